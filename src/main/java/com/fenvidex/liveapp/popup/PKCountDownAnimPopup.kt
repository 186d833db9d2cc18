/*
 * Centered popup that plays an SVGA countdown animation and closes itself 100 ms after the
 * animation finishes.
 */
package com.fenvidex.liveapp.popup

import android.content.Context
import android.view.MotionEvent
import com.lxj.xpopup.core.CenterPopupView
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.databinding.PopupPkCountdownAnimBinding
import com.opensource.svgaplayer.SVGACallback

class PKCountDownAnimPopup(context: Context) : CenterPopupView(context) {

    private val bindingLazy by lazy {
        PopupPkCountdownAnimBinding.bind(popupImplView)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_pk_countdown_anim
    }

    /**
     * Returns 0 in place of the base class's maximum width.
     */
    override fun getMaxWidth(): Int {
        return 0
    }

    override fun onCreate() {
        super.onCreate()
        // Only onFinished acts; the repeat, pause and per-frame callbacks are left empty.
        bindingLazy.svgaCountDown.setCallback(object : SVGACallback {
            override fun onRepeat() {
            }

            override fun onPause() {
            }

            override fun onStep(frame: Int, progress: Double) {
            }

            override fun onFinished() {
                delayDismiss(100)
            }
        })
    }

    /**
     * Returning false reports every touch event as unhandled by this view, so the popup does not
     * consume touches.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        return false
    }
}

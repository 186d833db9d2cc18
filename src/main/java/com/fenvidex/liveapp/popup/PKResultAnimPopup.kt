package com.fenvidex.liveapp.popup

import android.content.Context
import android.view.MotionEvent
import com.lxj.androidktx.core.widthAndHeight
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.databinding.PopupPkResultAnimBinding

class PKResultAnimPopup(context: Context, var svgaPath: String) : CenterPopupView(context) {

    companion object {
        fun showResult(svgaPath: String) {
            val activity = com.blankj.utilcode.util.a_2.b()
            // Only shows while the current activity's simple class name is LiveActivity.
            if (activity?.javaClass?.simpleName != "LiveActivity") return
            val info = com.lxj.xpopup.core.PopupInfo()
            info.isDismissOnBackPressed = false
            info.isRequestFocus = false
            info.hasShadowBg = false
            info.isDismissOnTouchOutside = false
            info.animationDuration = 50
            info.isTouchThrough = true
            info.isDestroyOnDismiss = true
            val popup: BasePopupView = PKResultAnimPopup(activity, svgaPath)
            popup.popupInfo = info
            popup.show()
        }
    }

    override fun getMaxWidth(): Int = 0
    override fun getImplLayoutId(): Int = R.layout.popup_pk_result_anim

    private val binding by lazy { PopupPkResultAnimBinding.bind(popupImplView) }

    override fun onCreate() {
        super.onCreate()
        binding.svgaResult.widthAndHeight(com.blankj.utilcode.util.e0_2.b(), com.blankj.utilcode.util.e0_2.a())
        val parser = com.opensource.svgaplayer.d_2(context)
        // If parsing fails the popup dismisses itself, so it never stays open with nothing to
        // play.
        parser.a(svgaPath, object : com.opensource.svgaplayer.d_2.c_2 {
            override fun a(entity: com.opensource.svgaplayer.j_2) {
                binding.svgaResult.setImageDrawable(vc.d_2(entity, com.opensource.svgaplayer.b_2()))
                binding.svgaResult.d()
            }

            override fun onError() {
                dismiss()
            }
        })
        // The popup closes from the first callback method. Per-frame progress and the remaining
        // callback are ignored.
        binding.svgaResult.setCallback(object : vc.b_2 {
            override fun a() {
                dismiss()
            }

            override fun b(frameIndex: Int, percentage: Double) {}
            override fun c() {}
        })
    }

    /**
     * Returning false means this view consumes no touch events.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean = false
}

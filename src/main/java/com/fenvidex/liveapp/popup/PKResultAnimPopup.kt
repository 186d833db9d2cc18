/*
 * Plays a full-screen SVGA result animation, loaded from an asset path, on the live screen.
 * showResult continues only when the top activity's class is named LiveActivity. It shows the
 * popup with touches passed through and with back-key and outside-tap dismissal turned off.
 * onCreate sizes the player to the app screen and decodes the asset asynchronously. Playback
 * starts on success, and the popup dismisses itself on a decode error or when playback finishes.
 */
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
            val activity = com.blankj.utilcode.util.ActivityUtils.getTopActivity()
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
        // Sets the player to the app screen's width and height, so the animation covers the whole
        // screen and not only the popup's content area.
        binding.svgaResult.widthAndHeight(com.blankj.utilcode.util.ScreenUtils.getAppScreenWidth(), com.blankj.utilcode.util.ScreenUtils.getAppScreenHeight())
        val parser = com.opensource.svgaplayer.SVGAParser(context)
        // svgaPath is read as an asset path. The result comes back through this callback, which
        // either starts playback or closes the popup, so a failed decode does not leave an empty
        // popup open.
        parser.decodeFromAssets(svgaPath, object : com.opensource.svgaplayer.SVGAParser.ParseCompletion {
            override fun onComplete(entity: com.opensource.svgaplayer.SVGAVideoEntity) {
                binding.svgaResult.setImageDrawable(com.opensource.svgaplayer.SVGADrawable(entity, com.opensource.svgaplayer.SVGADynamicEntity()))
                binding.svgaResult.startAnimation()
            }

            override fun onError() {
                dismiss()
            }
        })
        // The popup closes when the animation finishes. Per-frame progress and the remaining
        // callbacks are ignored.
        binding.svgaResult.setCallback(object : com.opensource.svgaplayer.SVGACallback {
            override fun onFinished() {
                dismiss()
            }

            override fun onStep(frameIndex: Int, percentage: Double) {}
            override fun onRepeat() {}
            override fun onPause() {}
        })
    }

    override fun onTouchEvent(event: MotionEvent): Boolean = false
}

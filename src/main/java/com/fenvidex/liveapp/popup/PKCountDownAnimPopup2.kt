/*
 * Shows a short countdown image on the live screen. showCountDown shows the popup only when the
 * top activity's class is named LiveActivity. The popup lets touches pass through and ignores the
 * back key and outside taps. On creation it shows the image for the given second, shrinks it to
 * 60% over 900 ms, then dismisses itself.
 */
package com.fenvidex.liveapp.popup

import android.content.Context
import android.view.MotionEvent
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.databinding.PopupPkCountdownAnim2Binding

class PKCountDownAnimPopup2(
    context: Context,
    var second: Int
) : CenterPopupView(context) {

    companion object {

        fun showCountDown(second: Int) {
            val activity = com.blankj.utilcode.util.ActivityUtils.getTopActivity()
            // If there is no top activity, the null-safe chain yields null, which does not match
            // the name, so nothing is shown.
            if (activity?.javaClass?.simpleName != "LiveActivity") return
            val info = com.lxj.xpopup.core.PopupInfo()
            info.isDismissOnBackPressed = false
            info.isDismissOnTouchOutside = false
            info.isRequestFocus = false
            info.isViewMode = true
            info.animationDuration = 10
            info.isTouchThrough = true
            info.hasShadowBg = false
            info.isDestroyOnDismiss = true
            val popup: BasePopupView = PKCountDownAnimPopup2(activity, second)
            popup.popupInfo = info
            popup.show()
        }
    }

    override fun getMaxWidth(): Int = 0
    override fun getImplLayoutId(): Int = R.layout.popup_pk_countdown_anim2

    private val binding by lazy { PopupPkCountdownAnim2Binding.bind(popupImplView) }

    override fun onCreate() {
        super.onCreate()
        // Seconds 1 through 10 each pick their own image, and any other value, such as 0 or 11,
        // falls through to resource 0.
        binding.ivCountDown.setImageResource(
            when (second) {
                1 -> 2131624060
                2 -> 2131624062
                3 -> 2131624063
                4 -> 2131624064
                5 -> 2131624065
                6 -> 2131624066
                7 -> 2131624067
                8 -> 2131624068
                9 -> 2131624069
                10 -> 2131624061
                else -> 0
            }
        )
        // Dismissal hangs on the end action, so the popup stays up for the 900 ms shrink and then
        // removes itself.
        binding.ivCountDown.animate().scaleX(0.6F).scaleY(0.6F).setDuration(900)
            .withEndAction { dismiss() }.start()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean = false
}

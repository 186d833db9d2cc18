/*
 * Shows a versus intro between two users. Each side's avatar, decoration and name slide in from
 * opposite edges, hold, then slide out across the screen before the popup dismisses. show cancels
 * anything still pending on a shared handler and posts a new popup 300 ms later, so with rapid
 * calls only the last one appears, and only when the top activity is named LiveActivity. onCreate
 * fills in both sides and then starts startSlideIn, whose end action chains to startSlideOut.
 */
package com.fenvidex.liveapp.popup

import android.content.Context
import android.os.Handler
import android.view.MotionEvent
import android.view.ViewGroup
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.databinding.PopupPkStartAnimBinding
import com.fenvidex.liveapp.vm.UserDecorationsVO

class PKStartAnimPopup(
    context: Context,
    var fromName: String,
    var fromAvatar: String,
    var fromInfo: UserDecorationsVO?,
    var fromGold: Boolean?,
    var fromAgent: Boolean?,
    var toName: String,
    var toAvatar: String,
    var toInfo: UserDecorationsVO?,
    var toGold: Boolean?,
    var toAgent: Boolean?,
) : CenterPopupView(context) {

    companion object {

        /**
         * A single handler is shared by every call to show, so removeCallbacksAndMessages(null)
         * can cancel a popup that is still waiting out its 300 ms delay.
         */
        private val handler = Handler()

        fun show(
            fromName: String,
            fromAvatar: String,
            fromInfo: UserDecorationsVO?,
            fromGold: Boolean?,
            fromAgent: Boolean?,
            toName: String,
            toAvatar: String,
            toInfo: UserDecorationsVO?,
            toGold: Boolean?,
            toAgent: Boolean?,
        ) {
            //  清空之前所有延迟操作，只展示最后一次消息
            handler.removeCallbacksAndMessages(null)

            val activity = com.blankj.utilcode.util.ActivityUtils.getTopActivity()
            // The pending popup is cancelled before this check, so a call made while another
            // screen is on top drops both that popup and this one.
            if (activity?.javaClass?.simpleName != "LiveActivity") return

            //  延迟300毫秒启动
            handler.postDelayed(
                {
                    XPopup.Builder(activity)
                        .asCustom(
                            PKStartAnimPopup(
                                activity,
                                fromName,
                                fromAvatar,
                                fromInfo,
                                fromGold,
                                fromAgent,
                                toName,
                                toAvatar,
                                toInfo,
                                toGold,
                                toAgent
                            )
                        )
                        .show()
                }, 300
            )

        }

        fun startSlideIn(popup: PKStartAnimPopup) {
            // Red starts 240 dp to the left and blue 240 dp to the right. Both return to 0 over
            // 800 ms after a 100 ms delay.
            popup.binding.llRed.translationX = -popup.offset
            popup.binding.llBlue.translationX = popup.offset

            popup.binding.llRed.animate().translationX(0F).setDuration(800).setInterpolator(androidx.interpolator.view.animation.FastOutSlowInInterpolator()).setStartDelay(100).start()
            // Only the blue animation's end starts the slide-out. Both sides use the same timing,
            // so they finish together.
            popup.binding.llBlue.animate().translationX(0F).setDuration(800).setInterpolator(androidx.interpolator.view.animation.FastOutSlowInInterpolator()).setStartDelay(100).withEndAction {
                startSlideOut(popup)
            }
                .start()
        }

        fun startSlideOut(popup: PKStartAnimPopup) {
            popup.binding.llRed.animate().translationX(com.blankj.utilcode.util.ScreenUtils.getAppScreenWidth() * 1F).setDuration(600).setStartDelay(2000).start()
            // After a 2000 ms hold, red leaves to the right and blue to the left by a full screen
            // width. delayDismiss(600) is called as the slide begins, matching its 600 ms
            // duration.
            popup.binding.llBlue.animate().translationX(-com.blankj.utilcode.util.ScreenUtils.getAppScreenWidth() * 1F).setDuration(600).setStartDelay(2000).withStartAction {
                popup.delayDismiss(600)
            }.withEndAction { }.start()

        }
    }

    override fun getMaxWidth(): Int = 0
    override fun getImplLayoutId(): Int = R.layout.popup_pk_start_anim

    private val binding by lazy { PopupPkStartAnimBinding.bind(popupImplView) }
    val offset = com.blankj.utilcode.util.ConvertUtils.dp2px(240f) * 1F

    override fun onCreate() {
        super.onCreate()
        // Clipping is turned off on the popup and its content view so the sides stay visible while
        // they are translated outside their bounds.
        clipChildren = false
        (popupContentView as ViewGroup).clipChildren = false

        binding.sealAvatarRed.setUp(
            fromAvatar,
            fromInfo?.avatarDecorateResourceUrl,
            if (com.blankj.utilcode.util.DeviceUtils.isTablet()) com.blankj.utilcode.util.AdaptScreenUtils.pt2Px(48f) else com.blankj.utilcode.util.ConvertUtils.dp2px(48f),
            fromGold,
            fromAgent
        )
        binding.sealAvatarBlue.setUp(
            toAvatar,
            toInfo?.avatarDecorateResourceUrl,
            if (com.blankj.utilcode.util.DeviceUtils.isTablet()) com.blankj.utilcode.util.AdaptScreenUtils.pt2Px(48f) else com.blankj.utilcode.util.ConvertUtils.dp2px(48f),
            toGold,
            toAgent
        )

        binding.tvRed.text = fromName
        binding.tvBlue.text = toName

        // Posting defers the slide-in until after onCreate returns, so the binding and views are
        // ready when translations are set.
        popupContentView.post { startSlideIn(this) }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean = false
}

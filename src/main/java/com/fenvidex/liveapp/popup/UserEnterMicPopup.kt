/*
 * A bottom popup for a mic invite or application that shows the user's avatar, a message chosen by
 * InviteMicType and, if the price is non-zero, a per-minute price. Each choice dismisses the popup
 * with a UserEnterMicAction carrying a code: 0 for video, 1 for audio and 3 for cancel or refuse.
 * When the type is not UserApply, a 30-second MicRefuseCountdown updates the refuse label each
 * second and, on finishing, dismisses with code 2. Every button cancels that countdown first, so a
 * timeout cannot follow a choice the user already made.
 */
package com.fenvidex.liveapp.popup

import app.live.actions.UserEnterMicAction
import android.content.Context
import android.os.CountDownTimer
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.AdaptScreenUtils
import com.blankj.utilcode.util.DeviceUtils
import com.lxj.androidktx.core.click
import com.lxj.androidktx.core.string
import com.lxj.androidktx.core.visible
import com.lxj.androidktx.widget.ShapeTextView
import com.lxj.androidktx.widget.SuperDrawable
import com.lxj.xpopup.core.BottomPopupView
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.databinding.LayoutUserEnterMicPopupBinding
import com.fenvidex.liveapp.vm.ApplyType
import com.fenvidex.liveapp.vm.InviteMicType
import com.fenvidex.liveapp.vm.SimpleUser

class UserEnterMicPopup (
    context: Context,
    val simpleUser: SimpleUser,
    val type : InviteMicType,
    val price : String,
    val onButton : (ApplyType) -> Unit,
): BottomPopupView(context) {

    private val binding by lazy { LayoutUserEnterMicPopupBinding.bind(popupImplView) }

    /**
     * This stays null for UserApply, which is why every use goes through a safe call.
     */
    private var refuseCountdown: MicRefuseCountdown? = null

    override fun getImplLayoutId(): Int = R.layout.layout_user_enter_mic_popup

    override fun onCreate() {
        super.onCreate()
        with(binding) {
            // The avatar size is 64 pt on tablets and 64 dp elsewhere, matching the sizing of the
            // coin icon below.
            sealAvatar.setUp(
                simpleUser.avatar,
                simpleUser.userDecorationsVO?.avatarDecorateResourceUrl,
                if (DeviceUtils.isTablet()) AdaptScreenUtils.pt2Px(64f) else ConvertUtils.dp2px(64f),
                simpleUser.isGoodNumber,
                simpleUser.isAgent
            )

            tvContent.text = string(if(type == InviteMicType.UserApply) R.string.text_apply_job else R.string.text_enter_mic)

            llApplyVideo.click {
                // Cancelling first stops onFinish from dismissing again with code 2 while this
                // dismiss is in progress.
                refuseCountdown?.cancel()
                dismissWith(UserEnterMicAction(this@UserEnterMicPopup,0))
            }
            llApplyAudio.click {
                refuseCountdown?.cancel()
                dismissWith(UserEnterMicAction(this@UserEnterMicPopup,1))
            }

            tvCancel.text = if(type == InviteMicType.UserApply) "Cancel" else "Refuse(30)"
            // The countdown is created and started inside this branch, so the timer exists only
            // for invites that can be refused.
            tvCancel.text = if(type != InviteMicType.UserApply){
                refuseCountdown = MicRefuseCountdown(tvCancel,this@UserEnterMicPopup).also { it.start() }
                "Refuse(30)"
            } else {
                "Cancel"
            }
            tvCancel.click {
                refuseCountdown?.cancel()
                dismissWith(UserEnterMicAction(this@UserEnterMicPopup,3))
            }

            // Price per minute, shown with a coin icon when non-zero
            val parsedPrice = price.toIntOrNull()
            // Any price that is non-numeric, decimal or zero, such as "abc", "1.5" or "0", skips
            // this block and tvPrice is not made visible here. For example, "20" builds "(20",
            // then the coin image, then "/min)".
            if(parsedPrice !=null && parsedPrice != 0){
                tvPrice.visible()
                val utils = SpanUtils.with(tvPrice)
                utils.append("($parsedPrice")
                utils.appendImage(
                    SuperDrawable()
                        .setLeftDrawable(
                            R.drawable.icon_72_gold_coin,
                            if (DeviceUtils.isTablet()) AdaptScreenUtils.pt2Px(18f) else ConvertUtils.dp2px(18f),
                            if (DeviceUtils.isTablet()) AdaptScreenUtils.pt2Px(18f) else ConvertUtils.dp2px(18f),
                            if (DeviceUtils.isTablet()) AdaptScreenUtils.pt2Px(2f) else ConvertUtils.dp2px(2f)
                        ), 2
                )
                utils.append("/min)")
                utils.create()
            }

        }
    }

    // Shows the remaining seconds on the refuse button and dismisses the popup when time runs out
    class MicRefuseCountdown(
        private val view: ShapeTextView,
        private val popup: UserEnterMicPopup
    ) : CountDownTimer(30*1000, 1000){

        companion object {
            const val DEFAULT_VALUE = 0
        }
        /**
         * onFinish runs when the timer expires without being cancelled, and it dismisses the popup
         * with code 2.
         */
        override fun onFinish() {
            popup.dismissWith(UserEnterMicAction(popup,2))
        }
        override fun onTick(millisUntilFinished: Long) {
            // The remaining time is cut down to whole seconds, so 12500 ms shows "Refuse(12)".
            view.text = "Refuse(${(millisUntilFinished/1000).toInt()})"
        }
    }
}

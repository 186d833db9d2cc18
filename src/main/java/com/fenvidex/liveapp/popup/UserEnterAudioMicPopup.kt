package com.fenvidex.liveapp.popup

import app.live.actions.UserEnterAudioMicAction
import android.content.Context
import android.os.CountDownTimer
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.AdaptScreenUtils
import com.blankj.utilcode.util.DeviceUtils
import com.lxj.androidktx.core.click
import com.lxj.androidktx.core.string
import com.lxj.androidktx.widget.ShapeTextView
import com.lxj.xpopup.core.BottomPopupView
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.databinding.LayoutUserEnterAudioMicPopupBinding
import com.fenvidex.liveapp.vm.ApplyType
import com.fenvidex.liveapp.vm.InviteMicType
import com.fenvidex.liveapp.vm.SimpleUser

class UserEnterAudioMicPopup(
    context: Context,
    val simpleUser: SimpleUser,
    val type : InviteMicType,
    val onButton : (ApplyType) -> Unit,
): BottomPopupView(context) {

    private val binding by lazy { LayoutUserEnterAudioMicPopupBinding.bind(popupImplView) }

    private var refuseCountdown: RefuseCountdown? = null

    override fun getImplLayoutId(): Int = R.layout.layout_user_enter_audio_mic_popup

    override fun onCreate() {
        super.onCreate()
        with(binding) {
            sealAvatar.setUp(
                simpleUser.avatar,
                simpleUser.userDecorationsVO?.avatarDecorateResourceUrl,
                if (DeviceUtils.isTablet()) AdaptScreenUtils.pt2Px(64f) else ConvertUtils.dp2px(64f),
                simpleUser.isGoodNumber,
                simpleUser.isAgent
            )

            tvContent.text = string(if(type == InviteMicType.UserApply) R.string.text_apply_job else 2131821005)

            llAccept.click {
                // Accept passes code 0, the refuse timeout code 1 and a tap on cancel code 2, so a
                // timeout can be told apart from a manual refusal.
                refuseCountdown?.cancel()
                dismissWith(UserEnterAudioMicAction(this@UserEnterAudioMicPopup,0))
            }

            tvCancel.text = if(type == InviteMicType.UserApply) "Cancel" else "Refuse(30)"
            // Only invites get the 30-second refuse timer, and the label starts at 30 to match it.
            // Applications show a plain Cancel with no timer.
            tvCancel.text = if(type != InviteMicType.UserApply){
                refuseCountdown = UserEnterAudioMicPopup.RefuseCountdown(tvCancel,this@UserEnterAudioMicPopup).also { it.start() }
                "Refuse(30)"
            } else {
                "Cancel"
            }
            tvCancel.click {
                refuseCountdown?.cancel()
                dismissWith(UserEnterAudioMicAction(this@UserEnterAudioMicPopup,2))
            }

        }

    }

    // Shows the remaining seconds on the refuse button and dismisses the popup when time runs out
    class RefuseCountdown(
        private val view: ShapeTextView,
        private val popup: UserEnterAudioMicPopup
    ) : CountDownTimer(30*1000, 1000){

        companion object {
            const val DEFAULT_VALUE = 0
        }
        override fun onFinish() {
            popup.dismissWith(UserEnterAudioMicAction(popup,1))
        }
        override fun onTick(millisUntilFinished: Long) {
            // Integer division truncates, so 29,400 ms left shows "Refuse(29)".
            view.text = "Refuse(${(millisUntilFinished/1000).toInt()})"
        }
    }
}

/*
 * Asks the user to accept or decline a private video chat invite from userName, with a countdown
 * on the reject button. onCreate starts a CountDownWorker that relabels the reject button on each
 * tick and rejects the invite when it finishes. Each button cancels the countdown and dismisses
 * the popup, then runs onConfirm or onReject. Every path sets the answered flag, so onDismiss can
 * treat any other close as a rejection without repeating a rejection already made.
 */
package com.fenvidex.liveapp.popup

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.AdaptScreenUtils
import com.blankj.utilcode.util.DeviceUtils
import com.lxj.androidktx.core.click
import com.lxj.androidktx.core.color
import com.lxj.androidktx.core.string
import com.lxj.androidktx.util.CountDownWorker
import com.lxj.xpopup.core.CenterPopupView
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.databinding.PopupMic1v1InviteBinding

// 1v1邀请提示框
class Mic1v1InviteAnchorPopup(
    context: Context,
    var userName: String,
    var userAvatar: String,
    var onConfirm: () -> Unit,
    var onReject: () -> Unit
) : CenterPopupView(context) {
    //拒绝按钮倒计时秒数
    private val countDownSeconds = 10
    /**
     * Kept so the buttons, the finish callback and onDismiss can stop the countdown; it stays null
     * until onCreate runs.
     */
    private var countDown: CountDownWorker? = null
    // Set once the invite is answered by a button or by the countdown running out.
    private var answered = false

    private val binding by lazy {
        PopupMic1v1InviteBinding.bind(popupImplView)
    }

    override fun getImplLayoutId(): Int = R.layout.popup_mic_1v1_invite

    override fun getMaxWidth(): Int {
        return ScreenUtils.getScreenWidth()
    }

    override fun onCreate() {
        super.onCreate()
        binding.apply {
            tvReject.text = String.format(string(R.string.mic_1v1_invite_reject), countDownSeconds)
            // The label first shows 10, taken from countDownSeconds, and onTick then rewrites it
            // with each value the worker passes in.
            countDown = CountDownWorker(context as FragmentActivity, countDownSeconds, onTick = {
                tvReject.text = String.format(string(R.string.mic_1v1_invite_reject), it)
            }, onFinish = {
                answered = true
                countDown?.cancel()
                dismissWith { onReject() }
            }).apply {
                start()
            }
            // Builds the title from the user name in quotes, coloured LightBlue, followed by fixed
            // English text.
            SpanUtils.with(tvName)
                .append("\"${userName}\"")
                .setForegroundColor(color(R.color.LightBlue))
                .append(" wants to private video chat, Agree?")
                .create()
            // The avatar size is 64, passed through AdaptScreenUtils.pt2Px or ConvertUtils.dp2px depending on DeviceUtils.isTablet().
            sealAvatar.setUp(userAvatar, size = (if (DeviceUtils.isTablet()) AdaptScreenUtils.pt2Px(64f) else ConvertUtils.dp2px(64f)))
            tvReject.click {
                answered = true
                countDown?.cancel()
                dismissWith { onReject() }
            }
            tvConfirm.click {
               answered = true
               countDown?.cancel()
               dismissWith { onConfirm() }
            }
        }
    }

    /**
     * Cancelling here also stops the countdown when the popup closes without a button being
     * pressed.
     */
    override fun onDismiss() {
        super.onDismiss()
        countDown?.cancel()
        // Closing the popup any other way counts as a rejection.
        if (!answered) {
            answered = true
            onReject()
        }
    }
}

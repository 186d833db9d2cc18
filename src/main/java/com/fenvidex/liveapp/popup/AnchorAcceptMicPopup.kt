/*
 * Shows one incoming mic invitation as a modal center dialog built from the ChatMsgData payload.
 * The companion keeps the shown instance in current: show() closes any earlier one, onCreate
 * registers the new one and onDismiss clears it, so dismissPopup() reaches the visible dialog.
 * Accept and Close both dismiss before they start their request, and every dismissal cancels the
 * countdown.
 */
package com.fenvidex.liveapp.popup

import android.content.Context
import app.coroutine.DispatcherHolder
import app.live.request.AcceptMicTask
import app.live.request.MicManager
import app.live.request.rejectAnchorMicRequest
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.AdaptScreenUtils
import com.blankj.utilcode.util.DeviceUtils
import com.lxj.androidktx.core.click
import com.lxj.androidktx.core.string
import com.lxj.androidktx.util.CountDownWorker
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.agora.ChatMsgData
import com.fenvidex.liveapp.databinding.PopupAnchorAcceptMicBinding

/**
 * An anchor's invitation to connect mics: the inviter, Accept and Close, and a countdown after which
 * the dialog closes unanswered. Only one is shown at a time ([dismissPopup] closes it).
 */
class AnchorAcceptMicPopup(context: Context, private val data: ChatMsgData) : CenterPopupView(context) {
    private val binding by lazy { PopupAnchorAcceptMicBinding.bind(popupImplView) }
    private var countDown: CountDownWorker? = null

    override fun getImplLayoutId() = R.layout.popup_anchor_accept_mic

    override fun onCreate() {
        super.onCreate()
        current = this
        // The avatar is 64 pt scaled on tablets and 64 dp elsewhere.
        binding.sealAvatar.setUp(data.fromUserAvatar, data.fromUserDecorations?.avatarDecorateResourceUrl, if (DeviceUtils.isTablet()) AdaptScreenUtils.pt2Px(64f) else ConvertUtils.dp2px(64f), data.fromUserGoodNumber, data.isAgent)
        binding.tvText.text = String.format(string(R.string.accept_mic_with_anchor), data.fromUserName)
        binding.tvAccept.click {
            dismiss()
            // The accept request runs after the dialog is gone; its result replaces
            // MicManager.micInfo.
            DispatcherHolder.launch { MicManager.micInfo = AcceptMicTask().run() }
        }
        binding.ivClose.click {
            dismiss()
            DispatcherHolder.launch { rejectAnchorMicRequest() }
        }
        // The tick and finish handlers hold this popup, and bindingOf gives them the private
        // binding.
        countDown = CountDownWorker(null, SECONDS, onTick = AnchorAcceptMicCountdownFunction(this),
            onFinish = AnchorAcceptMicDismissAction(this)).also { it.start() }
    }

    override fun onDismiss() {
        super.onDismiss()
        countDown?.cancel()
        // A newer popup may already have set current before this one finishes dismissing; the
        // identity check keeps that newer registration.
        if (current === this) current = null
    }

    companion object {
        private const val SECONDS = 30
        private var current: AnchorAcceptMicPopup? = null

        fun show(context: Context, data: ChatMsgData) {
            dismissPopup()
            // Stores the connMikeDetailId of the entry whose anchormanId is this user. It is null
            // when the list is missing or has no such entry.
            MicManager.connMikeDetailId = data.connMikeDetailVOList
                ?.firstOrNull { MicManager.isSelf(it.anchormanId) }?.connMikeDetailId
            // Outside touches are ignored, so only the buttons or the countdown close it.
            XPopup.Builder(context).dismissOnTouchOutside(false).asCustom(AnchorAcceptMicPopup(context, data)).show()
        }

        fun dismissPopup() {
            current?.dismiss()
        }

        fun bindingOf(popup: AnchorAcceptMicPopup) = popup.binding
    }
}

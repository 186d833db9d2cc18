/*
 * Shows one incoming PK invitation as a modal center dialog built from the ChatMsgData payload.
 * Like the mic invitation, the companion tracks the visible instance in current: show() closes the
 * previous dialog and records pkId, and onCreate and onDismiss register and clear the instance. OK
 * and Reject both dismiss first and then launch acceptPk or rejectPK on DispatcherHolder.
 * Dismissal also stops the countdown.
 */
package com.fenvidex.liveapp.popup

import android.content.Context
import app.coroutine.DispatcherHolder
import app.live.request.MicManager
import app.live.request.acceptPk
import app.live.request.rejectPK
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
import com.fenvidex.liveapp.databinding.PopupAnchorAcceptPkBinding

/**
 * A connected anchor's PK invitation: the inviter, OK and Reject; the countdown runs on the reject
 * label and closes the dialog unanswered. Only one is shown at a time ([dismissPopup] closes it).
 */
class AnchorAcceptPKPopup(context: Context, private val data: ChatMsgData) : CenterPopupView(context) {
    private val binding by lazy { PopupAnchorAcceptPkBinding.bind(popupImplView) }
    private var countDown: CountDownWorker? = null

    override fun getImplLayoutId() = R.layout.popup_anchor_accept_pk

    override fun onCreate() {
        super.onCreate()
        current = this
        // The avatar is sized as 64 pt on tablets and 64 dp on phones.
        binding.sealAvatar.setUp(data.fromUserAvatar, data.fromUserDecorations?.avatarDecorateResourceUrl, if (DeviceUtils.isTablet()) AdaptScreenUtils.pt2Px(64f) else ConvertUtils.dp2px(64f), data.fromUserGoodNumber, data.isAgent)
        binding.tvText.text = String.format(string(R.string.accept_pk_with_anchor), data.fromUserName)
        binding.tvOk.click {
            dismiss()
            DispatcherHolder.launch { acceptPk() }
        }
        binding.tvReject.click {
            dismiss()
            DispatcherHolder.launch { rejectPK() }
        }
        // The handlers receive this popup and reach its private binding through bindingOf.
        countDown = CountDownWorker(null, SECONDS, onTick = AnchorAcceptPKCountdownFunction(this),
            onFinish = AnchorAcceptPKDismissAction(this)).also { it.start() }
    }

    override fun onDismiss() {
        super.onDismiss()
        countDown?.cancel()
        // Clears current only if it still points here, because a newer dialog may have replaced it
        // before this one finished dismissing.
        if (current === this) current = null
    }

    companion object {
        private const val SECONDS = 30
        private var current: AnchorAcceptPKPopup? = null

        fun show(context: Context, data: ChatMsgData) {
            dismissPopup()
            // Overwrites any earlier invitation's pkId before the dialog exists; a payload without
            // pkId sets it to null.
            MicManager.pkId = data.pkId
            // Touching outside does not close it; only OK, Reject or the countdown do.
            XPopup.Builder(context).dismissOnTouchOutside(false).asCustom(AnchorAcceptPKPopup(context, data)).show()
        }

        fun dismissPopup() {
            current?.dismiss()
        }

        fun bindingOf(popup: AnchorAcceptPKPopup) = popup.binding
    }
}

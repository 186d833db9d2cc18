/*
 * Bottom sheet that shows the current mic or PK state from MicManager.micStatus, with left and
 * right buttons whose labels and actions are fixed by that state when the sheet is created. The
 * companion keeps the current sheet in instance, and showPopup dismisses any previous one before
 * showing a new one. In the two inviting states the sheet registers with InviteCountDown or
 * PkCountDown, so onSelect can refresh the seconds on the right button; onDismiss unregisters it.
 * Most leave or hangup choices open BottomConfirmPopup with an action object built from this
 * sheet.
 */
package com.fenvidex.liveapp.popup

import android.content.Context
import android.view.ViewGroup
import app.live.actions.PopupActionCallback
import app.live.request.LoadingDialogHelper
import app.live.request.MicManager
import app.live.request.MicViewModel
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.AdaptScreenUtils
import com.blankj.utilcode.util.DeviceUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.androidktx.core.click
import com.lxj.androidktx.core.getVM
import com.lxj.androidktx.core.gone
import com.lxj.androidktx.core.string
import com.lxj.androidktx.core.visible
import com.lxj.xpopup.core.BottomPopupView
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.databinding.PopupMicWaittingCommonBinding
import com.fenvidex.liveapp.vm.MicStatus
import app.live.countdown.InviteCountDown
import app.live.countdown.PkCountDown
import app.coroutine.DispatcherHolder
import kotlinx.coroutines.launch
import com.lxj.xpopup.core.PopupInfo

class MicWaitingCommonPopup(context: Context) : BottomPopupView(context), PopupActionCallback {

    companion object {
        /**
         * Set by showPopup and cleared in onDismiss only while it still refers to the sheet being
         * dismissed.
         */
        var instance: MicWaitingCommonPopup? = null

        fun dismissInstance() {
            instance?.dismiss()
        }

        fun showPopup(context: Context) {
            // Dismissing first keeps a single sheet on screen. The old sheet's onDismiss leaves
            // the new instance alone because of the identity check there.
            instance?.dismiss()
            // Back press and outside touch dismiss, dragging is off, the popup is destroyed on
            // dismiss and animations last 50 ms.
            val popupInfo = PopupInfo().apply {
                this.v = true
                this.isLightStatusBar = -1
                this.isDismissOnBackPressed = true
                this.isDismissOnTouchOutside = true
                this.enableDrag = false
                this.isDestroyOnDismiss = true
                this.animationDuration = 50
            }

            instance = MicWaitingCommonPopup(context).apply {
                this.popupInfo = popupInfo
            }
            instance?.show()
        }
    }

    val micVM by lazy {
        getVM<MicViewModel>()
    }

    private val bindingLazy by lazy {
        PopupMicWaittingCommonBinding.bind(popupImplView)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_mic_waitting_common
    }

    override fun onCreate() {
        super.onCreate()
        (popupContentView as ViewGroup).clipChildren = false
        // States not listed leave the buttons as the layout defines them. A later status change is
        // not reflected until the sheet is created again.
        when (MicManager.micStatus) {
            MicStatus.InvitingMic -> {
                // Registers for countdown ticks once; the contains check prevents a second
                // registration.
                if (!InviteCountDown.callbacks.contains(this)) {
                    InviteCountDown.callbacks.add(this)
                }
                bindingLazy.slLeft.gone()
                bindingLazy.tvName.text = MicManager.anchorInfo?.name
                bindingLazy.tvStatus.text = string(R.string.str_waiting_invite)
                // The right button reads the cancel text plus the remaining seconds, for example
                // "(15s)" when 15 seconds remain; onSelect rewrites it on each tick.
                bindingLazy.btnRight.text = string(R.string.str_cancel) + "(${InviteCountDown.seconds}s)"
                bindingLazy.btnRight.click {
                    // The sheet closes and the countdown stops even if no invitation is pending.
                    // The status reset, the FastExitMic event with an empty payload and the cancel
                    // request run only while one is pending.
                    this.dismiss()
                    InviteCountDown.stop()
                    val vm = micVM
                    // Only leave when an invitation is still pending
                    if (MicManager.pendingMicInvite != null) {
                        LoadingDialogHelper.show()
                        MicManager.setStatus(MicStatus.None)
                        LiveEventBus.get<String>("FastExitMic").post("")
                        vm.cancelMicData.launchAndSmartPost {
                            MicManager.cancelAnchorMic()
                        }
                    }
                }
            }
            MicStatus.InvitingPK -> {
                if (!PkCountDown.callbacks.contains(this)) {
                    PkCountDown.callbacks.add(this)
                }
                bindingLazy.slLeft.visible()
                bindingLazy.tvName.text = MicManager.anchorInfo?.name
                bindingLazy.tvStatus.text = string(R.string.str_waiting_pk)
                bindingLazy.btnLeft.text = string(R.string.str_carry_on)
                bindingLazy.btnRight.text = string(R.string.str_cancel) + "(${PkCountDown.seconds}s)"
                bindingLazy.btnLeft.click {
                    // Continuing asks for confirmation first, passing a MicWaitingDismissAction
                    // built from this sheet.
                    BottomConfirmPopup.show(context, string(R.string.str_pk_leave_waitting_tips), MicWaitingDismissAction(this))
                }
                bindingLazy.btnRight.click {
                    // The hangup runs only when a PK session id exists, and the status moves back
                    // to InMic before the coroutine starts. The countdown stop and dismiss run in
                    // every case.
                    if (!MicManager.pkSessionId.isNullOrEmpty()) {
                        LoadingDialogHelper.show()
                        MicManager.setStatus(MicStatus.InMic)
                        DispatcherHolder.launch {
                            MicManager.initiatorHangupPk()
                        }
                    }
                    PkCountDown.stop()
                    this.dismiss()
                }
            }
            // This state registers with no countdown, so the right button keeps its fixed hangup
            // label.
            MicStatus.InMic -> {
                bindingLazy.slLeft.visible()
                bindingLazy.tvName.text = MicManager.anchorInfo?.name
                bindingLazy.tvStatus.text = string(R.string.str_waiting_pk)
                bindingLazy.btnLeft.text = string(R.string.str_carry_on)
                bindingLazy.btnRight.text = string(R.string.str_hangup)
                bindingLazy.btnLeft.click {
                    BottomConfirmPopup.show(context, string(R.string.str_pk_leave_waitting_tips), MicWaitingCancelAction(this))
                }
                bindingLazy.btnRight.click {
                    BottomConfirmPopup.show(
                        context,
                        string(R.string.str_anchor_hangup_tips).format(
                            MicManager.anchorInfo?.name
                        ),
                        MicWaitingEndAction(this)
                    )
                }
            }
            MicStatus.InPK -> {
                bindingLazy.slLeft.visible()
                bindingLazy.tvName.text = MicManager.anchorInfo?.name
                bindingLazy.tvStatus.text = string(R.string.str_txt_in_pk)
                bindingLazy.btnLeft.text = string(R.string.str_watch)
                bindingLazy.btnRight.text = string(R.string.str_switch_to_chat)
                bindingLazy.btnLeft.click {
                    this.dismiss()
                }
                bindingLazy.btnRight.click {
                    BottomConfirmPopup.show(context, string(R.string.str_switch_to_chat_tips), MicWaitingLeaveAction(this))
                }
            }
            MicStatus.InPunish -> {
                bindingLazy.slLeft.visible()
                bindingLazy.tvName.text = MicManager.anchorInfo?.name
                bindingLazy.tvStatus.text = string(R.string.str_txt_in_punish)
                bindingLazy.btnLeft.text = string(R.string.str_watch)
                bindingLazy.btnRight.text = string(R.string.str_leave)
                bindingLazy.btnLeft.click {
                    this.dismiss()
                }
                bindingLazy.btnRight.click {
                    // Unlike the other confirmations, leaving from punishment closes this sheet
                    // before the confirmation opens.
                    this.dismiss()
                    BottomConfirmPopup.show(context, string(R.string.str_leave_tips), MicWaitingStartAction(this))
                }
            }
            else -> {}
        }
        // The avatar is sized to 80 pt on tablets through AdaptScreenUtils and to 80 dp elsewhere.
        // The decoration URL and the good-number and agent flags come from anchorInfo.
        bindingLazy.sealAvatar.setUp(MicManager.anchorInfo?.avatar, MicManager.anchorInfo?.decorationsVO?.avatarDecorateResourceUrl, (if (DeviceUtils.isTablet()) AdaptScreenUtils.pt2Px(80f) else ConvertUtils.dp2px(80f)), MicManager.anchorInfo?.isGoodNumber, MicManager.anchorInfo?.isAgent)
    }

    /**
     * PopupActionCallback hooks: onCancel closes this sheet, and onConfirm takes no action.
     */
    override fun onCancel() {
        this.dismiss()
    }

    override fun onConfirm() {
    }

    override fun onSelect(seconds: Int) {
        // Ticks that arrive while the sheet is not attached to a window are ignored.
        if (!isAttachedToWindow) return
        bindingLazy.btnRight.text = string(R.string.str_cancel) + "(${seconds}s)"
    }

    /**
     * Clears the shared instance only if it is this sheet, then removes this sheet from both
     * countdowns so no further ticks reach it.
     */
    override fun onDismiss() {
        super.onDismiss()
        if (instance === this) {
            instance = null
        }
        if (InviteCountDown.callbacks.contains(this)) {
            InviteCountDown.callbacks.remove(this)
        }
        if (PkCountDown.callbacks.contains(this)) {
            PkCountDown.callbacks.remove(this)
        }
    }
}

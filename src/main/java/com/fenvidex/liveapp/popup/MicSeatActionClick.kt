/*
 * Click handler for one action in the mic seat bottom popup that forwards the chosen SiteBottom
 * value to the matching nullable callback, then always dismisses the popup.
 */
package com.fenvidex.liveapp.popup

import android.view.View
import com.fenvidex.liveapp.vm.SiteBottom

class MicSeatActionClick(
    private val bottom: SiteBottom,
    private val popup: MicAudioBottomPopup,
) : (View) -> Unit {
    override fun invoke(it: View) {
        when (bottom) {
            SiteBottom.OpenSeat -> popup.onOpenLock?.invoke()
            SiteBottom.LockSeat -> popup.onLock?.invoke()
            // Both mic entries share onCloseOpenMic: OpenMic passes false and CloseMic passes
            // true.
            SiteBottom.OpenMic -> popup.onCloseOpenMic?.invoke(false)
            SiteBottom.CloseMic -> popup.onCloseOpenMic?.invoke(true)
            SiteBottom.HangUp -> popup.onHangUp?.invoke()
            SiteBottom.InviteUser -> popup.onInvite?.invoke()
            SiteBottom.UserPopup -> popup.onUserPopup?.invoke()
            SiteBottom.SendGift -> popup.onSendGift?.invoke()
            else -> {}
        }
        popup.dismiss()
    }
}

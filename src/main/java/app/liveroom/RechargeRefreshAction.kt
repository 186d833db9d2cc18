/*
 * Callback that asks the live view model to connect the mic at the seat stored in
 * AudioRoomState.micPosition, read when the callback fires.
 */
package app.liveroom

import com.fenvidex.liveapp.vm.AudioRoomState

class RechargeRefreshAction(
    private val fragment: LiveRoomFragment2,
) : () -> Unit {
    override fun invoke() {
        fragment.liveViewModel.connectMic(
            siteNumber = AudioRoomState.micPosition
        )
    }

}

/*
 * Connects the mic at the seat stored in AudioRoomState.micPosition through the fragment's live
 * view model.
 */
package app.liveroom

import com.fenvidex.liveapp.vm.AudioRoomState

internal class ReleaseMicAction(
    private val fragment: LiveRoomFragment2
) : Function0<Unit> {
    override fun invoke() {
        fragment.liveViewModel.connectMic(siteNumber = AudioRoomState.micPosition)
    }
}

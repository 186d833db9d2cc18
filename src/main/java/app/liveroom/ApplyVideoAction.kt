/*
 * Asks to connect the mic in video mode, passing ApplyType.Video's ordinal as the apply type.
 */
package app.liveroom

import com.fenvidex.liveapp.vm.ApplyType

internal class ApplyVideoAction(
    private val fragment: LiveRoomFragment2
) : Function0<Unit> {
    override fun invoke() {
        app.live.request.MicViewModel.applyConnMic(
            fragment.micVm, ApplyType.Video.ordinal
        )
    }
}

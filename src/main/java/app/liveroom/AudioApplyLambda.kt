/*
 * Callback that asks micVm to apply for a mic connection, passing ApplyType.Audio's ordinal as the
 * apply type.
 */
package app.liveroom

import com.fenvidex.liveapp.vm.ApplyType

internal class AudioApplyLambda(private val fragment: LiveRoomFragment2) : () -> Unit {
    override fun invoke() {
        app.live.request.MicViewModel.applyConnMic(fragment.micVm, ApplyType.Audio.ordinal)
    }
}

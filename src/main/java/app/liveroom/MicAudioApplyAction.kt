/*
 * Asks the mic view model to switch the current mic user's connection to audio, passing
 * ApplyType.Audio's ordinal.
 */
package app.liveroom

import app.live.request.MicManager
import com.fenvidex.liveapp.vm.ApplyType

/** Switch user audio/video*/
internal class MicAudioApplyAction(private val host: LiveRoomFragment2) : () -> Unit {
    override fun invoke() = with(host) {
        micVm.switchAudio(MicManager.micUserInfo?.connMikeId, ApplyType.Audio.ordinal)
    }
}

/*
 * Asks micVm to switch the current mic connection, passing ApplyType.Video's ordinal as the type.
 */
package app.liveroom

import app.live.request.MicManager
import com.fenvidex.liveapp.vm.ApplyType

internal class VideoApplyLambda(private val fragment: LiveRoomFragment2) : () -> Unit {
    override fun invoke() {
        val viewModel = fragment.micVm
        // With no micUserInfo, the id is null and is passed on as null.
        val connId = MicManager.micUserInfo?.connMikeId
        viewModel.switchAudio(connId, ApplyType.Video.ordinal)
    }
}

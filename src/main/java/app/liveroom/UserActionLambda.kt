/*
 * For one user id, it calls anchorKickUserMic while MicManager reports a mic user. Otherwise it
 * calls queryGuestAudioMike.
 */
package app.liveroom

import app.live.request.MicManager

internal class UserActionLambda(private val viewModel: LiveRoomFragment, private val userId: String) : () -> Unit {
    override fun invoke() {
        if (MicManager.isMicUser()) {
            viewModel.liveViewModel.anchorKickUserMic(userId)
        } else {
            viewModel.liveViewModel.queryGuestAudioMike(userId)
        }
    }
}

/*
 * Looks up a user by id. While MicManager reports the current user as a mic user, it calls
 * queryGuestAudioMike; otherwise it asks micVm for the user's info.
 */
package app.liveroom

import app.live.request.MicManager

internal class ToggleFollowLambda(private val viewModel: LiveRoomFragment, private val userId: String) : () -> Unit {
    override fun invoke() {
        if (MicManager.isMicUser()) {
            viewModel.liveViewModel.queryGuestAudioMike(userId)
        } else {
            viewModel.micVm.queryUserInfo(userId)
        }
    }
}

package app.liveroom

import app.live.request.AnchorAgreeMicRequest

internal class LoadUserInfoAction(
    private val audioFragment: AnchorFragment,
    private val userId: String
) : Function0<Unit> {
    override fun invoke() {
        val userViewModel = audioFragment.userViewModel
        // Sends the agree-mic request for this userId and posts its answer through stateSix.
        userViewModel.stateSix.launchAndSmartPost { AnchorAgreeMicRequest(userId).send().await() }
    }
}

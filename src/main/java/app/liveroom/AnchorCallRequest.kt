package app.liveroom

import app.live.request.hangUpPrivateRoutine

/** The user hangs up the private call: its popup closes and the server ends the call with the anchor. */
class AnchorCallRequest(private val fragment: LiveRoomFragment2) : () -> Unit {
    override fun invoke() {
        fragment.userViewModel.stateOne.postValueAndSuccess(false)
        fragment.userViewModel.stateFive.launchAndSmartPost { hangUpPrivateRoutine(fragment.liveInfo?.anchormanId ?: "").await() }
    }
}

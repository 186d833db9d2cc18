/*
 * Runs hangUpPrivateRoutine for the stored userId, awaits the result and posts it through the user
 * view model's stateFive.
 */
package app.liveroom

import app.live.request.hangUpPrivateRoutine

internal class LoadUserBadgeAction(
    private val audioFragment: AnchorFragment,
    private val userId: String
) : Function0<Unit> {
    override fun invoke() {
        val userViewModel = audioFragment.userViewModel
        userViewModel.stateFive.launchAndSmartPost { hangUpPrivateRoutine(userId).await() }
    }
}

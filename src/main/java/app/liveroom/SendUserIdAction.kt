/*
 * Asks the live view model to kick the given user off the mic. A null user falls back to an empty
 * id.
 */
package app.liveroom

import com.fenvidex.liveapp.vm.AudioUserInfo

internal class SendUserIdAction(
    private val audioFragment: AnchorFragment,
    private val audioUserInfo: AudioUserInfo?
) : Function0<Unit> {
    override fun invoke() {
        audioFragment.liveViewModel.anchorKickUserMic(audioUserInfo?.userId ?: "")
    }
}

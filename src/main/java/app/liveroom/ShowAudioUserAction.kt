/*
 * Opens the user detail view for the given audio user converted to a SimpleUser. A null user shows
 * a default SimpleUser.
 */
package app.liveroom

import com.fenvidex.liveapp.vm.AudioUserInfo
import com.fenvidex.liveapp.vm.SimpleUser

internal class ShowAudioUserAction(
    private val audioFragment: AnchorFragment,
    private val audioUserInfo: AudioUserInfo?
) : Function0<Unit> {
    override fun invoke() {
        audioFragment.showUserDetail(
            audioUserInfo?.toSimpleUser() ?: SimpleUser()
        )
    }
}

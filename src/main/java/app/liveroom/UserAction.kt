/*
 * Shows the given user's profile on the live room fragment when invoked.
 */
package app.liveroom

import com.fenvidex.liveapp.vm.SimpleUser

internal class UserAction(
    private val roomFragment: LiveRoomFragment,
    private val user: SimpleUser
) : () -> Unit {
    override fun invoke() {
        roomFragment.showUserProfile(user)
    }
}

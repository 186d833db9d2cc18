/*
 * An empty user id opens the user list popup; any other id opens that user's detail.
 */
package app.liveroom

import com.fenvidex.liveapp.vm.SimpleUser

class UserEnterAction(private val simpleUser: SimpleUser, private val f: LiveRoomFragment) : () -> Unit {
    override fun invoke() {
        if (simpleUser.id.isEmpty()) {
            f.showUserListPopup()
        } else {
            f.showUserDetail(simpleUser)
        }
    }
}

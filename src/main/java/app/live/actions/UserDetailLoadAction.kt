package app.live.actions

import com.fenvidex.liveapp.popup.UserDetailPopup

/** Loads the shown user's details for UserDetailPopup. */
class UserDetailLoadAction(val popup: UserDetailPopup) : Function0<Unit> {
    /**
     * Requests details for popup.user.id, the same call a reload makes.
     */
    override fun invoke() {
        popup.userVM.getUserDetail(popup.user.id)
    }
}

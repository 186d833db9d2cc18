package app.live.actions

import com.fenvidex.liveapp.popup.UserDetailPopup

/** Reloads the shown user's details for UserDetailPopup. */
class UserDetailReloadAction(val popup: UserDetailPopup) : Function0<Unit> {
    /**
     * Repeats the initial load request for popup.user.id.
     */
    override fun invoke() {
        popup.userVM.getUserDetail(popup.user.id)
    }
}

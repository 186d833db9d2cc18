/*
 * Click handler that dismisses the user detail popup, passing BackgroundTask.postSwitchVideo to
 * dismissWith.
 */
package app.live.actions

import android.view.View
import app.task.BackgroundTask
import com.fenvidex.liveapp.popup.UserDetailPopup

class UserDetailCloseListener(private val popup: UserDetailPopup) : (View) -> Unit {
    override fun invoke(v: View) {
        popup.dismissWith(BackgroundTask.postSwitchVideo)
    }
}

/*
 * Click handler that dismisses the user detail popup, passing BackgroundTask.postOpenMicPop to
 * dismissWith.
 */
package app.live.actions

import android.view.View
import app.task.BackgroundTask
import com.fenvidex.liveapp.popup.UserDetailPopup

class UserDetailCancelListener(private val popup: UserDetailPopup) : (View) -> Unit {
    override fun invoke(v: View) {
        popup.dismissWith(BackgroundTask.postOpenMicPop)
    }
}

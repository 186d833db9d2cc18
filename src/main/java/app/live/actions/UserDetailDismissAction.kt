/*
 * Closes UserDetailPopup on click by passing DismissReason.afterDismiss to dismissWith; the
 * clicked view is ignored.
 */
package app.live.actions

import android.view.View
import app.task.DismissReason
import com.fenvidex.liveapp.popup.UserDetailPopup

/** View click listeners for UserDetailPopup. */
class UserDetailDismissAction(val popup: UserDetailPopup) : Function1<View, Unit> {
    override fun invoke(view: View) {
        popup.dismissWith(DismissReason.afterDismiss)
    }
}

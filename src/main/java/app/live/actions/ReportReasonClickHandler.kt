/*
 * Handles a tap on one report reason. A reason whose isOther() is true opens ReportOtherActivity.
 * Any other reason opens a confirm dialog whose answer goes to UserDetailCallback with the popup
 * and 0.
 */
package app.live.actions

import android.app.Activity
import android.content.Intent
import com.lxj.androidktx.core.string
import com.lxj.xpopup.XPopup
import com.fenvidex.liveapp.popup.UserDetailPopup
import com.fenvidex.liveapp.ui.live.ReportOtherActivity
import com.fenvidex.liveapp.vm.ReportReason
import kotlin.jvm.internal.Ref
import app.live.actions.UserDetailCallback as UserDetailConfirmListener

class ReportReasonClickHandler(
    val reportReasonsRef: Ref.ObjectRef<ArrayList<ReportReason>>,
    val userDetailPopup: UserDetailPopup
) : (Int) -> Unit {

    override fun invoke(which: Int) {
        // The list is read through the shared ref at tap time. This means which indexes the same,
        // possibly filtered, list whose titles were shown.
        if (reportReasonsRef.element[which].isOther()) {
            val context = userDetailPopup.context
            val intent = Intent(context, ReportOtherActivity::class.java)
            // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK, or
            // Android throws.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        } else {
            XPopup.Builder(userDetailPopup.context).asConfirm(
                userDetailPopup.string(2131821300),
                userDetailPopup.string(2131821176),
                UserDetailConfirmListener(userDetailPopup, 0)
            ).show()
        }
    }
}

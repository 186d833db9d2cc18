/*
 * Acts on the tapped report reason by index. An "other" reason opens ReportOtherActivity for
 * free-form input. Any other reason shows a confirm popup built from the submitted-successfully
 * and "sure" strings. That popup is given FollowOrReportAction of kind 1, whose `onConfirm` only
 * shows the report-success toast.
 */
package app.ui.handlers

import android.app.Activity
import android.content.Intent
import com.lxj.androidktx.core.string
import com.lxj.xpopup.impl.ConfirmPopupView
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.ui.live.ReportOtherActivity
import com.fenvidex.liveapp.ui.my.UserDetailActivity
import com.fenvidex.liveapp.vm.ReportReason
import kotlin.jvm.internal.Ref
import com.lxj.xpopup.core.PopupInfo

class ReportReasonClick(
    private val reasons: Ref.ObjectRef<java.util.ArrayList<ReportReason>>,
    private val activity: UserDetailActivity
) : (Int) -> Unit {
    override fun invoke(position: Int) {
        // The list is read through the ObjectRef when tapped, so a list later stored in `element`
        // is the one indexed. A position outside that list throws.
        if (reasons.element[position].isOther()) {
            val intent = Intent(activity, ReportOtherActivity::class.java)
            // `activity` is typed as UserDetailActivity, so the flag is never added.
            if (activity !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            activity.startActivity(intent)
        } else {
            val popupInfo = PopupInfo()
            val title = activity.string(R.string.content_submitted_successfully)
            val content = activity.string(R.string.sure)
            // Kind 1 selects the report branch of FollowOrReportAction, never the user request.
            val onConfirm = FollowOrReportAction(activity, 1)
            val popup = ConfirmPopupView(activity, 0).apply {
                g = title
                h = content
                i = null
                j = null
                k = null
                a = null
                b = onConfirm
                o = false
            }
            popup.popupInfo = popupInfo
            popup.show()
        }
    }
}

package app.ui.listeners

import app.live.request.PermissionManager
import app.ui.handlers.ReportReasonClick
import com.lxj.androidktx.core.string
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.OnSelectListener
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.popup.CommonListPopup
import com.fenvidex.liveapp.ui.my.UserDetailActivity
import com.fenvidex.liveapp.vm.ReportReason
import com.fenvidex.liveapp.vm.User
import kotlin.jvm.internal.Ref

/**
 * The "Report" item of the profile menu: lists the report reasons (ordinary users only get the
 * reasons meant for them); a chosen reason goes to [ReportReasonClick].
 */
class ReportUserListener(private val user: User, private val activity: UserDetailActivity) : OnSelectListener {
    override fun onSelect(position: Int, text: String) {
        if (position != 0) return
        val reasons = Ref.ObjectRef<ArrayList<ReportReason>>()
        val all = PermissionManager.reportReasons.value.orEmpty()
        reasons.element = ArrayList(if (user.roomManagerType == 0) all.filter { it.forNormalUser() } else all)
        XPopup.Builder(activity).asCustom(
            CommonListPopup(
                activity, activity.string(R.string.report), reasons.element.map { it.title },
                onItemClick = ReportReasonClick(reasons, activity),
            )
        ).show()
    }
}

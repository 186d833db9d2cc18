/*
 * Dispatches a tap in the user detail action menu by the label of the tapped item. The report
 * label opens a list of report reasons, and the literal "Block Anchor" label asks for
 * confirmation. Any other label opens the list of permissions the popup allows. Each list popup
 * gets its own click handler that carries the popup along.
 */
package app.live.actions

import app.live.request.PermissionManager
import com.lxj.androidktx.core.string
import com.lxj.xpopup.XPopup
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.popup.CommonListPopup
import com.fenvidex.liveapp.popup.UserDetailPopup
import com.fenvidex.liveapp.vm.ReportReason
import kotlin.jvm.internal.Ref
import app.live.actions.UserDetailCallback as UserDetailConfirmListener

class UserActionMenuClickHandler(
    val menuItems: ArrayList<String>,
    val userDetailPopup: UserDetailPopup
) : (Int) -> Unit {

    override fun invoke(which: Int) {
        // Items are matched by their text, so labels must equal the report string or "Block
        // Anchor" exactly; anything else falls through to the permission list.
        if (menuItems[which] == userDetailPopup.string(R.string.report)) {
            // The reasons are copied into a new list so that filtering never alters
            // PermissionManager.reportReasons. A null value leaves the list empty.
            val reportReasons = Ref.ObjectRef<ArrayList<ReportReason>>()
            reportReasons.element = ArrayList()
            PermissionManager.reportReasons.value?.forEach { reportReasons.element.add(it) }
            // For roomManagerType 0, only reasons passing forNormalUser() stay. Example: if of
            // reasons A and B only A passes, the list shows one item, and tap 0 maps to A in
            // ReportReasonClickHandler.
            if (userDetailPopup.user.roomManagerType == 0) {
                reportReasons.element = reportReasons.element.filterTo(ArrayList()) { it.forNormalUser() }
            }
            XPopup.Builder(userDetailPopup.context).asCustom(
                CommonListPopup(
                    userDetailPopup.context,
                    userDetailPopup.string(R.string.report),
                    reportReasons.element.map { it.title },
                    onItemClick = ReportReasonClickHandler(reportReasons, userDetailPopup)
                )
            ).show()
        } else if (menuItems[which] == "Block Anchor") {
            // The block confirmation hands its answer to UserDetailCallback with 1, where the
            // report path uses 0.
            XPopup.Builder(userDetailPopup.context).asConfirm(
                userDetailPopup.string(2131821300),
                "Are you sure to block anchor ?",
                UserDetailConfirmListener(userDetailPopup, 1)
            ).show()
        } else {
            // Names are shown in the same order as the list given to the handler, so the tapped
            // index selects the matching UserPermission.
            val permissions = userDetailPopup.getFilteredPermissions()
            val names = permissions.map { it.name }
            val title = userDetailPopup.string(R.string.permission)
            XPopup.Builder(userDetailPopup.context).asCustom(
                CommonListPopup(
                    userDetailPopup.context,
                    title,
                    names,
                    onItemClick = UserPermissionActionHandler(permissions, userDetailPopup)
                )
            ).show()
        }
    }
}

/*
 * Handles the confirm button of a popup shown on the user detail screen, branching on `kind`. Kind
 * 0 runs `unFocusUser` for the shown user through the activity's view model. Any other kind only
 * shows the report-success toast.
 */
package app.ui.handlers

import app.live.request.AppVM
import app.live.request.unFocusUser
import com.blankj.utilcode.util.ToastUtils
import com.lxj.androidktx.core.string
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.ui.my.UserDetailActivity
import com.lxj.xpopup.interfaces.OnConfirmListener

class FollowOrReportAction(private val activity: UserDetailActivity, private val kind: Int) : OnConfirmListener {
    override fun onConfirm() {
        if (kind == 0) {
            val vm = activity.vm
            val uid = activity.uid
            // When the shown user is the logged-in user, no request is sent. If no user is loaded,
            // the right side is null and the request goes ahead.
            if (uid == AppVM.userLiveData.value?.id) {
                ToastUtils.showShort("Follow yourself is invalid!")
            } else {
                // The request runs through `extraState`, which receives whatever the block
                // returns.
                vm.extraState.launchAndSmartPost(block = { unFocusUser(uid, vm) })
            }
        } else {
            ToastUtils.showShort(activity.string(R.string.report_success))
        }
    }
}

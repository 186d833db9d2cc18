/*
 * Handles a tap on a daily task according to its status. Status 0 asks the activity to perform the
 * task's action, status 1 shows a reward popup, and any other status does nothing.
 */
package com.fenvidex.liveapp.ui.my

import android.view.View
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.PopupInfo
import com.fenvidex.liveapp.popup.TaskSuccessPopup
import com.fenvidex.liveapp.vm.TaskVM

class TaskClickHandler(
    private val task: TaskVM.TaskEntity,
    private val activity: DailyTaskActivity
) : (View) -> Unit {
    override fun invoke(it: View) {
        when (task.taskStatus) {
            0 -> {
                activity.onTaskAction(task.redirectTypeCode,
                    task.anchormanId,
                    task.jumpUrl?:""
                )
            }
            1 -> {
                val popupInfo = PopupInfo()
                val popupView: BasePopupView = TaskSuccessPopup(
                    activity,
                    task.awardLabel,
                    task.awardIcon,
                    task.taskName,
                    task.id.toString(),
                    DailyTaskStringHandler(activity)
                )
                popupView.popupInfo = popupInfo
                popupView.show()
            }

        }
    }
}

/*
 * Handles a tap on a task in the room task list according to its taskStatus. Status 0 hands the
 * task's redirect data to the popup's onTaskAction; status 1 opens a TaskSuccessPopup showing the
 * award. Any other status does nothing.
 */
package com.fenvidex.liveapp.popup

import android.view.View
import com.lxj.xpopup.core.PopupInfo
import com.fenvidex.liveapp.vm.TaskVM

class TaskEntityClick(
    private val entity: TaskVM.TaskEntity,
    private val popup: TaskRoomPopup,
) : (View) -> Unit {
    override fun invoke(it: View) {
        when (entity.taskStatus) {
            0 -> {
                val code = entity.roomRedirectTypeCode
                val liveInfo = entity.toLiveInfo()
                val jumpUrl = entity.jumpUrl
                // A null jumpUrl becomes an empty string, so onTaskAction never receives null
                // here.
                popup.onTaskAction(code, liveInfo, jumpUrl.orEmpty())
            }

            1 -> TaskSuccessPopup(
                popup.context,
                entity.awardLabel,
                entity.awardIcon,
                entity.taskName,
                entity.id.toString(),
                TaskRoomTextSubmit(popup),
            ).apply {
                popupInfo = PopupInfo()
            }.show()
        }
    }
}

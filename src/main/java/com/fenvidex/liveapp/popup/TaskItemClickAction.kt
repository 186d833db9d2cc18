/*
 * Handles a tap on a task row according to the row's taskStatus.
 */
package com.fenvidex.liveapp.popup

import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.PopupInfo
import com.fenvidex.liveapp.vm.TaskVM
import kotlin.jvm.internal.Lambda

class TaskItemClickAction(
    val taskEntity: TaskVM.TaskEntity,
    val taskRoomPopup: TaskRoomPopup,
) : Lambda<Unit>(1), Function1<Any?, Unit> {
    override fun invoke(obj: Any?): Unit {
        // Status 0 forwards the redirect type, live info and jump URL to the task popup, and a
        // null URL is replaced. Status 1 shows TaskSuccessPopup with the award details, the id as
        // a string and a submit callback bound to the task popup. Any other status does nothing.
        when (taskEntity.taskStatus) {
            0 -> {
                taskRoomPopup.onTaskAction(
                    taskEntity.roomRedirectTypeCode,
                    taskEntity.toLiveInfo(),
                    taskEntity.jumpUrl ?: "",
                )
            }

            1 -> {
                val popupInfo = PopupInfo()
                val successPopup: BasePopupView = TaskSuccessPopup(
                    taskRoomPopup.context,
                    taskEntity.awardLabel,
                    taskEntity.awardIcon,
                    taskEntity.taskName,
                    taskEntity.id.toString(),
                    TaskRoomTextSubmitAlt(taskRoomPopup)
                )
                successPopup.popupInfo = popupInfo
                successPopup.show()
            }
        }
        return Unit
    }
}

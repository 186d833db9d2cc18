/*
 * Passes the string it receives as the task id to taskReceive on the popup's TaskVM.
 */
package com.fenvidex.liveapp.popup

class TaskRoomTextSubmitAlt(
    private val popup: TaskRoomPopup
) : (String) -> Unit {
    override fun invoke(it: String) {
        popup.taskVM.taskReceive(id = it)
    }
}

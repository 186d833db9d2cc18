/*
 * Claims a task reward by passing the received string as the id to the popup's taskReceive.
 */
package com.fenvidex.liveapp.popup

class TaskRoomTextSubmit(
    private val popup: TaskRoomPopup
) : (String) -> Unit {
    override fun invoke(it: String) {
        popup.taskVM.taskReceive(id = it)
    }
}

/*
 * Returns the TaskVM obtained through getVM on the task room popup each time it is invoked.
 */
package app.live.actions

import com.lxj.androidktx.core.getVM
import com.fenvidex.liveapp.popup.TaskRoomPopup
import com.fenvidex.liveapp.vm.TaskVM

class TaskVmLazy(private val popup: TaskRoomPopup) : () -> TaskVM {

    override fun invoke(): TaskVM = popup.getVM(TaskVM::class.java)
}

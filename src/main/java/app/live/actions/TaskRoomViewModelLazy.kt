/*
 * Returns, on each call, the CheckInViewModel that getVM yields for the wrapped TaskRoomPopup.
 */
package app.live.actions

import app.live.request.CheckInViewModel
import com.lxj.androidktx.core.getVM
import com.fenvidex.liveapp.popup.TaskRoomPopup

class TaskRoomViewModelLazy(val roomPopup: TaskRoomPopup) : () -> CheckInViewModel {
    override fun invoke() = roomPopup.getVM(CheckInViewModel::class.java)
}

/*
 * Returns the LiveViewModel obtained through getVM on the task room popup each time it is invoked.
 */
package app.live.actions

import app.live.request.LiveViewModel
import com.lxj.androidktx.core.getVM
import com.fenvidex.liveapp.popup.TaskRoomPopup

class RoomVmLazy(private val popup: TaskRoomPopup) : () -> LiveViewModel {

    override fun invoke(): LiveViewModel = popup.getVM(LiveViewModel::class.java)
}

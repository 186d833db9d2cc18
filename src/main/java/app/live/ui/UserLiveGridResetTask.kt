/*
 * Timer task that sets the user grid container's growing flag to true when it runs.
 */
package app.live.ui

import com.fenvidex.liveapp.widget.UserLiveGridContainer
import java.util.TimerTask

class UserLiveGridResetTask(private val container: UserLiveGridContainer) : TimerTask() {
    override fun run() {
        container.growing = true
    }
}

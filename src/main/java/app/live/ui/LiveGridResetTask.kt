/*
 * Timer task that sets the container's growing flag to true when it fires.
 */
package app.live.ui

import com.fenvidex.liveapp.widget.LiveGridContainer
import java.util.TimerTask

class LiveGridResetTask(private val container: LiveGridContainer) : TimerTask() {
    override fun run() {
        container.growing = true
    }
}

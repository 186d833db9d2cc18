package app.wheel

import app.live.ui.MultiTaskRunnable
import com.fenvidex.liveapp.widget.wheelsruflibrary.view.WheelSurfView
import java.util.TimerTask

/** Timer tick of the surf wheel: hands the spin over to the wheel's UI thread. */
class WheelSpinTask(val wheelSurfView: WheelSurfView) : TimerTask() {
    override fun run() {
        wheelSurfView.post(MultiTaskRunnable(this))
    }
}

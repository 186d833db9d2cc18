/*
 * Posts an EnterRoomTask to the enter-room view's message queue, with code 3 when called with true
 * and code 4 when called with false.
 */
package app.live.ui

import android.view.View
import com.fenvidex.liveapp.widget.EnterRoomView

class EnterRoomCallback(private val enterRoomView: EnterRoomView, private val anchorView: View) : (Boolean) -> Unit {
    override fun invoke(flag: Boolean) {
        if (flag) {
            enterRoomView.post(EnterRoomTask(enterRoomView, anchorView, 3))
        } else {
            enterRoomView.post(EnterRoomTask(enterRoomView, anchorView, 4))
        }
    }
}

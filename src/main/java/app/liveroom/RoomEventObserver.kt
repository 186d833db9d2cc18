package app.liveroom

import androidx.lifecycle.Observer
import app.live.request.HeartManager
import app.live.request.MicManager
import com.fenvidex.liveapp.vm.MicPosition
import com.fenvidex.liveapp.vm.MicUserStatus

/**
 * Room events of the audience page; [kind] picks the event: 0 my own hang-up (ExitMicPop, from my
 * user card or my mic view), which the page on screen acts on.
 */
class RoomEventObserver(private val host: LiveRoomFragment2, private val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            // the server takes me off my seat; my heartbeat stops and the mic's channel is left
            0 -> if (host.isCurrentItem) {
                host.requestLeaveMic()
                HeartManager.stopUserTimeHeart()
                host.leaveUserChannel(MicPosition.Normal_One.position)
                MicManager.setMicStatus(MicUserStatus.None)
            }
        }
    }
}

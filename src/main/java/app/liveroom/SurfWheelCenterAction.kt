/*
 * Puts the surf wheel into its centered stopped state, but only when its status is Hide or not yet
 * set. Any other status is left unchanged.
 */
package app.liveroom

import com.fenvidex.liveapp.vm.LiveRoomInfo

object SurfWheelCenterAction : () -> Unit {
    override fun invoke() {
        val liveData = LiveRoomInfo.SurfWheel.statusLiveData
        if (liveData.value == LiveRoomInfo.SurfWheel.Status.Hide || liveData.value == null) {
            liveData.postValueAndSuccess(LiveRoomInfo.SurfWheel.Status.CenterStop)
        }
    }
}

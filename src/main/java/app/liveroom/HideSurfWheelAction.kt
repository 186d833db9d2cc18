/*
 * Posts the Hide status to the surf wheel status LiveData through postValueAndSuccess.
 */
package app.liveroom

import com.fenvidex.liveapp.vm.LiveRoomInfo

object HideSurfWheelAction : () -> Unit {
    override fun invoke() {
        LiveRoomInfo.SurfWheel.statusLiveData.postValueAndSuccess(LiveRoomInfo.SurfWheel.Status.Hide)
    }
}

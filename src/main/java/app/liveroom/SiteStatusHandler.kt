/*
 * Routes a tap on an audio-room seat by its status. An empty seat requests the mic, an occupied
 * seat shows that user's details, and a locked seat shows a toast. Any other status does nothing.
 */
package app.liveroom

import com.fenvidex.liveapp.vm.AudioRoomState
import com.fenvidex.liveapp.vm.MicUserStatus
import com.fenvidex.liveapp.vm.SiteStatus
import app.live.request.MicManager
import app.live.ui3.showToast

class SiteStatusHandler(val fragment: LiveRoomFragment2) : Function3<Int, Int, Boolean, Unit> {
    override fun invoke(index: Int, status: Int, param1: Boolean) {
        when (status) {
            SiteStatus.EmptySite.status -> {
                // 去上麦
                if (MicManager.micUserStatus != MicUserStatus.InMic) {
                    // Runs only when the user is not already on the mic; the tapped index is
                    // stored globally before the request starts.
                    AudioRoomState.micPosition = index
                    MicManager.requestMic(fragment.requireActivity(), false, RechargeRefreshAction(fragment))
                }
            }

            SiteStatus.UserSite.status -> {
                // 麦上有人，查看用户信息
                AudioRoomState.micPosition = index
                fragment.showUserDetail(AudioRoomState.audioUsers[index]?.toSimpleUser()!!)
            }

            SiteStatus.LockSite.status -> {
                showToast(fragment, "麦位已锁")
            }
        }
    }
}

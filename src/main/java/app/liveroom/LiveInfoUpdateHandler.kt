/*
 * Hands each loaded LiveInfo to the fragment's onLiveInfoLoaded.
 */
package app.liveroom

import com.fenvidex.liveapp.vm.LiveInfo

class LiveInfoUpdateHandler(
    private val fragment: LiveRoomFragment2,
) : (LiveInfo) -> Unit {
    override fun invoke(info: LiveInfo) {
        fragment.onLiveInfoLoaded(info)
    }
}

/*
 * Increments LiveRoomInfo.pendingCount, then calls chatVm.loginAnchor with the anchor id and the
 * received string; a missing anchor id is passed as the text "null".
 */
package app.liveroom

import com.fenvidex.liveapp.vm.LiveRoomInfo

class StatsLogAction(
    private val fragment: LiveRoomFragment2,
) : (String) -> Unit {
    override fun invoke(value: String) {
        LiveRoomInfo.pendingCount++
        fragment.chatVm.loginAnchor(
            fragment.liveInfo?.anchormanId.toString(),
            value,
        )
    }
}

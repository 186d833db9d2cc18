/*
 * Lets a viewer who is not the anchor load the linked anchor's room. It copies
 * MicManager.anchorInfo into a fresh LiveInfo and hands that to onLiveInfoLoaded.
 */
package app.liveroom

import com.fenvidex.liveapp.vm.LiveInfo
import app.live.request.MicManager

/**
 * 非主播时，用连麦主播信息构建 LiveInfo 并加载
 */
internal class MicAnchorJoinAction(
    private val roomFragment: LiveRoomFragment
) : () -> Unit {
    override fun invoke() {
        // Anchors return here without reading MicManager.
        if (roomFragment.isAnchor()) return
        // Requires anchorInfo to be set before invoking, or this throws.
        val anchor = MicManager.anchorInfo!!
        // The anchor's name fills both anchormanName and name; unlisted fields keep LiveInfo's
        // defaults.
        val info = LiveInfo(
            roomId = anchor.roomId,
            anchormanName = anchor.name,
            avatar = anchor.avatar,
            name = anchor.name,
            anchormanDan = anchor.anchormanDan,
            anchormanGrade = anchor.anchormanGrade,
            anchormanId = anchor.anchormanId,
            pullStreamUrl = anchor.pullStreamUrl,
            anchormanNobilityGrade = anchor.nobilityGrade
        )
        roomFragment.onLiveInfoLoaded(info)
    }
}

package app.live.request

import com.fenvidex.liveapp.vm.LiveInfo

/**
 * Maps a LiveInfo to whether BlockedAnchors reports its anchormanId as blocked.
 */
object LiveAnchormanIdLookup : Function1<LiveInfo, Any?> {
    override fun invoke(p1: LiveInfo): Any = BlockedAnchors.isBlocked(p1.anchormanId)
}

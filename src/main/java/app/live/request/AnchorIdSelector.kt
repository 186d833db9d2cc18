/*
 * Predicate that returns BlockedAnchors.isBlocked for a LiveInfo's anchormanId.
 */
package app.live.request

import com.fenvidex.liveapp.vm.LiveInfo

internal object AnchorIdSelector : Function1<LiveInfo, Boolean> {
    override fun invoke(liveInfo: LiveInfo) = BlockedAnchors.isBlocked(liveInfo.anchormanId)
}

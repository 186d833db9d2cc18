/*
 * Same call as RefreshLambda2: refetches the anchor's info, with an empty id when liveInfo is
 * null.
 */
package app.liveroom

internal class ReloadLambda(private val fragment: LiveRoomFragment2) : () -> Unit {
    override fun invoke() {
        fragment.chatVm.fetchAnchorInfo(fragment.liveInfo?.anchormanId ?: "")
    }
}

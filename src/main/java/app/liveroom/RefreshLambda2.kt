/*
 * Refetches the anchor's info through chatVm, sending an empty id when liveInfo is null.
 */
package app.liveroom

internal class RefreshLambda2(private val fragment: LiveRoomFragment2) : () -> Unit {
    override fun invoke() {
        fragment.chatVm.fetchAnchorInfo(fragment.liveInfo?.anchormanId ?: "")
    }
}

/*
 * Shows the recharge popup, and from its callback fetches anchor info for the room's anchor id.
 */
package app.liveroom

internal class RefreshStateAction(
    private val fragment: LiveRoomFragment2
) : Function0<Unit> {
    override fun invoke() {
        fragment.showRechargePopup {
            fragment.chatVm.fetchAnchorInfo(fragment.liveInfo?.anchormanId.toString())
        }
    }
}

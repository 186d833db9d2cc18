/*
 * Fetches the anchor's info through chatVm; with no liveInfo, the id passed is the text "null".
 */
package app.liveroom

import app.liveroom.LiveRoomFragment as LiveInfoFragment

internal class AnchorIdAction(
    private val liveFragment: LiveInfoFragment
) : () -> Unit {
    override fun invoke() {
        liveFragment.chatVm.fetchAnchorInfo(
            liveFragment.liveInfo?.anchormanId.toString())
    }
}

/*
 * Opens the fragment's recharge popup, passing an AnchorIdAction that fetches anchor info.
 */
package app.liveroom

import app.liveroom.LiveRoomFragment as LiveInfoFragment

internal class RequestAnchorAction(
    private val liveFragment: LiveInfoFragment
) : () -> Unit {
    override fun invoke() {
        liveFragment.showRechargePopup(AnchorIdAction(liveFragment))
    }
}

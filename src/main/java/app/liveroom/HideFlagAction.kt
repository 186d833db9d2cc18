package app.liveroom

import app.liveroom.LiveRoomFragment as LiveInfoFragment

/**
 * Shows the banner on the live info fragment again when invoked.
 */
internal class HideFlagAction(
    private val liveFragment: LiveInfoFragment
) : () -> Unit {
    override fun invoke() {
            liveFragment.updateBannerVisibility(false)
    }
}

package app.liveroom

import app.liveroom.LiveRoomFragment as LiveInfoFragment

/**
 * Shows the banner again; it does not clear any other state.
 */
internal class ClearFlagAction(
    private val liveFragment: LiveInfoFragment
) : () -> Unit {
    override fun invoke() {
            liveFragment.updateBannerVisibility(false)
    }
}

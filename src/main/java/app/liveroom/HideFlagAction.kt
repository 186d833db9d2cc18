package app.liveroom

import app.liveroom.LiveRoomFragment as LiveInfoFragment

/**
 * Hides the banner on the live info fragment when invoked.
 */
internal class HideFlagAction(
    private val liveFragment: LiveInfoFragment
) : () -> Unit {
    override fun invoke() {
            liveFragment.onMicLayoutChanged(false)
    }
}

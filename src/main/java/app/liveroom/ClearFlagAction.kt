package app.liveroom

import app.liveroom.LiveRoomFragment as LiveInfoFragment

/**
 * Also hides the banner; it does not clear any other state.
 */
internal class ClearFlagAction(
    private val liveFragment: LiveInfoFragment
) : () -> Unit {
    override fun invoke() {
            liveFragment.onMicLayoutChanged(false)
    }
}

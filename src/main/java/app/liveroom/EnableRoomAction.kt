/*
 * Sets the room's main live view back to enabled on each call.
 */
package app.liveroom

class EnableRoomAction(val fragment: LiveRoomFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.binding.liveMainView.isEnabled = true
    }
}

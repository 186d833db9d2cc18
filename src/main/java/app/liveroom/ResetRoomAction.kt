/*
 * Resets the live room by delegating to the fragment's resetLive.
 */
package app.liveroom

class ResetRoomAction(val fragment: LiveRoomFragment2) : Function0<Unit> {
    override fun invoke() {
        fragment.resetLive()
    }
}

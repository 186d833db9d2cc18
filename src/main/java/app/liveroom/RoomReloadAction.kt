/*
 * Adapts LiveRoomFragment2.reloadRoom into a no-argument callback.
 */
package app.liveroom

class RoomReloadAction(private val f: LiveRoomFragment2) : () -> Unit {
    override fun invoke() {
        f.reloadRoom()
    }
}

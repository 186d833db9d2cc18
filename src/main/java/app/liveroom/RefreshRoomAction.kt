/*
 * Rebuilds the room's chat list by calling setupChatList on the fragment.
 */
package app.liveroom

class RefreshRoomAction(val fragment: LiveRoomFragment2) : Function0<Unit> {
    override fun invoke() {
        fragment.setupChatList()
    }
}

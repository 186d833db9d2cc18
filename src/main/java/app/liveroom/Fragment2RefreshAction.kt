/*
 * Adapts LiveRoomFragment2.setupChatList into a no-argument callback.
 */
package app.liveroom

class Fragment2RefreshAction(private val f: LiveRoomFragment2) : () -> Unit {
    override fun invoke() {
        f.setupChatList()
    }
}

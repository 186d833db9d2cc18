package app.liveroom

/**
 * Loads the room of the first page (its chat list, room login and data) as a plain no-argument
 * callback.
 */
class LoadDataAction(private val f: LiveRoomFragment) : () -> Unit {
    override fun invoke() {
        f.setupChatList()
    }
}

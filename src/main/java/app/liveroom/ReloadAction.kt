/*
 * Rebuilds the fragment's chat list through setupChatList each time it is invoked.
 */
package app.liveroom

class ReloadAction(
    private val fragment: LiveRoomFragment2,
) : () -> Unit {
    override fun invoke() = fragment.setupChatList()
}

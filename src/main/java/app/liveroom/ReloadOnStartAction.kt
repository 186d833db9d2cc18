/*
 * Rebuilds the fragment's chat list through setupChatList, the same as ReloadAction.
 */
package app.liveroom

class ReloadOnStartAction(
    private val fragment: LiveRoomFragment2,
) : () -> Unit {
    override fun invoke() = fragment.setupChatList()
}

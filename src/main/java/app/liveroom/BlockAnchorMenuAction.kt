/*
 * Exposes the fragment's showBlockAnchorMenu as a no-argument function.
 */
package app.liveroom

class BlockAnchorMenuAction(
    private val fragment: LiveRoomFragment2,
) : () -> Unit {
    override fun invoke(): Unit = fragment.showBlockAnchorMenu()
}

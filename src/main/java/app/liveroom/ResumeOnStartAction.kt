/*
 * Opens the fragment's block anchor menu when invoked, the same as BlockAnchorMenuAction.
 */
package app.liveroom

class ResumeOnStartAction(
    private val fragment: LiveRoomFragment2,
) : () -> Unit {
    override fun invoke(): Unit = fragment.showBlockAnchorMenu()
}

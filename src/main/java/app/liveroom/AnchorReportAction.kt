/*
 * Callback that logs the chat view model in as the current room's anchor.
 */
package app.liveroom

class AnchorReportAction(private val fragment: LiveRoomFragment2) : () -> Unit {
    override fun invoke() {
        // The safe call makes the value null when liveInfo is null, and toString() then passes the
        // text "null" rather than skipping the call.
        fragment.chatVm.loginAnchor(fragment.liveInfo?.anchormanId.toString())
    }

}

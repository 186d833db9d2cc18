/*
 * Calls chatVm.loginAnchor with the room's anchormanId, or with an empty string when it is
 * unknown.
 */
package app.liveroom

class LoadAnchorAction(private val f: LiveRoomFragment2) : () -> Unit {
    override fun invoke() {
        f.chatVm.loginAnchor(f.liveInfo?.anchormanId ?: "")
    }
}

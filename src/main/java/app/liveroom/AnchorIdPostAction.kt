/*
 * Toggles follow for the room's anchor through chatVm, passing false; when liveInfo is absent the
 * anchor id is an empty string.
 */
package app.liveroom

class AnchorIdPostAction(
    private val fragment: LiveRoomFragment2,
) : () -> Unit {
    override fun invoke() {
        fragment.chatVm.toggleFollow(
            fragment.liveInfo?.anchormanId ?: "",
            false,
        )
    }
}

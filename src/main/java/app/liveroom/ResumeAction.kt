/*
 * Callback that fetches the current anchor's info and passes an empty id when liveInfo or its
 * anchormanId is null.
 */
package app.liveroom

class ResumeAction(private val fragment: LiveRoomFragment2) : () -> Unit {
    override fun invoke() {
        fragment.chatVm.fetchAnchorInfo(fragment.liveInfo?.anchormanId ?: "")
    }
}

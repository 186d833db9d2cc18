/*
 * Fetches anchor info through the chat view model, keyed by the room's anchormanId as a string.
 */
package app.liveroom

/**
 * 获取主播直播间id
 */
internal class SendAnchormanIdAction(private val host: LiveRoomFragment2) : () -> Unit {
    override fun invoke() {
        host.chatVm.fetchAnchorInfo(host.liveInfo?.anchormanId.toString())
    }
}

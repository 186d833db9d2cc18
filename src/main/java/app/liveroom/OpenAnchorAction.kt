/*
 * Opens the recharge popup with a callback that fetches the anchor's info.
 */
package app.liveroom

internal class OpenAnchorAction(private val host: LiveRoomFragment2) : () -> Unit {
    override fun invoke(): Unit {
        host.showRechargePopup(SendAnchormanIdAction(host))
    }
}

package app.liveroom

internal class ClosePanelAction(private val host: LiveRoomFragment) : () -> Unit {
    override fun invoke() {
        // Closing the panel only shows the banner again.
        host.updateBannerVisibility(false)
    }
}

package app.liveroom

class ClosePageAction(private val page: PlayerFragment) : () -> Unit {
    override fun invoke() {
        // Only hides the page's loading indicator.
        page.hideLoading()
    }
}

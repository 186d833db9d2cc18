/*
 * Callback whose only effect is to call hideLoading on the given AgoraPlayerFragment.
 */
package app.liveroom

class ClosePageAction(private val page: AgoraPlayerFragment) : () -> Unit {
    override fun invoke() {
        page.hideLoading()
    }
}

/*
 * Passes the entered text to micVm.muteUser.
 */
package app.liveroom

class SubmitInputAction(private val f: AnchorFragment, private val text: String) : () -> Unit {
    override fun invoke() {
        f.micVm.muteUser(text)
    }
}

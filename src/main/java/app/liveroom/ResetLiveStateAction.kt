/*
 * Resets the fragment's layout translation and sets danMaShowing to false.
 */
package app.liveroom

/**
 * Reset the layout
 */
internal class ResetLiveStateAction(private val host: LiveRoomFragment2) : () -> Unit {
    override fun invoke() = with(host) {
        resetLayoutTranslation()
        danMaShowing = false
    }
}

package app.liveroom

/**
 * The anchor's side of the live room: the same room UI as [LiveRoomFragment], with the state of
 * the anchor's own broadcast.
 */
class AnchorFragment : LiveRoomFragment() {
    /** True while the anchor's stream is on air. */
    @JvmField
    var isLive = false

    /** The real-time data popup opens at most once per fragment. */
    @JvmField
    var liveDataPopupShown = false

    var popupShowing = false

    /** Confirm of the tip that the host opened the mic; [message] is the tip's source text. */
    class MicTipsCallback(private val fragment: AnchorFragment, private val message: String) : () -> Unit {
        override fun invoke() {
            fragment.popupShowing = false
        }
    }

    companion object {
        const val DEFAULT_MODE = 0
    }
}

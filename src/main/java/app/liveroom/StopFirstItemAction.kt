/*
 * Stops the first player's media kit and does nothing when that kit is null.
 */
package app.liveroom

internal class StopFirstItemAction(
    private val fragment: LiveRoomFragment2
) : Function0<Unit> {
    override fun invoke() {
        fragment.players[0].mediaPlayerKit?.stop()
    }
}

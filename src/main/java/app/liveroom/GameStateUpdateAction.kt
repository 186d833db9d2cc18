/*
 * Relaunches MicGameFetcher with 1 and true, posting into micVm.micState.
 */
package app.liveroom

import app.live.request.MicGameFetcher

class GameStateUpdateAction(private val f: AnchorFragment) : () -> Unit {
    override fun invoke() {
        f.micVm.micState.launchAndSmartPost(block = { MicGameFetcher.fetch(this, 1, true) })
    }
}

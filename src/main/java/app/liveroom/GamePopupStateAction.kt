/*
 * Relaunches MicGameFetcher with 2 and the popup's Boolean, posting into micVm.micState.
 */
package app.liveroom

import app.live.request.MicGameFetcher

class GamePopupStateAction(private val f: AnchorFragment) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        f.micVm.micState.launchAndSmartPost(block = { MicGameFetcher.fetch(this, 2, it) })
    }
}

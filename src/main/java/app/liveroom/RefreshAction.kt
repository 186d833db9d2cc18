/*
 * Callback that calls refreshData on the anchor fragment, imported here under the alias
 * LiveAudioFragment.
 */
package app.liveroom

import app.liveroom.AnchorFragment as LiveAudioFragment

class RefreshAction(private val owner: LiveAudioFragment) : () -> Unit {
    override fun invoke() {
        owner.refreshData()
    }
}

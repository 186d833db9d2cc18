/*
 * Opens the anchor mic popup with 1 for the anchor id, or for an empty id without liveInfo.
 */
package app.liveroom

class StartGameAction(val owner: AnchorFragment) : Function0<Unit> {
    override fun invoke() {
        owner.showAnchorMicPopup(owner.liveInfo?.anchormanId ?: "", 1)
    }
}

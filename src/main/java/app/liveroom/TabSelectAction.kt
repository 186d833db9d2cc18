/*
 * Locks the seat at the stored index through the live view model.
 */
package app.liveroom

class TabSelectAction(val owner: AnchorFragment, val index: Int) : Function0<Unit> {
    override fun invoke() {
        owner.liveViewModel.lockSite(index)
    }
}

/*
 * Locks the seat at the stored position through the anchor fragment's live view model.
 */
package app.liveroom

internal class SelectPositionAction(
    private val audioFragment: AnchorFragment,
    private val position: Int
) : Function0<Unit> {
    override fun invoke() {
        audioFragment.liveViewModel.lockSite(position)
    }
}

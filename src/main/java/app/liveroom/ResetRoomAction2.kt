/*
 * Resets the fragment's layout translation, then clears its danMaShowing flag.
 */
package app.liveroom

internal class ResetRoomAction2(
    private val viewModel: LiveRoomFragment
) : Function0<Unit> {
    override fun invoke() {
        viewModel.resetLayoutTranslation()
        viewModel.danMaShowing = false
    }
}

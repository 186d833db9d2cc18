/*
 * Click handler that asks the anchor fragment to refresh its preview and ignores the clicked view.
 */
package app.liveroom

import android.view.View

internal class RefreshPreviewAction(
    private val audioFragment: AnchorFragment
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        audioFragment.refreshPreview()
    }
}

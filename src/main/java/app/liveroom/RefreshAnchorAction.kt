/*
 * Click handler that shows the anchor mic popup for the room's anchor, passing 0 as the second
 * argument. liveInfo must be set.
 */
package app.liveroom

import android.view.View

internal class RefreshAnchorAction(
    private val audioFragment: AnchorFragment
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        audioFragment.showAnchorMicPopup(audioFragment.liveInfo!!.anchormanId, 0)
    }
}

/*
 * Click handler that opens the anchor fragment's user list popup.
 */
package app.liveroom

import android.view.View

internal class ShowMoreAction(
    private val audioFragment: AnchorFragment
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        audioFragment.showUserListPopup()
    }
}

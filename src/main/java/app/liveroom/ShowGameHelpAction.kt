/*
 * Click handler that switches the camera through LiveStreamManager and ignores the clicked view.
 */
package app.liveroom

import android.view.View
import app.stream.LiveStreamManager

internal class ShowGameHelpAction(
    private val audioFragment: AnchorFragment
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        LiveStreamManager.switchCamera()
    }
}

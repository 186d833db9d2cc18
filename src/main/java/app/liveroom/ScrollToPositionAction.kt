/*
 * Smooth-scrolls the horizontal view to a fixed position on click; does nothing when the view is
 * null.
 */
package app.liveroom

import android.view.View
import com.valvoria.horizontalviewlib.HorizontalView

internal class ScrollToPositionAction(
    private val horizontalView: HorizontalView?,
    private val position: Int
) : (View) -> Unit {
    override fun invoke(view: View) {
        horizontalView?.smoothScrollToPosition(position)
    }
}

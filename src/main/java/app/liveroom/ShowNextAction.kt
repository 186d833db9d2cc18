/*
 * Click handler that asks the anchor fragment to change its mic time position.
 */
package app.liveroom

import android.view.View

internal class ShowNextAction(
    private val audioFragment: AnchorFragment
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        audioFragment.changeMicTimePosition()
    }
}

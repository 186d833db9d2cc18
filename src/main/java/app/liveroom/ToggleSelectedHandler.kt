/*
 * Flips the selected state of the tapped view on every call.
 */
package app.liveroom

import android.view.View

object ToggleSelectedHandler : Function1<View, Unit> {
    override fun invoke(view: View) {
        view.isSelected = !view.isSelected
    }
}

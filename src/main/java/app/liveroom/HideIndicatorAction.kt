/*
 * Click handler that stops the indicator animation and hides the activity's indicator layout.
 */
package app.liveroom

import android.animation.ValueAnimator
import android.view.View
import com.lxj.androidktx.core.gone
import com.fenvidex.liveapp.ui.live.LiveActivity

internal class HideIndicatorAction(
    private val animator: ValueAnimator,
    private val activity: LiveActivity
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        // end() moves the animator to its final value and fires its end listeners before the view
        // is hidden.
        animator.end()
        activity.binding.llIndicator.gone()
    }
}

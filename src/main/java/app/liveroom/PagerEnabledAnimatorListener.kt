/*
 * Once an animation ends, the activity's pager accepts swipes only if the live list has more than
 * one item.
 */
package app.liveroom

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.fenvidex.liveapp.ui.live.LiveActivity

internal class PagerEnabledAnimatorListener(
    private val activity: LiveActivity
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        // With a single item (size 1) swiping is turned off, and listData.value must be non-null
        // here or !! throws.
        activity.binding.pager2.isUserInputEnabled = activity.liveVM.listData.value!!.items.size>1
    }
}

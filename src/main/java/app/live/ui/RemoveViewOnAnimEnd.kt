/*
 * Removes the image from VideoScreenLove when its animator ends, including through cancel. It uses
 * removeViewInLayout, which does not request a new layout pass.
 */
package app.live.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.widget.ImageView
import com.fenvidex.liveapp.widget.VideoScreenLove

internal class RemoveViewOnAnimEnd(val screen: VideoScreenLove, val view: ImageView
):AnimatorListenerAdapter(){
    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        screen.removeViewInLayout(view)
    }
}

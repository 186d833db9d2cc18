/*
 * Drives a view's rotation from a float ValueAnimator and ties that animator's lifetime to the
 * view's attachment to the window.
 */
package app.live.ui

import android.animation.ValueAnimator
import android.view.View

class RotateUpdateListener(val child: View, val kind: Int) : ValueAnimator.AnimatorUpdateListener {
    private val type0 = 0
    private val type1 = 1

    override fun onAnimationUpdate(animation: ValueAnimator) {
        // Every kind applies the animated value as rotation in degrees. The cast needs an animator
        // built with ofFloat.
        when (kind) {
            type0 -> {
                child.rotation = animation.animatedValue as Float
            }

            type1 -> {
                child.rotation = animation.animatedValue as Float
            }
            else -> {
                child.rotation = animation.animatedValue as Float
            }
        }
    }
}

/** Cancels the endless swing once its view leaves the window. */
fun ValueAnimator.cancelOnDetach(view: View) = view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(v: View) {}
    override fun onViewDetachedFromWindow(v: View) {
        cancel()
        // The listener unregisters itself, so cancel runs only on the first detach.
        v.removeOnAttachStateChangeListener(this)
    }
})

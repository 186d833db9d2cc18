/*
 * Runs the same lifecycle steps as the big-gift runnable, but for AdvanceGuiZu5View. Kind 0 starts
 * the tvDesc and tvTag marquees, may schedule a kind 2 dismissal 2000 ms later and may start a
 * swing. Kind 2 calls the parent's animateOut. Kind 1 removes the child and clears currData.
 */
package app.live.ui

import android.animation.ValueAnimator
import android.view.View
import com.lxj.androidktx.widget.MarqueeTextView
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.widget.AdvanceGuiZu5View
import com.fenvidex.liveapp.widget.BigGiftTag

internal class Zu5ChildRunnable(val parent:AdvanceGuiZu5View, val child:View, val kind: Int) : Runnable {
    private val type0 = 0
    private val type1 = 1
    private val type2 = 2

    /**
     * Constructor with the parameters in swapped order; it always begins at kind 0.
     */
    constructor(child: View, parent: AdvanceGuiZu5View) : this(parent, child, 0)

    override fun run() {
        when (kind) {
            type0 -> {
                child.findViewById<MarqueeTextView>(R.id.tvDesc).startScroll()
                child.findViewById<MarqueeTextView>(R.id.tvTag).startScroll()
                // Both flags come from the tag, which must be a BigGiftTag set before this runs.
                val tag = child.tag as BigGiftTag
                if (tag.autoDismiss) {
                    // A later kind 2 run reaches the else branch, which animates the child out
                    // rather than removing it.
                    parent.mHandler.postDelayed(Zu5ChildRunnable(parent, child, type2), 2 * 1000L)
                }
                if (tag.shake) {
                    // Swings between -15 and 15 degrees, 500 ms per pass, reversing until the
                    // child is detached from the window.
                    ValueAnimator.ofFloat(0f, -15f, 15f).apply {
                        addUpdateListener(RotateUpdateListener(child, type0))
                        repeatMode = ValueAnimator.REVERSE
                        setDuration(500)
                        repeatCount = ValueAnimator.INFINITE
                        start()
                        cancelOnDetach(child)
                    }
                }
            }
            type1 -> {
                parent.removeView(child)
                parent.currData = null
            }
            else -> {
                parent.animateOut(child)
            }
        }
    }
}

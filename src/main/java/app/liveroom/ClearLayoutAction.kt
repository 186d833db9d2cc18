/*
 * Removes every child view from the given layout; a null layout makes this a no-op.
 */
package app.liveroom

import android.widget.FrameLayout

class ClearLayoutAction(private val layout: FrameLayout?) : () -> Unit {
    override fun invoke() {
        layout?.removeAllViews()
    }
}

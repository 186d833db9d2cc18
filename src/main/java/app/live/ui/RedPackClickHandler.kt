/*
 * Click handler that passes the red pack view's current data to its onJumpRoom callback, and does
 * nothing if either is null.
 */
package app.live.ui

import android.view.View
import com.fenvidex.liveapp.widget.RedPackView

class RedPackClickHandler(private val redPackView: RedPackView) : (View) -> Unit {
    override fun invoke(it: View) {
        redPackView.currData?.let {
            redPackView.onJumpRoom?.invoke(it)
        }
    }
}

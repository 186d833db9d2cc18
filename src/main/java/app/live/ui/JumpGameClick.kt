/*
 * Same as the anchor click, but it forwards currData to onJumpGame.
 */
package app.live.ui

import android.view.View
import com.fenvidex.liveapp.widget.LuckyView

internal class JumpGameClick(val view: LuckyView):(View)->Unit{
    override fun invoke(clicked: View) {
        view.onJumpGame?.invoke(view.currData!!)
    }
}

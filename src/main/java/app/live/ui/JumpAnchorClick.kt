/*
 * Click handler that passes the LuckyView's currData to onJumpAnchor; it throws if currData is
 * null.
 */
package app.live.ui

import android.view.View
import com.fenvidex.liveapp.widget.LuckyView

internal class JumpAnchorClick(val view: LuckyView):(View)->Unit{
    override fun invoke(clicked: View) {
        view.onJumpAnchor?.invoke(view.currData!!)
    }
}

/*
 * Picks Line as the share platform, or None if Line is already chosen, then refreshes the share
 * icons.
 */
package app.liveroom

import android.view.View
import com.fenvidex.liveapp.third.share.ThirdPlatform

class LineShareToggle(val owner: AnchorFragment) : Function1<View, Unit> {
    override fun invoke(view: View) {
        owner.platform = if (owner.platform != ThirdPlatform.Line) ThirdPlatform.Line
        else ThirdPlatform.None
        owner.updateShareIcons()
    }
}

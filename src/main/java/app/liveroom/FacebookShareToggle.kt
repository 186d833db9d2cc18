/*
 * Switches the anchor's share platform to Facebook, or to None when Facebook is already chosen,
 * then refreshes the share icons.
 */
package app.liveroom

import android.view.View
import com.fenvidex.liveapp.third.share.ThirdPlatform

class FacebookShareToggle(val owner: AnchorFragment) : Function1<View, Unit> {
    override fun invoke(view: View) {
        owner.platform =
            if (owner.platform != ThirdPlatform.Facebook) ThirdPlatform.Facebook else ThirdPlatform.None
        owner.updateShareIcons()
    }
}

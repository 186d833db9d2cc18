/*
 * On each click, flips the owner's third platform: Twitter becomes None, and any other value
 * becomes Twitter. It then has AnchorFragment refresh its third-platform state for that owner.
 */
package app.liveroom

import android.view.View

import com.fenvidex.liveapp.third.share.ThirdPlatform

class ThirdPlatformToggle(
    private val owner: AnchorFragment,
) : (View) -> Unit {
    override fun invoke(view: View) {
        owner.thirdPlatform = if (owner.thirdPlatform == ThirdPlatform.Twitter) {
            ThirdPlatform.None
        } else {
            ThirdPlatform.Twitter
        }
        AnchorFragment.refreshThirdPlatform(owner)
    }
}

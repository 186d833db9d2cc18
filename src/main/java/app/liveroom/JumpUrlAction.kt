/*
 * Callback that asks the live fragment to open the ad's jumpUrl, passing 0 as the first argument.
 */
package app.liveroom

import app.liveroom.LiveRoomFragment as BaseLiveFragment
import com.fenvidex.liveapp.vm.Ad

class JumpUrlAction(
    private val fragment: BaseLiveFragment,
    private val ad: Ad,
) : () -> Unit {
    override fun invoke() {
        fragment.openUrl(0, url = ad.jumpUrl)
    }
}

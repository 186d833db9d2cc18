/*
 * Callback that passes an ad's anchorman live info to the fragment's onLiveInfoLoaded, and does
 * nothing when the ad has none.
 */
package app.liveroom

import app.liveroom.LiveRoomFragment as BaseLiveFragment
import com.fenvidex.liveapp.vm.Ad

class AnchorLiveAction(
    private val ad: Ad,
    private val fragment: BaseLiveFragment,
) : () -> Unit {
    override fun invoke() {
        ad.anchormanLiveVO?.let {
            fragment.onLiveInfoLoaded(it)
        }
    }
}

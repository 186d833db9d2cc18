package app.liveroom

import app.live.ui3.RoomJumpHelper
import com.fenvidex.liveapp.vm.Ad

/**
 * The room banner's click on the ad at a position: a web ad opens its page, a live-room ad switches
 * this room to it; other ads jump as the ad banners elsewhere do.
 */
class BannerLoadTask(
    private val ads: List<Ad>,
    private val fragment: LiveRoomFragment,
) : (Int) -> Unit {
    override fun invoke(position: Int) {
        val ad = ads[position]
        when (ad.jumpType) {
            1 -> JumpUrlAction(fragment, ad).invoke()
            2 -> AnchorLiveAction(ad, fragment).invoke()
            else -> RoomJumpHelper.jumpByAd(fragment.requireContext(), ad)
        }
    }
}

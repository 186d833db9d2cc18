/*
 * Runs deleteSticker with the anchor id and the sticker's id inside
 * genericState.launchAndSmartPost; liveInfo must be set.
 */
package app.liveroom

import app.live.request.deleteSticker
import com.fenvidex.liveapp.vm.Sticker

class StickerSelectHandler(val owner: AnchorFragment) : Function1<Sticker, Unit> {
    override fun invoke(param: Sticker) {
        owner.liveViewModel.genericState.launchAndSmartPost { deleteSticker(
            owner.liveInfo!!.anchormanId,
            param.id
        ) }
    }
}

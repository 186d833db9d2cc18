/*
 * Submits the sticker for the anchor by running SubmitStickerCoroutine inside
 * genericState.launchAndSmartPost; liveInfo must be non-null.
 */
package app.liveroom

import app.live.request.SubmitStickerCoroutine
import com.fenvidex.liveapp.vm.Sticker

class StickerSendHandler(val owner: AnchorFragment) : Function1<Sticker, Unit> {
    override fun invoke(sticker: Sticker) {
        owner.liveViewModel.genericState.launchAndSmartPost { SubmitStickerCoroutine(
            owner.liveInfo!!.anchormanId,
            sticker
        ).run() }
    }
}

package app.liveroom

import com.fenvidex.liveapp.vm.Sticker

class StickerSelectHandler(val owner: AnchorFragment) : Function1<Sticker, Unit> {
    override fun invoke(param: Sticker) {
        // Deletes the sticker by id, and throws if liveInfo is null.
        owner.liveViewModel.deleteSticker(
            owner.liveInfo!!.anchormanId,
            param.id
        )
    }
}

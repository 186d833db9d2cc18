/*
 * Broadcasts the tapped sticker on the "SelectSticker" LiveEventBus channel so any subscriber can
 * apply it, then closes the sticker popup after 300 ms.
 */
package com.fenvidex.liveapp.popup

import android.view.View
import com.jeremyliao.liveeventbus.LiveEventBus
import com.fenvidex.liveapp.vm.Sticker

class StickerSelectClick(
    private val sticker: Sticker,
    private val popup: StickerSelectPopup,
) : (View) -> Unit {
    override fun invoke(item: View) {
        LiveEventBus.get<Sticker>("SelectSticker").post(sticker)
        popup.delayDismiss(300)
    }
}

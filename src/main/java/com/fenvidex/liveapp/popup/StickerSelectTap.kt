/*
 * Posts the tapped sticker on the "SelectSticker" LiveEventBus channel for subscribers to apply,
 * then dismisses the sticker popup after a 300 ms delay.
 */
package com.fenvidex.liveapp.popup

import android.view.View
import com.jeremyliao.liveeventbus.LiveEventBus
import com.fenvidex.liveapp.vm.Sticker

class StickerSelectTap(
    private val sticker: Sticker,
    private val popup: StickerSelectPopup,
) : (View) -> Unit {
    override fun invoke(it: View) {
        LiveEventBus
            .get<Sticker>("SelectSticker")
            .post(sticker)
        popup.delayDismiss(300)
    }
}

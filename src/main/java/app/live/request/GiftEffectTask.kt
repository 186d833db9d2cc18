/*
 * Passes a gift's id, name and dynamic effect to GiftLoader.startDownload when started.
 */
package app.live.request

import com.fenvidex.liveapp.vm.Gift

class GiftEffectTask(private val gift: Gift) {
    fun start() {
        GiftLoader.startDownload(gift.id, gift.giftName, gift.giftDynamicEffect)
    }
}

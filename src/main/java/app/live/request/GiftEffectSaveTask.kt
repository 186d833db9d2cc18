/*
 * Wraps a Gift so that run() passes its id, name and dynamic-effect value to
 * GiftLoader.startDownload.
 */
package app.live.request

import com.fenvidex.liveapp.vm.Gift

class GiftEffectSaveTask(val gift: Gift) {
    fun run(){
      GiftLoader.startDownload(gift.id, gift.giftName, gift.giftDynamicEffect)
    }
}

/*
 * Hands this gift's id, name and dynamic effect to GiftLoader.startDownload.
 */
package app.live.request

import com.fenvidex.liveapp.vm.Gift

suspend fun Gift.giftEffectRoutine() {
    GiftLoader.startDownload(id, giftName, giftDynamicEffect)
}

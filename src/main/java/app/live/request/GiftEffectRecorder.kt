/*
 * Starts downloading the gift's dynamic effect through GiftLoader, keyed by its id and name.
 */
package app.live.request

import com.fenvidex.liveapp.vm.Gift

internal class GiftEffectRecorder(private val gift: Gift) {

	suspend fun startEffect() {

		GiftLoader.startDownload(gift.id, gift.giftName, gift.giftDynamicEffect)
	}
}

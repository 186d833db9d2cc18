/*
 * On any view click, posts RtmViewModel.currentAnchorId on the LiveEventBus key "TipsSendGift",
 * ignoring the clicked view.
 */
package app.chat

import android.view.View
import app.rtm.RtmViewModel
import com.jeremyliao.liveeventbus.LiveEventBus

object TipsSendGiftClick : (View) -> Unit {
    override fun invoke(it: View) {
        LiveEventBus.get<Any>("TipsSendGift").post(RtmViewModel.currentAnchorId)
    }
}

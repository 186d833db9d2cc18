/*
 * On any view click, posts RtmViewModel.currentAnchorId on the LiveEventBus key "TipsShareLive",
 * ignoring the clicked view.
 */
package app.chat

import android.view.View
import app.rtm.RtmViewModel
import com.jeremyliao.liveeventbus.LiveEventBus

object TipsShareLiveClick : (View) -> Unit {
    override fun invoke(it: View) {
        LiveEventBus.get<Any>("TipsShareLive").post(RtmViewModel.currentAnchorId)
    }
}

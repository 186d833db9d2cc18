/*
 * Second download callback: stores its bitmap as previousBitmap and fills the three texts from the
 * CpInfo. Only then does it start CpGiftTask on a new thread, so both bitmaps and the texts are
 * set first.
 */
package app.live.ui

import android.graphics.Bitmap
import com.fenvidex.liveapp.tool.giftplayer.GiftPlayManager
import com.fenvidex.liveapp.widget.CpGiftView

internal class CpGiftBitmapCallback(val view:CpGiftView,val info:GiftPlayManager.CpInfo) : (Bitmap) -> Unit {
    override fun invoke(bitmap: Bitmap) {
        view.apply {
            previousBitmap = bitmap
            tagText = info.fromUserName
            descText = info.toUserName
            extraText = "${info.giftCount}"
            Thread(CpGiftTask(this, 1)).start()
        }
    }
}

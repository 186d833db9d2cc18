/*
 * First of two chained download callbacks: stores the bitmap it receives as cachedBitmap, then
 * fetches toUserAvatar, whose result goes to CpGiftBitmapCallback.
 */
package app.live.ui

import android.graphics.Bitmap
import com.lxj.androidktx.core.downloadBitmap
import com.fenvidex.liveapp.tool.giftplayer.GiftPlayManager
import com.fenvidex.liveapp.widget.CpGiftView

internal class CpGiftAvatarCallback(val view: CpGiftView,val info:GiftPlayManager.CpInfo) : (Bitmap) -> Unit {
    override fun invoke(bitmap: Bitmap) {
        view.apply {
            cachedBitmap = bitmap
            downloadBitmap(info.toUserAvatar, callback = CpGiftBitmapCallback(view,info))
        }
    }
}

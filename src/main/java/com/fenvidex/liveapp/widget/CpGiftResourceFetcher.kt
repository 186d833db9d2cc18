/*
 * Supplies the animation player with the images and texts for its mix resources from fields of a
 * CpGiftView, matching each resource by its tag, and recycles resource bitmaps when the player
 * releases them.
 */
package com.fenvidex.liveapp.widget

import android.graphics.Bitmap
import com.tencent.qgame.animplayer.inter.IFetchResource
import com.tencent.qgame.animplayer.mix.Resource

class CpGiftResourceFetcher(val giftView: CpGiftView) : IFetchResource {
    override fun fetchImage(resource: Resource, result: (Bitmap?) -> Unit) {
        result(
            if(resource.tag.isNotEmpty()) {
                // A non-empty tag other than "lightt" gets previousBitmap, and an empty tag gets
                // null.
                if(resource.tag == "lightt") giftView.cachedBitmap else giftView.previousBitmap
            } else null
        )
    }

    override fun fetchText(resource: Resource, result: (String?) -> Unit) {
        when (resource.tag) {
            "right name" -> result(giftView.descText)
            "light name" -> result(giftView.tagText)
            "combo" -> result(giftView.extraText)
            else -> result(null)
        }
    }

    override fun releaseResource(resources: List<Resource>) {
        resources.forEach {
            it.bitmap?.recycle()
        }
    }
}

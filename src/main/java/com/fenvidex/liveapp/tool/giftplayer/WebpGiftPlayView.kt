/*
 * Image view that fills its area with the WebP gift, cropped to fit. On detach it halts any
 * WebPDrawable it holds.
 */
package com.fenvidex.liveapp.tool.giftplayer

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import com.github.penfeizhou.animation.webp.WebPDrawable

class WebpGiftPlayView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatImageView(context, attrs, defStyleAttr) {

    init {
        scaleType = ImageView.ScaleType.CENTER_CROP
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        val webpDrawable = drawable
        // 清除动画回调
        if (webpDrawable != null && webpDrawable is WebPDrawable) {
            webpDrawable.clearAnimationCallbacks()
            webpDrawable.stop()
        }
    }
}

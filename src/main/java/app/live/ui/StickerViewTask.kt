/*
 * Rebuilds a sticker from a received chat message inside a StickerDragLayout. The first pass sizes
 * and adds the view, tags it with the sticker rebuilt from the message, fills any empty image or
 * title from StickerCache, loads the image and posts the second pass. The second pass moves the
 * view by translation and fills, sizes and colours its text.
 */
package app.live.ui

import android.graphics.Color
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import app.live.request.StickerCache
import com.appsflyer.R
import com.blankj.utilcode.util.LogUtils
import com.lxj.androidktx.core.load
import com.lxj.androidktx.core.margin
import com.lxj.androidktx.core.toJson
import com.lxj.androidktx.core.width
import com.fenvidex.liveapp.agora.ChatMsgData
import com.fenvidex.liveapp.widget.StickerDragLayout

// mode 0 adds the sticker view, mode 1 places it and fills its text once it is measured
class StickerViewTask private constructor(
    private val mode: Int,
    private val view: View,
    private val layout: StickerDragLayout,
    private val msg: ChatMsgData,
) : Runnable {

    /**
     * Mode 0 entry. The mode 1 constructor further down takes the view first, and only the
     * argument order separates the two.
     */
    constructor(
        layout: StickerDragLayout, msg: ChatMsgData,
        view: View,
    ) : this(0, view, layout, msg)

    override fun run() {
        when (mode) {
            0 -> {
                // Both sides scale by the layout width. A missing width or height falls back to 0,
                // which makes that side zero pixels.
                view.layoutParams = FrameLayout.LayoutParams(
                    (layout.measuredWidth.toFloat() * (msg.stickerW
                        ?: 0f)).toInt(),
                    (layout.measuredWidth.toFloat() * (msg.stickerH
                        ?: 0f)).toInt()
                )
                view.tag = msg.toSticker()
                LogUtils.e("onAddSticker: ${view.tag.toJson()}")
                layout.addView(view)
                // An empty image or title is looked up in StickerCache by sticker id. An unknown
                // id leaves an empty string.
                if (msg.stickerImg.isNullOrEmpty()) {
                    msg.stickerImg = StickerCache.findSticker(msg.stickerId ?: "")?.stickerImg
                        ?: ""
                }
                if (msg.stickerTitle.isNullOrEmpty()) {
                    msg.stickerTitle = StickerCache.findSticker(msg.stickerId ?: "")?.text
                        ?: ""
                }
                val iv: ImageView = view.findViewById(R.id.image)
                iv.load(msg.stickerImg)
                view.post(StickerViewTask(view, layout, msg))
            }
            else -> {
                // The stored fractions become translations. A missing X or Y defaults to 1f, which
                // puts the view at the layout's right or bottom edge.
                view.translationX =
                    (layout.measuredWidth.toFloat() * (msg.stickerX ?: 1f))
                view.translationY =
                    (layout.measuredHeight.toFloat() * (msg.stickerY ?: 1f))
                val tv = view.findViewById<TextView>(R.id.text)
                tv.text = msg.stickerTitle ?: ""
                tv.width(((msg.text_width ?: 0f) * view.measuredWidth).toInt())
                tv.margin(((msg.text_x ?: 0f) * view.measuredWidth).toInt())
                if (msg.stickerTextColor.isNullOrEmpty().not()) {
                    // An unparsable colour string is caught and skipped, so the text keeps its
                    // current colour.
                    val color = try {
                        Color.parseColor(msg.stickerTextColor)
                    } catch (e: IllegalArgumentException) {
                        null
                    }
                    if (color != null) tv.setTextColor(color)
                }
            }
        }
    }

    constructor(view: View, layout: StickerDragLayout, msg: ChatMsgData) : this(
        1,
        view,
        layout,
        msg,
    )

}

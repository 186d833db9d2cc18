/*
 * Places a sticker into a StickerDragLayout in two posted passes. The first pass sizes the view,
 * adds it, loads the image, sets a start position and posts the second pass to the view. The
 * second pass fills and styles the text, adds an edit click in edit mode and writes the view's
 * position back into the sticker. If notifyRemote is true, it also sends the sticker to the
 * channel and calls the layout's submit callback.
 */
package app.live.ui

import android.graphics.Color
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.appsflyer.R
import com.lxj.androidktx.core.click
import com.lxj.androidktx.core.load
import com.lxj.androidktx.core.margin
import com.lxj.androidktx.core.width
import com.fenvidex.liveapp.agora.BaseRtmMessage
import com.fenvidex.liveapp.agora.ChatMsgData
import com.fenvidex.liveapp.vm.Sticker
import com.fenvidex.liveapp.widget.StickerDragLayout
import app.rtm.RtmViewModel as RtmManager
import com.fenvidex.liveapp.widget.StickerTextEditClick

class StickerLoadTask private constructor(
    private val mode: Int,
    private val view: View,
    private val sticker: Sticker,
    private val layout: StickerDragLayout,
    private val notifyRemote: Boolean,
) : Runnable {

    /**
     * Mode 0 entry. The mode 1 constructor below takes the same types, so only the argument order
     * (layout first here, view first there) picks the pass.
     */
    constructor(
        layout: StickerDragLayout, sticker: Sticker,
        view: View, notifyRemote: Boolean,
    ) : this(
        0,
        view, sticker, layout, notifyRemote
    )

    constructor(
        view: View, sticker: Sticker, layout: StickerDragLayout,
        notifyRemote: Boolean,
    ) : this(
        1,
        view, sticker, layout, notifyRemote
    )

    override fun run() {
        when (mode) {
            0 -> {
                // Both sides scale by the layout width. A 0.2 by 0.1 sticker in a 1000 px wide
                // layout becomes 200 by 100 px, whatever the layout height is.
                var width = (sticker.width.toFloat() * layout.measuredWidth).toInt()
                val height = (sticker.height.toFloat() * layout.measuredWidth).toInt()
                view.layoutParams = FrameLayout.LayoutParams(width, height)
                layout.addView(view)


                val iv: ImageView = view.findViewById(R.id.image)
                iv.load(sticker.stickerImg)


                var x: Int
                var y: Int
                if (sticker.stickerX != null) {
                    x = (layout.measuredWidth.toFloat() * sticker.stickerX!!).toInt()
                } else {
                    // With no stored X, the view is centred horizontally: a 1000 px layout and a
                    // 200 px sticker give x = 400.
                    x = (layout.measuredWidth - width) / 2
                }
                if (sticker.stickerY != null) {
                    y = (layout.measuredHeight.toFloat() * sticker.stickerY!!).toInt()
                } else {
                    // With no stored Y, the top edge sits at 40% of the layout height.
                    y = (layout.measuredHeight.toFloat() * 0.4f).toInt()
                }

                view.setLeft(x)
                view.setTop(y)
                // Posting delays the text pass until after layout. That pass reads
                // view.measuredWidth and the view's window position.
                view.post(
                    StickerLoadTask(
                        view, sticker,
                        layout, notifyRemote
                    )
                )
            }
            else -> {
                val tv = view.findViewById<TextView>(R.id.text)
                tv.text = sticker.text
                if (sticker.text_color.isNullOrEmpty().not())
                    tv.setTextColor(Color.parseColor(sticker.text_color))
                tv.width((sticker.text_width!! * view.measuredWidth).toInt())
                tv.margin(((sticker.text_x ?: 0f) * view.measuredWidth).toInt())

                if (layout.editMode && sticker.canEdit()) {
                    view.click(
                        action = StickerTextEditClick(layout,
                            tv, view))
                }

                var location = IntArray(2) { 0 }
                view.getLocationInWindow(location)
                val layoutLocation = IntArray(2) { 0 }
                layout.getLocationInWindow(layoutLocation)
                // Positions are stored as fractions of the layout, relative to the layout's own
                // window origin. A 500 px offset in a 1000 px layout gives 0.5.
                sticker.stickerX = (location[0] - layoutLocation[0]) * 1f / layout.measuredWidth
                sticker.stickerY = (location[1] - layoutLocation[1]) * 1f / layout.measuredHeight
                if (notifyRemote) {
                    // message type 15 carries the sticker
                    RtmManager.sendChannelMessage(
                        layout.chatId,
                        BaseRtmMessage(15, ChatMsgData.fromSticker(sticker))
                    )
                    layout.onSubmitSticker?.invoke(sticker)
                }
                view.tag = sticker
            }
        }
    }

}

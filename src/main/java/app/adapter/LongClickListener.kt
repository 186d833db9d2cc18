/*
 * Long-press listener whose constructor sets an int type. Type 0 forwards to the message adapter
 * and returns its answer, and type 1 opens an emoji GIF preview. For type 1 it measures the
 * pressed item and the emoji grid and shows the popup through the window manager. It then records
 * each visible cell's GIF URL with its screen point so the preview can follow the finger. That
 * press is consumed, and unknown types return false.
 */
package app.adapter

import android.graphics.Point
import android.util.Pair
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.fenvidex.liveapp.popup.ChatInputPopup
import com.fenvidex.liveapp.popup.EmojiPopupView
import com.fenvidex.liveapp.vm.EmojiList

class LongClickListener private constructor(val type:Int,val owner:Any,val data:Any):View.OnLongClickListener{
    constructor(adapter: BaseMessageAdapter<*>, holder: AdapterViewHolder):this(0,adapter,holder)
    constructor(popup: ChatInputPopup, emoji: EmojiList):this(1,popup,emoji)
    override fun onLongClick(view: View): Boolean {
        when(type){
            0->{return (owner as BaseMessageAdapter<*>).performItemLongClick(data as AdapterViewHolder,view)}
            1->{
                owner as ChatInputPopup
                data as EmojiList
                val preview = owner.emojiPreiview
                val binding = owner.binding!!

                // Long press detected on emoji
                val recordView = binding.recyclerEmoji
                val imgGif = data.imgGif

                // 1. 获取当前点击位置
                val location = IntArray(2)
                view.getLocationOnScreen(location)


                // 2. 获取所有Item的位置信息
                // 计算RecordView在屏幕中的位置
                recordView.getLocationOnScreen(preview.location)
                // 获取RecordView的宽度
                preview.screenWidth = recordView.width
                // 获取item的宽度和高度
                preview.itemWidth = view.width
                preview.itemHeight = view.height


                // 3. 显示预览
                if (preview.popupView == null) {
                    // The popup view is built once and kept on the preview for later presses.
                    preview.popupView = EmojiPopupView(preview.context)
                }
                preview.updatePosition(location)
                // updatePosition reads location before the loop below reuses that same array for
                // each cell.
                preview.windowManager.addView(preview.popupView, preview.layoutParams)
                // 4. 加载GIF
                preview.popupView?.loadGif(imgGif)
                preview.popupView?.tag = imgGif


                // 批量获取所有Item的位置
                val layoutManager = recordView.layoutManager as GridLayoutManager
                val firstVisible = layoutManager.findFirstVisibleItemPosition()
                val lastVisible = layoutManager.findLastCompletelyVisibleItemPosition()

                // Child i of the grid is taken to hold adapter item firstVisible + i, so with
                // first visible 8, child 2 maps to item 10.
                for (i in 0..(lastVisible-firstVisible)) {
                    recordView.getChildAt(i)?.let {
                        it.getLocationOnScreen(location)
                        val gifUrl = (recordView.adapter as com.lxj.easyadapter.EasyAdapter<EmojiList>)
                            .data[firstVisible + i].imgGif
                        val pair = Pair(gifUrl, Point(location[0], location[1]))
                        preview.itemPositions.add(pair)
                    }
                }
                owner.canScroll = false
                // Scrolling stops while the preview is open, and the saved touch event goes to the
                // preview's touch handler.
                owner.mEvent?.let { owner.emojiPreiview.onTouch(view, it) }
                return true
            }
        }
        return false
    }
}

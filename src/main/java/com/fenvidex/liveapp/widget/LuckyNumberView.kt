/*
 * Horizontal RecyclerView that shows a string as a row of images, one item per character, with the
 * digits 0 to 9 each mapped to its own mipmap image. setData turns the string into a list and
 * binds it to item_lucky_number. The view takes no part in touch handling, so it only displays.
 */
package com.fenvidex.liveapp.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.lxj.androidktx.core.bindData
import com.lxj.androidktx.core.horizontal
import com.fenvidex.liveapp.R

class LuckyNumberView : RecyclerView {

    /**
     * Holds the last non-empty string passed to setData, and stays empty until then.
     */
    var times:String = ""

    constructor(context: Context) : this(context,null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs,0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    fun setData(num:String){
        // On empty input it returns early, so the earlier items and times stay as they were.
        if (num.isEmpty()) return
        this.times = num
        // Each character becomes one item, so "125" gives three items showing the 1, 2 and 5
        // images from left to right.
        horizontal().bindData(num.toCharArray().toList().map { it.toString() },
                R.layout.item_lucky_number, null,
        { holder, s: String, adapterPosition: Int ->
            var impl = holder.itemView as ImageView
            impl.run {
                // Any character other than a digit, such as "." in "1.5", falls to the else branch
                // and shows the 9 image.
                val resid = when (s) {
                    "0" -> R.mipmap.ic_bg_times_0
                    "1" -> R.mipmap.ic_bg_times_1
                    "2" -> R.mipmap.ic_bg_times_2
                    "3" -> R.mipmap.ic_bg_times_3
                    "4" -> R.mipmap.ic_bg_times_4
                    "5" -> R.mipmap.ic_bg_times_5
                    "6" -> R.mipmap.ic_bg_times_6
                    "7" -> R.mipmap.ic_bg_times_7
                    "8" -> R.mipmap.ic_bg_times_8
                    "9" -> R.mipmap.ic_bg_times_9
                    else -> R.mipmap.ic_bg_times_9
                }
                setImageResource(resid)
            }

        })
    }

    /**
     * This never intercepts and onTouchEvent never consumes, so dragging does not scroll the list
     * and touches it does not handle go back to the parent.
     */
    override fun onInterceptTouchEvent(e: MotionEvent?): Boolean {
        return false
    }

    override fun onTouchEvent(e: MotionEvent?): Boolean {
        return false
    }
}

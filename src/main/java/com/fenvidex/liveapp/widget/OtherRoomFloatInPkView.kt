/*
 * Plays queued room notices one at a time. enqueue appends to list and calls showNext only when
 * currData is null. showNext inflates an item off-screen and adds it. onViewAdded then animates it
 * in, holds it, fades it out, removes it, clears currData and calls showNext again, so items
 * appear in arrival order. Detaching stops this chain and drops the queue.
 */
package com.fenvidex.liveapp.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.Keep

import com.appsflyer.R
import com.blankj.utilcode.util.ScreenUtils
import com.lxj.androidktx.core.load
import com.lxj.androidktx.widget.ShapeLinearLayout

import java.util.LinkedList

class OtherRoomFloatInPkView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Used for both the slide-in and the fade-out, so each item stays on screen for about 1500 +
     * 2500 + 1500 = 5500 ms.
     */
    val duration = 1500L
    val stayDuration = 2500L // 在屏幕停留的时长
    var list = LinkedList<RoomFloatData>()
    var currData: RoomFloatData? = null

    init {
        setClipChildren(false)
        setClipToPadding(false)
    }

    fun showNext() {
        // An empty queue ends the chain with currData left null, so the next enqueue starts it
        // again.
        val data = list.poll() ?: return
        currData = data
        val root = LayoutInflater.from(context).inflate(R.layout.layout_other_room_float_in_pk, this, false) as ShapeLinearLayout
        root.setup(currData?.bg)
        // The item starts offset by ScreenUtils.getScreenWidth() on the x axis. onViewAdded slides it back to 0.
        root.translationX = ScreenUtils.getScreenWidth().toFloat()
        root.findViewById<ImageView>(R.id.icon).load(currData?.icon)
        root.findViewById<TextView>(R.id.text).setText(currData?.msg)
        addView(root)
    }

    fun enqueue(data: RoomFloatData) {
        list += data
        if (currData == null) {
            showNext()
        }
    }

    override fun onViewAdded(child: View) {
        super.onViewAdded(child)
        child.animate().translationX(0F).alpha(1F).setDuration(duration).withEndAction {
            // 停留后移出，再展示下一条
            child.animate().alpha(0F).setStartDelay(stayDuration).setDuration(duration).withEndAction {
                removeView(child)
                currData = null
                showNext()
            }.start()
        }.start()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        currData = null
        (0 until childCount).map { getChildAt(it) }.forEach {
            // Cancelling keeps the withEndAction runnables from running, so no removeView or
            // showNext follows a detach.
            it.animate().cancel()
        }
        removeAllViews()
        list.clear()
    }

    @Keep
    data class RoomFloatData(
        var icon: String,
        var msg: String,
        var bg: Int,
    )

    companion object {
        const val DEFAULT_INDEX = 0
    }
}

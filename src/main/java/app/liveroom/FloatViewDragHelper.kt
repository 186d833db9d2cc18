/*
 * Drags a view up and down by changing its translationY, clamped so it stays within the drag area,
 * and remembers the Y where it was released. That Y goes to onStateChanged on release.
 * restoreState puts the view at a stored Y without calling onStateChanged. MySaveStateApp keeps
 * one such Y in shared preferences under a single key.
 */
package app.liveroom

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import com.lxj.androidktx.core.sp

/**
 * Lets [view] be dragged vertically inside the drag area; the Y it is left at is the state
 * handed to [onStateChanged].
 */
class FloatViewDragHelper(private val view: View) {
    private var area: View? = null
    private var savedY = 0
    var onStateChanged: ((Int) -> Unit)? = null

    fun setDragArea(area: View) {
        this.area = area
    }

    fun restoreState(y: Int) {
        savedY = y
        view.translationY = y.toFloat()
    }

    fun getSavedY() = savedY

    @SuppressLint("ClickableViewAccessibility")
    fun enable() {
        var downY = 0f
        var startY = 0f
        view.setOnTouchListener { v, e ->
            when (e.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    downY = e.rawY
                    startY = v.translationY
                }
                MotionEvent.ACTION_MOVE -> {
                    // max is how far the view may move down before its bottom reaches the area's
                    // height. With no area, or a view already past that height, max is 0. The
                    // lower bound -top lets the view rise until its top reaches the parent's top.
                    // For example, with top 100, bottom 300 and an area height of 1000,
                    // translationY stays within -100..700.
                    val max = ((area?.height ?: 0) - v.bottom).toFloat().coerceAtLeast(0f)
                    v.translationY = (startY + e.rawY - downY).coerceIn(-v.top.toFloat(), max)
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    savedY = v.translationY.toInt()
                    onStateChanged?.invoke(savedY)
                }
            }
            // The listener consumes every event, so a release within 10 px of the press is treated
            // as a tap and performClick is called by hand.
            if (e.actionMasked == MotionEvent.ACTION_UP && Math.abs(e.rawY - downY) < 10) v.performClick()
            true
        }
    }
}

/** Keeps the dragged CP view's position across rooms. */
object MySaveStateApp {
    fun getCpPosition() = sp().getInt("CP_POSITION_Y", 0)

    fun saveCpPosition(y: Int) = sp().edit().putInt("CP_POSITION_Y", y).apply()
}

// Stand-in for WheelView (com.zyyoona7.wheel), not served by any registry: a flat wheel that draws its visible items and keeps the selection.
package com.zyyoona7.wheel

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View

open class WheelView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private val adapter = com.zyyoona7.wheel.adapter.ArrayWheelAdapter<Any?>(emptyList())
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER }
    private var listener: com.zyyoona7.wheel.listener.OnItemSelectedListener? = null
    private var selectedTextColor = Color.BLACK
    private var normalTextColor = Color.GRAY
    private var dividerColor = Color.BLACK
    private var downY = 0f
    private var downPosition = 0

    var data: List<*>
        get() = adapter.data
        set(value) {
            adapter.data = value
            selectedPosition = 0
            requestLayout()
            invalidate()
        }
    var selectedPosition = 0
        private set
    val selectedItem: Any? get() = adapter.getItem(selectedPosition)
    /**
     * Never read here; items are always drawn flat, where the library curves them when this is
     * true.
     */
    var isCurved = true
    var visibleItems = 5
    var lineSpacing = 0
    var isShowDivider = false
    var dividerHeight = 1
    /** In sp. */
    var textSize = 15f

    fun setSelectedTextColor(color: Int) { selectedTextColor = color; invalidate() }
    fun setNormalTextColor(color: Int) { normalTextColor = color; invalidate() }
    fun setDividerColor(color: Int) { dividerColor = color; invalidate() }
    fun setOnItemSelectedListener(listener: com.zyyoona7.wheel.listener.OnItemSelectedListener?) { this.listener = listener }

    /**
     * isSmoothScroll and smoothDuration are ignored here, so the selection always jumps at once;
     * the library can animate the scroll for smoothDuration milliseconds.
     */
    fun setSelectedPosition(position: Int, isSmoothScroll: Boolean = false, smoothDuration: Int = 250) {
        if (position !in 0 until adapter.itemCount || position == selectedPosition) return
        selectedPosition = position
        invalidate()
        listener?.onItemSelected(this, adapter, position)
    }

    private fun itemHeight(): Float {
        paint.textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSize, resources.displayMetrics)
        return paint.fontSpacing + lineSpacing
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val h = (itemHeight() * visibleItems).toInt() + paddingTop + paddingBottom
        setMeasuredDimension(getDefaultSize(suggestedMinimumWidth, widthMeasureSpec), resolveSize(h, heightMeasureSpec))
    }

    /** A vertical drag turns the wheel by whole items; on lifting, the listener hears the item it stops on. */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                parent?.requestDisallowInterceptTouchEvent(true)
                downY = event.y
                downPosition = selectedPosition
            }
            // Each move snaps to a whole item and lifting stops the wheel there; the library's
            // wheel scrolls smoothly and flings after a fast lift.
            MotionEvent.ACTION_MOVE -> {
                val position = (downPosition + Math.round((downY - event.y) / itemHeight())).coerceIn(0, (adapter.itemCount - 1).coerceAtLeast(0))
                if (position != selectedPosition) { selectedPosition = position; invalidate() }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL ->
                if (selectedPosition != downPosition) listener?.onItemSelected(this, adapter, selectedPosition)
        }
        return true
    }

    override fun onDraw(canvas: Canvas) {
        val item = itemHeight()
        val cx = width / 2f
        val cy = height / 2f
        for (offset in -(visibleItems / 2)..(visibleItems / 2)) {
            val text = adapter.getItem(selectedPosition + offset)?.toString() ?: continue
            paint.color = if (offset == 0) selectedTextColor else normalTextColor
            canvas.drawText(text, cx, cy + offset * item - (paint.ascent() + paint.descent()) / 2, paint)
        }
        if (isShowDivider) {
            paint.color = dividerColor
            paint.strokeWidth = dividerHeight.toFloat()
            canvas.drawLine(0f, cy - item / 2, width.toFloat(), cy - item / 2, paint)
            canvas.drawLine(0f, cy + item / 2, width.toFloat(), cy + item / 2, paint)
        }
    }
}

// Stand-in for zhpan IndicatorView (com.zhpan.indicator), not served by any registry: a row of sliders that follows a ViewPager2.
package com.zhpan.indicator

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.viewpager2.widget.ViewPager2

class IndicatorView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var normalWidth = 8f
    private var checkedWidth = 8f
    private var sliderHeight = 8f
    private var gap = 8f
    var pageSize = 0
        private set
    var currentPosition = 0
        private set

    fun setSliderWidth(normal: Float, checked: Float) = apply { normalWidth = normal; checkedWidth = checked }
    fun setSliderWidth(width: Float) = setSliderWidth(width, width)
    fun setSliderHeight(height: Float) = apply { sliderHeight = height }
    fun setSliderGap(gap: Float) = apply { this.gap = gap }

    fun setupWithViewPager(pager: ViewPager2) {
        pageSize = pager.adapter?.itemCount ?: 0
        currentPosition = pager.currentItem
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                pageSize = pager.adapter?.itemCount ?: 0
                currentPosition = position
                invalidate()
            }
        })
        requestLayout()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val w = if (pageSize == 0) 0f else checkedWidth + (pageSize - 1) * (normalWidth + gap)
        setMeasuredDimension(resolveSize(w.toInt(), widthMeasureSpec), resolveSize(sliderHeight.toInt(), heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        var x = 0f
        for (i in 0 until pageSize) {
            val w = if (i == currentPosition) checkedWidth else normalWidth
            // Colors are fixed to white and gray here; the library's indicator takes them from
            // setSliderColor.
            paint.color = if (i == currentPosition) Color.WHITE else Color.GRAY
            canvas.drawRoundRect(x, 0f, x + w, sliderHeight, sliderHeight / 2, sliderHeight / 2, paint)
            x += w + gap
        }
    }
}

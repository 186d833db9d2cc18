/*
 * Draws a faint full ring and a round-capped arc on top of it, using the same stroke and oval,
 * with the arc's sweep set by progress. Setting the progress clamps the value and redraws the
 * view. The colour setters turn resource ids into colours and also redraw.
 */
package com.fenvidex.liveapp.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/** A ring that fills clockwise from the top with [progress] (0–100), e.g. the heart and red-pack timers. */
class ArcCircleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    View(context, attrs, defStyleAttr) {
    /**
     * 3dp converted to pixels; at density 3 this is 9 px.
     */
    private val stroke = 3 * resources.displayMetrics.density
    private val backgroundPaint = paint(0x33FFFFFF)
    private val progressPaint = paint(Color.WHITE).apply { strokeCap = Paint.Cap.ROUND }
    private val oval = RectF()

    var progress = 0f
        /**
         * The JVM setter is renamed so it does not clash with setProgress(Float); a value like 150
         * is stored as 100.
         */
        @JvmName("updateProgress") set(value) {
            field = value.coerceIn(0f, 100f)
            invalidate()
        }

    fun setProgress(value: Float) {
        progress = value
    }

    private fun paint(color: Int) = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = stroke
        this.color = color
    }

    fun setProgressColor(@ColorRes id: Int) {
        progressPaint.color = ContextCompat.getColor(context, id)
        invalidate()
    }

    fun setCircleBackgroundColor(@ColorRes id: Int) {
        backgroundPaint.color = ContextCompat.getColor(context, id)
        invalidate()
    }

    /** Sets the ring's diameter in px. */
    fun setWidth(size: Int) {
        // Does nothing until the view has layout params.
        layoutParams?.let {
            it.width = size
            it.height = size
            requestLayout()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val half = stroke / 2
        // The oval is inset by half the stroke because a stroke is drawn centred on its path;
        // without the inset, the outer half would be clipped.
        oval.set(half, half, width - half, height - half)
        canvas.drawOval(oval, backgroundPaint)
        // -90° is the top of the ring, so progress 25 sweeps 90° to the right.
        canvas.drawArc(oval, -90f, 360f * progress / 100f, false, progressPaint)
    }
}

// Stand-in for AndroidKTX (com.lxj.androidktx), not served by any registry: SuperDrawable, a drawable of background + left icon + text for spans.
package com.lxj.androidktx.widget

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.Utils

/**
 * Each setter stores its part, then resets the bounds to the intrinsic size. That size is the
 * larger of the background size and the padding plus icon, gap and text. Drawing paints the shape,
 * then the resource background, then the vertically centred icon, with the text after it. Alpha
 * and colour filter reach only the text paint.
 */
class SuperDrawable : Drawable() {
    private var left: Drawable? = null
    private var leftW = 0
    private var leftH = 0
    private var leftPad = 0
    private var bgRes: Drawable? = null
    private var bgW = 0
    private var bgH = 0
    private var bgShape: GradientDrawable? = null
    private var text: String? = null
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val pad = IntArray(4)

    private fun res(id: Int) = runCatching { ContextCompat.getDrawable(Utils.getApp(), id) }.getOrNull()

    private fun done() = apply { setBounds(0, 0, intrinsicWidth, intrinsicHeight) }

    fun setLeftDrawable(res: Int, width: Int, height: Int, padding: Int = 0) = apply {
        left = res(res); leftW = width; leftH = height; leftPad = padding
    }.done()

    fun setBgDrawable(res: Int, width: Int, height: Int) = apply { bgRes = res(res); bgW = width; bgH = height }.done()

    fun setBg(
        corner: Float = 0f, gradientColors: IntArray? = null,
        orientation: GradientDrawable.Orientation = GradientDrawable.Orientation.LEFT_RIGHT, color: Int? = null
    ) = apply {
        bgShape = GradientDrawable(orientation, gradientColors).apply { cornerRadius = corner; color?.let { setColor(it) } }
    }.done()

    fun setText(text: String, color: Int, size: Float, typeface: Typeface? = null) = apply {
        this.text = text
        paint.color = color
        paint.textSize = size
        paint.typeface = typeface
    }.done()

    fun setPadding(left: Int, top: Int, right: Int, bottom: Int) = apply {
        pad[0] = left; pad[1] = top; pad[2] = right; pad[3] = bottom
    }.done()

    private fun textW() = text?.let { paint.measureText(it).toInt() } ?: 0
    private fun textH() = text?.let { paint.fontMetricsInt.run { descent - ascent } } ?: 0

    override fun getIntrinsicWidth() =
        maxOf(bgW, pad[0] + (if (left != null) leftW + leftPad else 0) + textW() + pad[2])

    override fun getIntrinsicHeight() = maxOf(bgH, pad[1] + maxOf(if (left != null) leftH else 0, textH()) + pad[3])

    override fun draw(canvas: Canvas) {
        val b = bounds
        bgShape?.let { it.bounds = b; it.draw(canvas) }
        bgRes?.let { it.bounds = b; it.draw(canvas) }
        var x = b.left + pad[0]
        val cy = b.exactCenterY()
        left?.let {
            it.setBounds(x, (cy - leftH / 2f).toInt(), x + leftW, (cy + leftH / 2f).toInt())
            it.draw(canvas)
            x += leftW + leftPad
        }
        text?.let { t -> paint.fontMetrics.run { canvas.drawText(t, x.toFloat(), cy - (ascent + descent) / 2, paint) } }
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity() = PixelFormat.TRANSLUCENT
}

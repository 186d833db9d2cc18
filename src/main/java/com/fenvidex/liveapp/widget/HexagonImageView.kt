/*
 * Traces a six-point path each time the view is resized, then clips the image's normal drawing to
 * that path.
 */
package com.fenvidex.liveapp.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin

/** An image clipped to a hexagon with a vertex at the top (family badges). */
class HexagonImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    AppCompatImageView(context, attrs, defStyleAttr) {
    private val hexagon = Path()

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Using the shorter side keeps the whole hexagon inside a non-square view, centred on it.
        val radius = min(w, h) / 2f
        hexagon.reset()
        for (i in 0 until 6) {
            // At i = 0 the angle is -90°, which points straight up because screen y grows
            // downward, so the first vertex is top centre.
            val angle = Math.toRadians(60.0 * i - 90)
            val x = (w / 2f + radius * cos(angle)).toFloat()
            val y = (h / 2f + radius * sin(angle)).toFloat()
            if (i == 0) hexagon.moveTo(x, y) else hexagon.lineTo(x, y)
        }
        hexagon.close()
    }

    override fun onDraw(canvas: Canvas) {
        // The clip is undone after drawing so it does not affect later drawing on this canvas.
        val save = canvas.save()
        canvas.clipPath(hexagon)
        super.onDraw(canvas)
        canvas.restoreToCount(save)
    }
}

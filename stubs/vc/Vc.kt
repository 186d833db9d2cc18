// Stand-in for SVGAPlayer's R8-renamed classes in vc (d_2 = SVGADrawable, b_2 = SVGACallback, i_2.a = sound load listener), not served by any registry.
package vc

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import android.media.SoundPool
import com.opensource.svgaplayer.j_2

class d_2(@JvmField val a: j_2, @JvmField val b: com.opensource.svgaplayer.b_2) : Drawable() {
    override fun draw(canvas: Canvas) {}
    override fun setAlpha(alpha: Int) {}
    override fun setColorFilter(colorFilter: ColorFilter?) {}
    @Deprecated("Deprecated in Java")
    override fun getOpacity() = PixelFormat.TRANSPARENT
}

/** a = onFinished, b = onStep, c = onRepeat. */
interface b_2 {
    fun a()
    fun b(frame: Int, percentage: Double)
    fun c()
}

object i_2 {
    @JvmField val a = SoundPool.OnLoadCompleteListener { _, _, _ -> }
}

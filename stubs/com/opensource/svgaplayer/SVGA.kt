// Stand-in for SVGAPlayer (com.opensource.svgaplayer), not served by any registry: parser, callback and entities under the library's names; no decoding.
package com.opensource.svgaplayer

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import android.media.SoundPool
import android.os.Handler
import android.os.Looper
import java.io.InputStream
import java.net.URL

interface SVGACallback {
    fun onPause()
    fun onFinished()
    fun onRepeat()
    fun onStep(frame: Int, percentage: Double)
}

/** Stands for the parsed source; 20 frames at 20 fps. */
class SVGAVideoEntity(val source: String) {
    @JvmField val frames = 20
    @JvmField val FPS = 20
}

class SVGADynamicEntity

class SVGADrawable(@JvmField val videoItem: SVGAVideoEntity, @JvmField val dynamicItem: SVGADynamicEntity) : Drawable() {
    override fun draw(canvas: Canvas) {}
    override fun setAlpha(alpha: Int) {}
    override fun setColorFilter(colorFilter: ColorFilter?) {}
    @Deprecated("Deprecated in Java")
    override fun getOpacity() = PixelFormat.TRANSPARENT
}

object SVGACache {
    enum class Type { DEFAULT, FILE }

    var type = Type.DEFAULT
}

/** b = the shared SoundPool (the library's private soundPool, which the app sets up itself). */
object SVGASoundManager {
    @JvmField var b: SoundPool? = null
    var volume = 1f

    fun setVolume(volume: Float, entity: SVGAVideoEntity?) {
        this.volume = volume
    }
}

/** Results come on the main thread. */
class SVGAParser(context: Context?) {
    private var context = context?.applicationContext

    /** Sets the context and SVGACache's type. */
    fun init(context: Context, type: SVGACache.Type) {
        this.context = context.applicationContext
        SVGACache.type = type
    }

    fun decodeFromAssets(name: String?, callback: ParseCompletion?) = answer(name, callback)

    fun decodeFromURL(url: URL, callback: ParseCompletion?) = answer(url.toString(), callback)

    fun decodeFromInputStream(input: InputStream, cacheKey: String?, callback: ParseCompletion?, closeInputStream: Boolean, playCallback: Any?, alias: String?) {
        if (closeInputStream) input.close()
        answer(alias?.ifEmpty { null } ?: cacheKey?.ifEmpty { null } ?: "stream", callback)
    }

    private fun answer(source: String?, callback: ParseCompletion?) {
        Handler(Looper.getMainLooper()).post { if (source.isNullOrBlank()) callback?.onError() else callback?.onComplete(SVGAVideoEntity(source)) }
    }

    interface ParseCompletion {
        fun onComplete(videoItem: SVGAVideoEntity)
        fun onError()
    }

    companion object {
        private val shared = SVGAParser(null)

        fun shareParser() = shared
    }
}

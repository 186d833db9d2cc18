// Stand-in for SVGAPlayer (com.opensource.svgaplayer), not served by any registry: parser and entities under the R8 names the tree calls; no decoding.
package com.opensource.svgaplayer

import android.content.Context
import android.media.SoundPool
import android.os.Handler
import android.os.Looper
import java.io.InputStream
import java.net.URL

interface SVGACallback : vc.b_2 {
    fun onPause()
    fun onFinished()
    fun onRepeat()
    fun onStep(frame: Int, percentage: Double)
    override fun a() = onFinished()
    override fun b(frame: Int, percentage: Double) = onStep(frame, percentage)
    override fun c() = onRepeat()
}

/** SVGAVideoEntity: stands for the parsed source; 20 frames at 20 fps. */
class j_2(val source: String) {
    @JvmField val frames = 20
    @JvmField val FPS = 20
}

/** SVGADynamicEntity. */
open class b_2

/** SVGACache: a_3 is its cache type. */
object a_2 {
    enum class a_3 { DEFAULT, FILE }

    var type = a_3.DEFAULT
}

/** SVGASoundManager: b = the shared SoundPool, d = set the volume of an entity's sounds. */
object i_2 {
    @JvmField var b: SoundPool? = null
    var volume = 1f

    fun d(volume: Float, entity: j_2?) {
        this.volume = volume
    }
}

/** SVGAParser: e = shared parser, g = init, a = decode from assets, d = decode from URL, c = decode from a stream. Results come on the main thread. */
class d_2(context: Context?) {
    private var context = context?.applicationContext

    fun g(context: Context, type: a_2.a_3) {
        this.context = context.applicationContext
        a_2.type = type
    }

    fun a(name: String?, callback: c_2?) = answer(name, callback)

    fun d(url: URL, callback: c_2?) = answer(url.toString(), callback)

    fun c(input: InputStream, cacheKey: String?, callback: c_2?, closeInputStream: Boolean, playCallback: Any?, alias: String?) {
        if (closeInputStream) input.close()
        answer(alias?.ifEmpty { null } ?: cacheKey?.ifEmpty { null } ?: "stream", callback)
    }

    private fun answer(source: String?, callback: c_2?) {
        Handler(Looper.getMainLooper()).post { if (source.isNullOrBlank()) callback?.onError() else callback?.a(j_2(source)) }
    }

    /** ParseCompletion: a = onComplete. */
    interface c_2 {
        fun a(entity: j_2)
        fun onError()
    }

    companion object {
        @JvmField val e = d_2(null)
    }
}

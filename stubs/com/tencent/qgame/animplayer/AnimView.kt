// Stand-in for Tencent VAP (com.tencent.qgame.animplayer), gift video player: decodes nothing; startPlay sends
// start, one rendered frame and, unless looping, complete; stopPlay completes a running play; a missing file fails.
package com.tencent.qgame.animplayer

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.widget.FrameLayout
import com.tencent.qgame.animplayer.inter.IAnimListener
import com.tencent.qgame.animplayer.inter.IFetchResource
import com.tencent.qgame.animplayer.util.ScaleType
import java.io.File

class AnimConfig {
    var width = 0
    var height = 0
    var fps = 0
    var totalFrames = 0
}

class AnimView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {
    private val main = Handler(Looper.getMainLooper())
    private var running = false
    var file: File? = null; private set
    var loop = 1; private set
    var scaleType = ScaleType.FIT_XY; private set
    var animListener: IAnimListener? = null; private set
    var fetchResource: IFetchResource? = null; private set

    fun setLoop(playLoop: Int) { loop = playLoop }
    fun setScaleType(type: ScaleType) { scaleType = type }
    fun setAnimListener(listener: IAnimListener?) { animListener = listener }
    fun setFetchResource(fetch: IFetchResource?) { fetchResource = fetch }
    fun isRunning() = running

    fun startPlay(file: File) {
        this.file = file
        if (!file.exists()) {
            main.post { animListener?.onFailed(10007, "file not exists: ${file.path}") }
            return
        }
        running = true
        val config = AnimConfig()
        main.post {
            animListener?.onVideoStart()
            animListener?.onVideoRender(0, config)
            // Only frame 0 is reported, and a loop above 1 never completes by itself but waits for
            // stopPlay. VAP renders every frame and completes after the last loop.
            if (loop <= 1) finish()
        }
    }

    fun stopPlay() { main.post { finish() } }

    private fun finish() {
        if (!running) return
        running = false
        animListener?.onVideoComplete()
        animListener?.onVideoDestroy()
    }
}

// Stand-in for SVGAPlayer's SVGACallback under the placeholder name the tree uses; its slots appear under two invented name sets.
package player

import com.opensource.svgaplayer.SVGACallback

interface VideoPlayListener : SVGACallback {
    fun onStart() {}
    fun onStop() {}
    fun onFinish() {}
    fun onFirstFrame() {}
    fun onProgress(frame: Int, progress: Double) {}

    override fun onFinished() {
        onFinish()
        onFirstFrame()
    }

    override fun onStep(frame: Int, percentage: Double) = onProgress(frame, percentage)

    override fun onRepeat() {
        onStart()
        onStop()
    }

    override fun onPause() {}
}

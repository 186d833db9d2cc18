// Stand-in for SVGAPlayer's SVGACallback under the placeholder name the tree uses; its slots appear under two invented name sets.
package player

interface VideoPlayListener : vc.b_2 {
    fun onStart() {}
    fun onStop() {}
    fun onFinish() {}
    fun onFirstFrame() {}
    fun onProgress(frame: Int, progress: Double) {}

    override fun a() {
        onFinish()
        onFirstFrame()
    }

    override fun b(frame: Int, percentage: Double) = onProgress(frame, percentage)

    override fun c() {
        onStart()
        onStop()
    }
}

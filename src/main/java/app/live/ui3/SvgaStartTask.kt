package app.live.ui3

import com.opensource.svgaplayer.SVGAImageView

/** Posted once an SVGA entity is set on [view]: starts its playback. [kind] tells the posting sites apart. */
class SvgaStartTask(val view: SVGAImageView, val kind: Int) : Runnable {
    override fun run() {
        view.startAnimation()
    }
}

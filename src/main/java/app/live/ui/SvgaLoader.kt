/*
 * Loads an SVGA animation from a URL into this view through the shared parser and posts a start
 * task, reporting success or failure through the optional callback.
 */
package app.live.ui

import app.live.ui3.SvgaStartTask
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import java.net.URL

fun SVGAImageView.loadSvga(
    url: String?,
    onResult: ((Boolean) -> Unit)? = null
) {
    // A null, empty or blank URL fails at once, without any request.
    if (url.isNullOrEmpty() || url.isBlank()) {
        onResult?.invoke(false)
        return
    }
    val parser = SVGAParser.shareParser()
    parser.decodeFromURL(URL(url), object : SVGAParser.ParseCompletion {

        override fun onComplete(entity: SVGAVideoEntity) {
            videoItem = entity
            // The entity is assigned at once and the start task is posted to the view's queue, so
            // onResult(true) runs before that task does.
            post(SvgaStartTask(this@loadSvga, 1))

            onResult?.invoke(true)
        }

        override fun onError() {
            onResult?.invoke(false)
        }

    })
}

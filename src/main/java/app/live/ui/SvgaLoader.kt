package app.live.ui

import app.live.ui3.SvgaStartTask
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.d_2
import com.opensource.svgaplayer.j_2
import java.net.URL

fun SVGAImageView.loadSvga(
    url: String?,
    onResult: ((Boolean) -> Unit)? = null
) {
    // A null, empty or blank url reports false without parsing. A malformed url throws from URL()
    // instead.
    if (url.isNullOrEmpty() || url.isBlank()) {
        onResult?.invoke(false)
        return
    }
    val parser = d_2.e
    parser.d(URL(url), object : d_2.c_2 {

        override fun a(entity: j_2) {
            // The start is posted after videoItem is set, so playback begins with the parsed
            // entity.
            videoItem = entity
            post(SvgaStartTask(this@loadSvga, 1))

            onResult?.invoke(true)
        }

        override fun onError() {
            onResult?.invoke(false)
        }

    })
}

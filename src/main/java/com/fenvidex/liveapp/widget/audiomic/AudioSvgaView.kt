/*
 * An SVGA player view with one reusable hide action.
 */
package com.fenvidex.liveapp.widget.audiomic

import android.content.Context
import android.util.AttributeSet
import com.lxj.androidktx.core.gone
import com.opensource.svgaplayer.SVGAImageView

class AudioSvgaView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : SVGAImageView(context, attrs, defStyle) {
    /**
     * Kept as one instance so playSvga can cancel a pending hide.
     */
    val runnable = Runnable {
        this.gone()
    }

}

/*
 * Callback that hides the given GIF view by calling the gone() extension on it.
 */
package app.liveroom

import com.lxj.androidktx.core.gone
import pl.droidsonroids.gif.GifImageView

class HideGifAction(private val gifView: GifImageView) : () -> Unit {
    override fun invoke() {
        gifView.gone()
    }
}

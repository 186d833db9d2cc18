/*
 * Hides the wrapped GIF view with gone() each time the action is invoked.
 */
package app.live.ui

import com.lxj.androidktx.core.gone
import pl.droidsonroids.gif.GifImageView

class GifHideAction(private val gifView: GifImageView) : () -> Unit {
    override fun invoke() {
        gifView.gone()
    }
}

package app.live.ui3

import com.lxj.androidktx.core.load
import pl.droidsonroids.gif.AnimationListener
import pl.droidsonroids.gif.GifDrawable
import pl.droidsonroids.gif.GifImageView

/**
 * EmojiGifListener
 *
 * GIF animation listener that stops the GIF, reloads the url into the view, and invokes a callback on completion.
 *
 * Key points:
 * - Dependencies: takes the GifDrawable, backing GifImageView, an image url, and an onEnd callback
 * - Completion: on onAnimationCompleted, stops the GIF, loads the url via ImageView.load, and calls onEnd
 * - Use: implements AnimationListener from pl.droidsonroids.gif package
 */
class EmojiGifListener(
    val gif: GifDrawable,
    val view: GifImageView,
    val url: String,
    val onEnd: () -> Unit
) : AnimationListener{
    /**
     * Playback is stopped before url is loaded, so the view ends on the still image instead of the
     * animation, and only then is onEnd signalled.
     */
    override fun onAnimationCompleted(loopNumber: Int) {
        gif.stop()
        view.load(url)
        onEnd.invoke()
    }
}

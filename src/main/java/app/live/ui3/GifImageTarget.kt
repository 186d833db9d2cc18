package app.live.ui3

import com.bumptech.glide.load.resource.gif.GifDrawable as GlideGifDrawable
import com.bumptech.glide.request.target.ImageViewTarget
import com.bumptech.glide.request.transition.Transition
import pl.droidsonroids.gif.GifDrawable
import pl.droidsonroids.gif.GifImageView

/**
 * GifImageTarget
 *
 * Glide ImageViewTarget for GIF resources that swaps GlideGifDrawable to droidsonroids GifDrawable.
 *
 * Key points:
 * - Constructor: (gifView: GifImageView, url: String, onEnd: () -> Unit)
 * - Resource conversion: wraps resource.buffer in a droidsonroids GifDrawable and sets it on the GifImageView
 * - Playback: attaches EmojiGifListener to reload the url on completion
 * - URL: passes original url to EmojiGifListener so the image can be loaded after animation
 */
class GifImageTarget(val gifView: GifImageView, val url: String, val onEnd: () -> Unit) : ImageViewTarget<GlideGifDrawable>(gifView) {
    /**
     * The Glide drawable is never shown; only its raw GIF bytes are used.
     */
    public override fun onResourceReady(resource: GlideGifDrawable, transition: Transition<in GlideGifDrawable>?) {
        // The bytes are re-decoded into a droidsonroids GifDrawable because only that type accepts
        // an AnimationListener. The listener is attached to the drawable that was just set on the
        // view.
        gifView.setImageDrawable(GifDrawable(resource.buffer))
        (gifView.getDrawable() as GifDrawable).addAnimationListener(EmojiGifListener(gifView.getDrawable() as GifDrawable, gifView, url, onEnd))
    }

    // The drawable is set in onResourceReady
    override fun setResource(resource: GlideGifDrawable?) {
    }
}

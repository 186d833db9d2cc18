/*
 * Listens for a GIF animation completing and chains repeats: with a nonzero remaining count it
 * asks MicManager.repeatGif to play again with one fewer left, and at zero it sets the image
 * resource again and runs repeatEnd.
 */
package app.live.request;

import kotlin.jvm.functions.Function0;
import pl.droidsonroids.gif.AnimationListener;
import pl.droidsonroids.gif.GifImageView;
import kotlin.jvm.internal.Intrinsics;

public final class GifRepeater implements AnimationListener {

    public final int remaining;
    public final GifImageView imageView;
    public final int resId;
    public final Function0 repeatEnd;

    public GifRepeater(int remaining, GifImageView imageView, int resId, Function0 repeatEnd) {
        this.remaining = remaining;
        this.imageView = imageView;
        this.resId = resId;
        this.repeatEnd = repeatEnd;
    }

    @Override
    public final void onAnimationCompleted(int loopNumber) {
        int count = this.remaining;
        GifImageView gifImageView = this.imageView;
        int imageRes = this.resId;
        Function0 function0 = this.repeatEnd;
        // Fails fast on a null view or end callback; loopNumber is not consulted, only the count
        // carried in the fields decides.
        Intrinsics.checkNotNullParameter(gifImageView, "$this_repeatGif");
        Intrinsics.checkNotNullParameter(function0, "$repeatEnd");
        // Example: remaining 2 calls repeatGif with 1, a completion seen with 0 stops the chain
        // and invokes repeatEnd once.
        if (count == 0) {
            gifImageView.setImageResource(imageRes);
            function0.invoke();
        } else {
            MicManager micManager = MicManager.INSTANCE;
            micManager.repeatGif(gifImageView, imageRes, count - 1, function0);
        }
    }
}

// Stand-in for SVGAPlayer (com.opensource.svgaplayer.SVGAImageView), not served by any registry: plays for the entity's length, no decoding.
package com.opensource.svgaplayer;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.ImageView;

/** A play of loops > 0 ends with callback.onFinished(); loops 0 plays until stopped. */
public class SVGAImageView extends ImageView {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private final Runnable finish = this::finished;
    private int loops;
    private SVGACallback callback;
    private SVGAVideoEntity videoItem;
    private boolean animating;

    public SVGAImageView(Context context) {
        this(context, null);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SVGAImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public int getLoops() {
        return loops;
    }

    public void setLoops(int loops) {
        this.loops = loops;
    }

    public SVGACallback getCallback() {
        return callback;
    }

    public void setCallback(SVGACallback callback) {
        this.callback = callback;
    }

    public SVGAVideoEntity getVideoItem() {
        return videoItem;
    }

    public void setVideoItem(SVGAVideoEntity item) {
        videoItem = item;
        setImageDrawable(item == null ? null : new SVGADrawable(item, new SVGADynamicEntity()));
    }

    public boolean isAnimating() {
        return animating;
    }

    public void startAnimation() {
        Drawable d = getDrawable();
        SVGAVideoEntity item = d instanceof SVGADrawable ? ((SVGADrawable) d).videoItem : videoItem;
        if (item == null) return;
        MAIN.removeCallbacks(finish);
        animating = true;
        // Only the end is timed: for example, loops 2 at 20 frames and 20 fps ends after 2000 ms.
        // onStep and onRepeat are never called, while SVGAPlayer reports each frame and each new
        // loop.
        if (loops > 0) MAIN.postDelayed(finish, (long) loops * item.frames * 1000 / item.FPS);
    }

    public void stopAnimation() {
        MAIN.removeCallbacks(finish);
        animating = false;
    }

    private void finished() {
        animating = false;
        if (callback != null) callback.onFinished();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopAnimation();
    }
}

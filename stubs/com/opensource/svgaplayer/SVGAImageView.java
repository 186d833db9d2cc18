// Stand-in for SVGAPlayer (com.opensource.svgaplayer.SVGAImageView), not served by any registry: plays for the entity's length, no decoding.
package com.opensource.svgaplayer;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.ImageView;

/** R8 name: d() = startAnimation(). A play of loops > 0 ends with callback.a() (onFinished); loops 0 plays until stopped. */
public class SVGAImageView extends ImageView {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private final Runnable finish = this::finished;
    private int loops;
    private vc.b_2 callback;
    private j_2 videoItem;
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

    public vc.b_2 getCallback() {
        return callback;
    }

    public void setCallback(vc.b_2 callback) {
        this.callback = callback;
    }

    public j_2 getVideoItem() {
        return videoItem;
    }

    public void setVideoItem(j_2 item) {
        videoItem = item;
        setImageDrawable(item == null ? null : new vc.d_2(item, new b_2()));
    }

    public boolean isAnimating() {
        return animating;
    }

    public void startAnimation() {
        Drawable d = getDrawable();
        j_2 item = d instanceof vc.d_2 ? ((vc.d_2) d).a : videoItem;
        if (item == null) return;
        MAIN.removeCallbacks(finish);
        animating = true;
        if (loops > 0) MAIN.postDelayed(finish, (long) loops * item.frames * 1000 / item.FPS);
    }

    public void d() {
        startAnimation();
    }

    public void stopAnimation() {
        MAIN.removeCallbacks(finish);
        animating = false;
    }

    private void finished() {
        animating = false;
        if (callback != null) callback.a();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopAnimation();
    }
}

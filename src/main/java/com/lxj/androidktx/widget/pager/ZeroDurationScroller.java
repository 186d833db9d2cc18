/*
 * Scroller whose scrolls can be made instant. While noDuration is true, startScroll passes a
 * duration of 0, so the content jumps straight to its target. Otherwise the scroll animates for
 * the given duration along an ease-out curve.
 */
package com.lxj.androidktx.widget.pager;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

/**
 * 可关闭滚动时间的Scroller
 */
public class ZeroDurationScroller extends Scroller {

    /**
     * Maps t in [0,1] to 1 + (t-1)^5. For example, 0.5 gives 0.96875, so the motion is fast at the
     * start and slows near the end.
     */
    private static final Interpolator sInterpolator = new Interpolator() {
        public float getInterpolation(float t) {
            t -= 1.0f;
            return t * t * t * t * t + 1;
        }
    };

    public boolean noDuration;   // 是否关闭动画

    public ZeroDurationScroller(Context context) {
        this(context, sInterpolator);
    }

    public void setNoDuration(boolean noDuration) {
        this.noDuration = noDuration;
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        // Only the duration changes; the start point and distance are passed through unchanged.
        if (noDuration) {
            super.startScroll(startX, startY, dx, dy, 0);
        } else {
            super.startScroll(startX, startY, dx, dy, duration);
        }
    }

    public ZeroDurationScroller(Context context, Interpolator interpolator) {
        super(context, interpolator);
    }
}

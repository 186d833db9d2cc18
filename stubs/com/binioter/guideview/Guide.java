// Stand-in for GuideView (com.binioter.guideview), not served by any registry: Guide, a dimmed overlay on the window that a tap dismisses.
package com.binioter.guideview;

import android.graphics.Color;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

public class Guide {
    public Configuration mConfiguration;
    public Component[] mComponents;
    public GuideBuilder.OnVisibilityChangedListener mOnVisibilityChangedListener;
    public Object mOnSlideListener;

    public void show(Window window) {
        final ViewGroup root = (ViewGroup) window.getDecorView();
        final FrameLayout mask = new FrameLayout(window.getContext());
        Configuration conf = mConfiguration != null ? mConfiguration : new Configuration();
        // The whole window is dimmed. GuideView leaves the target area clear, with rounded
        // corners, but this stub draws no cutout and never reads conf.corner; the target only
        // places the components.
        mask.setBackgroundColor(Color.argb(conf.alpha, 0, 0, 0));
        Rect target = new Rect();
        if (conf.view != null) {
            int[] at = new int[2];
            conf.view.getLocationInWindow(at);
            target.set(at[0] - conf.padding, at[1] - conf.padding,
                    at[0] + conf.view.getWidth() + conf.padding, at[1] + conf.view.getHeight() + conf.padding);
        }
        float dp = window.getContext().getResources().getDisplayMetrics().density;
        LayoutInflater inflater = LayoutInflater.from(window.getContext());
        if (mComponents != null) for (Component part : mComponents) {
            if (part == null) continue;
            View view = part.getView(inflater);
            view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            int w = view.getMeasuredWidth(), h = view.getMeasuredHeight();
            int fit = part.getFitPosition(), x, y;
            switch (part.getAnchor()) {
                case 1: x = target.left - w; y = fitted(fit, target.top, target.bottom, h); break;
                case 2: x = target.right; y = fitted(fit, target.top, target.bottom, h); break;
                case 3: x = fitted(fit, target.left, target.right, w); y = target.bottom; break;
                case 4: x = fitted(fit, target.left, target.right, w); y = target.top - h; break;
                default: x = fitted(fit, target.left, target.right, w); y = fitted(fit, target.top, target.bottom, h);
            }
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.START);
            lp.leftMargin = x + (int) (part.getXOffset() * dp);
            lp.topMargin = y + (int) (part.getYOffset() * dp);
            mask.addView(view, lp);
        }
        mask.setOnClickListener(v -> {
            root.removeView(mask);
            if (mOnVisibilityChangedListener != null) mOnVisibilityChangedListener.onDismiss();
        });
        root.addView(mask, new ViewGroup.LayoutParams(-1, -1));
        if (mOnVisibilityChangedListener != null) mOnVisibilityChangedListener.onShown();
    }

    private static int fitted(int fit, int start, int end, int size) {
        if (fit == 32) return end - size;
        if (fit == 48) return (start + end - size) / 2;
        return start;
    }
}

/*
 * Scales only the horizontal fling velocity by flingScale before RecyclerView handles it; vertical
 * flings are unchanged.
 */
package com.fenvidex.liveapp.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class CustomRecyclerView extends RecyclerView {
    public double flingScale = 1;

    public CustomRecyclerView(Context context) {
        super(context);
    }

    public CustomRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean fling(int velocityX, int velocityY) {
        // The product is truncated toward zero: velocityX 1000 with flingScale 0.35 gives 350, and
        // a scale of 0 removes horizontal fling.
        return super.fling((int) (velocityX * flingScale), velocityY);
    }

    public void setflingScale(double mflingScale) {
        this.flingScale= mflingScale;
    }
}

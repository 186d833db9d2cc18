// Stand-in for GuideView (com.binioter.guideview), not served by any registry: GuideBuilder.
package com.binioter.guideview;

import android.view.View;

import java.util.ArrayList;

public class GuideBuilder {
    public Configuration mConfiguration = new Configuration();
    public boolean mBuilt;
    public ArrayList<Component> mComponents = new ArrayList<>();
    public OnVisibilityChangedListener mOnVisibilityChangedListener;

    public GuideBuilder setTargetView(View target) {
        mConfiguration.view = target;
        return this;
    }

    /**
     * Stores any value, whereas GuideView throws BuildException once built and turns values
     * outside 0 to 255 into 0.
     */
    public GuideBuilder setAlpha(int alpha) {
        mConfiguration.alpha = alpha;
        return this;
    }

    public GuideBuilder setHighTargetCorner(int corner) {
        mConfiguration.corner = corner;
        return this;
    }

    public GuideBuilder setHighTargetPadding(int padding) {
        mConfiguration.padding = padding;
        return this;
    }

    /** onShown() when shown. */
    public interface OnVisibilityChangedListener {
        void onShown();

        void onDismiss();
    }
}

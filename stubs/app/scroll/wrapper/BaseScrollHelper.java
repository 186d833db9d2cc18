// Stand-in for a decompiled nested-scroll library's fling helper base under a renamed package (app.scroll.wrapper).
package app.scroll.wrapper;

import android.animation.ValueAnimator;
import android.view.View;

public abstract class BaseScrollHelper implements ValueAnimator.AnimatorUpdateListener {
    protected View scrollableView;
    protected int lastValue;

    public BaseScrollHelper(View target) {
        scrollableView = target;
    }

    public abstract ValueAnimator.AnimatorUpdateListener createScrollListener(int velocity);
}

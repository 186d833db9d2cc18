/*
 * Fling helper that acts as the ValueAnimator update listener only when the velocity points in a
 * direction the target can still scroll. On each frame it scrolls the view by the change in
 * animated value since the previous frame.
 */
package app.scroll;

import android.animation.ValueAnimator;
import android.view.View;
import android.widget.AbsListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.scroll.wrapper.BaseScrollHelper;

public class FlingAnimatorListener extends BaseScrollHelper {
  public FlingAnimatorListener(@NonNull View target) {
    super(target);
  }

  @Nullable @Override
  public ValueAnimator.AnimatorUpdateListener createScrollListener(int velocity) {
    // A negative velocity needs room toward positive scroll and a positive velocity needs room
    // toward negative scroll; a zero velocity, a missing view or no room gives null.
    if (scrollableView != null && velocity != 0 && (velocity < 0 && scrollableView.canScrollHorizontally(1) || velocity > 0 && NestedScrollHelper.canScrollLeft(scrollableView))) {
      // Seeding lastValue with the velocity makes the first delta relative to it: for example,
      // lastValue 1200 and an animated value of 1100 scroll by -100.
      lastValue = velocity;
      return this;
    }
    return null;
  }

  @Override public void onAnimationUpdate(@NonNull ValueAnimator animation) {
    final int dx = (Integer) animation.getAnimatedValue();
    try {
      // scroll by the difference to the previous animated value
      if (scrollableView instanceof AbsListView) {
        final AbsListView listView = (AbsListView) scrollableView;
        listView.scrollListBy(dx - lastValue);
      } else {
        scrollableView.scrollBy(dx - lastValue, 0);
      }
    } catch (Throwable ignored) {
    }
    // Updated even when the scroll threw, so later frames stay relative to the newest value.
    lastValue = dx;
  }
}

/*
 * Boundary checks for horizontal nested scrolling that walk down the view tree to the child under
 * a touch point. Each check returns false as soon as a visible view on the path can still scroll
 * in its direction, or a child tagged "fixed" is hit. Otherwise it recurses into the child that
 * contains the point, shifting the point into that child's coordinates and restoring it
 * afterwards. isAtEnd and isAtStart run these checks on the base class's touchPoint, and isAtEnd
 * also passes enableWhenNotFull as loop.
 */
package app.scroll;

import android.graphics.PointF;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.scroll.boundary.NestedScrollBase;
import app.scroll.util.ScrollUtils;

public class NestedScrollHelper extends NestedScrollBase {
  public static boolean canScrollRightNested(@NonNull View container, @Nullable PointF p, boolean loop) {
    // A visible container that can still scroll toward positive x ends the check with false.
    if (container.canScrollHorizontally(1) && container.getVisibility() == View.VISIBLE) {
      return false;
    }
    if (container instanceof ViewGroup && p != null) {
      // Containers that ScrollUtils treats as scrollable are not searched.
      if (!ScrollUtils.isScrollableView(container)) {
        ViewGroup vp = (ViewGroup) container;
        final int count = vp.getChildCount();
        final PointF point = new PointF();
        // Children are searched from index 0 upward, so the lowest-index child containing the
        // point is the one used.
        for (int i = 0; i < count; i++) {
          final View child = vp.getChildAt(i);
          boolean contains = ScrollUtils.isPointInChild(vp, child, p.x, p.y, point);
          if (contains) {
            if ("fixed".equals(child.getTag())) {
              return false;
            }
            // point holds the offset written by isPointInChild; the reverse offset after the
            // recursive call leaves the caller's p unchanged.
            p.offset(point.x, point.y);
            boolean r = canScrollRightNested(child, p, loop);
            p.offset(-point.x, -point.y);
            return r;
          }
        }
      }
    }
    // With no deeper match, a true loop returns true; otherwise the result is whether the
    // container can scroll toward negative x.
    return loop || container.canScrollHorizontally(-1);
  }

  public static boolean canScrollLeftNested(@NonNull View container, @Nullable PointF p) {
    if (container.canScrollHorizontally(-1) && container.getVisibility() == View.VISIBLE) {
      return false;
    }
    // Unlike the right-hand check, any ViewGroup is searched, whether or not ScrollUtils treats it
    // as scrollable.
    if (container instanceof ViewGroup && p != null) {
      ViewGroup vp = (ViewGroup) container;
      int count = vp.getChildCount();
      final PointF point = new PointF();
      // children are checked from the topmost one down
      for (; count > 0; count--) {
        final View child = vp.getChildAt(count - 1);
        boolean contains = ScrollUtils.isPointInChild(vp, child, p.x, p.y, point);
        if (contains) {
          if ("fixed".equals(child.getTag())) {
            return false;
          }
          p.offset(point.x, point.y);
          boolean r = canScrollLeftNested(child, p);
          p.offset(-point.x, -point.y);
          return r;
        }
      }
    }
    // Reached when no visible container on the path could scroll toward negative x and no fixed
    // child was hit.
    return true;
  }

  public static boolean canScrollLeft(@NonNull View target) {
    return target.canScrollHorizontally(-1);
  }

  @Override public boolean isAtEnd(@NonNull View touched) {
    return canScrollRightNested(touched, touchPoint, enableWhenNotFull);
  }

  @Override public boolean isAtStart(@NonNull View touched) {
    return canScrollLeftNested(touched, touchPoint);
  }
}

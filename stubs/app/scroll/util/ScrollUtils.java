// Stand-in for a decompiled nested-scroll library's view utilities under a renamed package (app.scroll.util).
package app.scroll.util;

import android.graphics.PointF;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ScrollView;

public final class ScrollUtils {
    public static boolean isScrollableView(View view) {
        return view instanceof AbsListView || view instanceof ScrollView
                || view instanceof androidx.core.view.ScrollingView || view instanceof android.webkit.WebView;
    }

    /** Whether (x, y) in parent's coordinates falls in child; outOffset gets the shift into child's coordinates. */
    public static boolean isPointInChild(ViewGroup parent, View child, float x, float y, PointF outOffset) {
        if (child.getVisibility() != View.VISIBLE) return false;
        float dx = parent.getScrollX() - child.getLeft();
        float dy = parent.getScrollY() - child.getTop();
        float cx = x + dx, cy = y + dy;
        boolean in = cx >= 0 && cy >= 0 && cx < child.getWidth() && cy < child.getHeight();
        if (in && outOffset != null) outOffset.set(dx, dy);
        return in;
    }
}

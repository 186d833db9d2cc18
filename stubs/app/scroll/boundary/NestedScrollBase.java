// Stand-in for a decompiled nested-scroll library's boundary checker base under a renamed package (app.scroll.boundary).
package app.scroll.boundary;

import android.graphics.PointF;
import android.view.View;

public abstract class NestedScrollBase {
    protected PointF touchPoint;
    protected boolean enableWhenNotFull;

    public abstract boolean isAtEnd(View touched);

    public abstract boolean isAtStart(View touched);
}

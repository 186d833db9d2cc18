// Stand-in for GuideView (com.binioter.guideview, R8-renamed), not served by any registry: Component.
package com.binioter.guideview;

import android.view.LayoutInflater;
import android.view.View;

/** d: the view; a: anchor (1 left, 2 right, 3 bottom, 4 top, 5 over); e: fit (16 start, 32 end, 48 center); b, c: x, y offset in dp. */
public interface c_2 {
    View d(LayoutInflater inflater);

    int a();

    int b();

    int c();

    int e();
}

// Stand-in for GuideView (com.binioter.guideview, R8-renamed), not served by any registry: GuideBuilder.
package com.binioter.guideview;

import android.view.View;

import java.util.ArrayList;

public class e_2 {
    public Configuration a = new Configuration();
    public boolean b;
    public ArrayList<c_2> c = new ArrayList<>();
    public b_2 d;

    public e_2 d(View target) {
        a.view = target;
        return this;
    }

    public e_2 a(int alpha) {
        a.alpha = alpha;
        return this;
    }

    public e_2 b(int corner) {
        a.corner = corner;
        return this;
    }

    public e_2 c(int padding) {
        a.padding = padding;
        return this;
    }

    /** OnVisibilityChangedListener: a() when shown. */
    public interface b_2 {
        void a();

        void onDismiss();
    }
}

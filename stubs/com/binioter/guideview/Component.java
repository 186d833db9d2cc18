// Stand-in for GuideView (com.binioter.guideview), not served by any registry: Component under its real name, the same as c_2.
package com.binioter.guideview;

import android.view.LayoutInflater;
import android.view.View;

public interface Component extends c_2 {
    View getView(LayoutInflater inflater);

    @Override
    default View d(LayoutInflater inflater) {
        return getView(inflater);
    }
}

// Stand-in for GuideView (com.binioter.guideview), not served by any registry: Component.
package com.binioter.guideview;

import android.view.LayoutInflater;
import android.view.View;

/** getView: the view; getAnchor: 1 left, 2 right, 3 bottom, 4 top, 5 over; getFitPosition: 16 start, 32 end, 48 center; getXOffset, getYOffset: in dp. */
public interface Component {
    View getView(LayoutInflater inflater);

    int getAnchor();

    int getFitPosition();

    int getXOffset();

    int getYOffset();
}

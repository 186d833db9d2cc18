// Stand-in for GuideView (com.binioter.guideview), not served by any registry: the builder's settings.
package com.binioter.guideview;

import android.view.View;

public class Configuration {
    public View view;
    public int alpha = 255;
    public int corner;
    public int padding;
}

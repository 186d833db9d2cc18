package com.facebook.login;

import com.fenvidex.liveapp.widget.wheelsruflibrary.view.WheelSurfPanView;

/** The owner of a wheel spin: carries the WheelSurfView ({@link #b}) back to SpinEndListener. */
public final class m_2 implements WheelSurfPanView.PanOwner {
    public final Object b;

    public m_2(Object b) {
        this.b = b;
    }
}

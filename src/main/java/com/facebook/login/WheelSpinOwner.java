package com.facebook.login;

import com.fenvidex.liveapp.widget.wheelsruflibrary.view.WheelSurfPanView;

/** The owner of a wheel spin: carries the WheelSurfView ({@link #wheelSurfView}) back to SpinEndListener. */
public final class WheelSpinOwner implements WheelSurfPanView.PanOwner {
    public final Object wheelSurfView;

    public WheelSpinOwner(Object wheelSurfView) {
        this.wheelSurfView = wheelSurfView;
    }
}

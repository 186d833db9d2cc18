// Stand-in for utilcode's R8-renamed lifecycle-registration Runnable (o0_2): hands on to ActivityUtils.
package com.blankj.utilcode.util;

import android.app.Activity;

public final class o0_2 implements Runnable {
    private final Activity activity;
    private final Utils.ActivityLifecycleCallbacks callbacks;

    public o0_2(Object lifecycleImpl, Activity activity, Utils.ActivityLifecycleCallbacks callbacks) {
        this.activity = activity;
        this.callbacks = callbacks;
    }

    @Override public void run() { ActivityUtils.addActivityLifecycleCallbacks(activity, callbacks); }
}

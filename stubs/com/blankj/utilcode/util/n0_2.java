// Stand-in for utilcode's R8-renamed Utils (n0_2) and its lifecycle/app-status callback types.
package com.blankj.utilcode.util;

import android.app.Activity;
import android.app.Application;

public final class n0_2 {
    public static Application a() { return Utils.getApp(); }

    /** Utils.ActivityLifecycleCallbacks with the created/paused/resumed hooks under their renamed names. */
    public abstract static class a_2 extends Utils.ActivityLifecycleCallbacks {
        public void a(Activity activity) {}
        public void b(Activity activity) {}
        public void c(Activity activity) {}
        @Override public void onActivityCreated(Activity activity) { a(activity); }
        @Override public void onActivityPaused(Activity activity) { b(activity); }
        @Override public void onActivityResumed(Activity activity) { c(activity); }
    }

    /** Utils.OnAppStatusChangedListener: a = foreground, b = background. */
    public interface c_2 extends Utils.OnAppStatusChangedListener {
        void a(Activity activity);
        void b(Activity activity);
        @Override default void onForeground(Activity activity) { a(activity); }
        @Override default void onBackground(Activity activity) { b(activity); }
    }
}

// Stand-in for utilcode's R8-renamed BarUtils (f_2): hands on to the real BarUtils.
package com.blankj.utilcode.util;

import android.app.Activity;

public final class f_2 {
    public static int a() { return BarUtils.getNavBarHeight(); }
    public static boolean c(Activity activity) { return BarUtils.isNavBarVisible(activity); }
    public static void d(Activity activity, boolean light) { BarUtils.setStatusBarLightMode(activity, light); }
}

// Stand-in for utilcode's R8-renamed KeyboardUtils (t_2): hands on to the real KeyboardUtils.
package com.blankj.utilcode.util;

import android.app.Activity;
import android.view.View;

public final class t_2 {
    public interface a_2 extends KeyboardUtils.OnSoftInputChangedListener {}

    public static void a(Activity activity) { KeyboardUtils.fixAndroidBug5497(activity); }
    public static void d(Activity activity) { KeyboardUtils.hideSoftInput(activity); }
    public static void e(View view) { KeyboardUtils.hideSoftInput(view); }
    public static void f(Activity activity, KeyboardUtils.OnSoftInputChangedListener listener) {
        KeyboardUtils.registerSoftInputChangedListener(activity, listener);
    }
    public static void g(View view) { KeyboardUtils.showSoftInput(view); }
}

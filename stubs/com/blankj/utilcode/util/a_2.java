// Stand-in for utilcode's R8-renamed ActivityUtils (a_2): hands on to the real ActivityUtils.
package com.blankj.utilcode.util;

import android.app.Activity;

public final class a_2 {
    public static void a() { ActivityUtils.finishAllActivities(); }
    public static Activity b() { return ActivityUtils.getTopActivity(); }
    public static boolean d(Class<? extends Activity> cls) { return ActivityUtils.isActivityExistsInStack(cls); }
}

// Stand-in for utilcode's R8-renamed UtilsBridge (r0_2): hands on to ThreadUtils, StringUtils, ActivityUtils.
package com.blankj.utilcode.util;

import android.app.Activity;
import java.util.List;

public final class r0_2 {
    public static void k(Runnable runnable) { ThreadUtils.runOnUiThread(runnable); }
    public static boolean i(String s) { return StringUtils.isSpace(s); }
    public static List<Activity> e() { return ActivityUtils.getActivityList(); }
}

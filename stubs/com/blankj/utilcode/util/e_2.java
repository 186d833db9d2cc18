// Stand-in for utilcode's R8-renamed AppUtils (e_2): hands on to the real AppUtils.
package com.blankj.utilcode.util;

public final class e_2 {
    public static String a() { return AppUtils.getAppVersionName(); }
    public static boolean b(String pkg) { return AppUtils.isAppInstalled(pkg); }
}

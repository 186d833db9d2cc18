// Stand-in for utilcode's R8-renamed DeviceUtils (j_2): hands on to the real DeviceUtils.
package com.blankj.utilcode.util;

public final class j_2 {
    public static String a() { return DeviceUtils.getUniqueDeviceId(); }
    public static boolean c() { return DeviceUtils.isTablet(); }
}

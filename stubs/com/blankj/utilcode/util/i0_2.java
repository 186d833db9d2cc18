// Stand-in for utilcode's R8-renamed TimeUtils (i0_2): hands on to the real TimeUtils.
package com.blankj.utilcode.util;

import java.text.SimpleDateFormat;

public final class i0_2 {
    public static String c() { return TimeUtils.getNowString(); }
    public static SimpleDateFormat d(String pattern) { return TimeUtils.getSafeDateFormat(pattern); }
    public static boolean e(String time) { return TimeUtils.isToday(time); }
    public static String f(long millis, String pattern) { return TimeUtils.millis2String(millis, pattern); }
    public static String f(int millis, String pattern) { return TimeUtils.millis2String(millis, pattern); }
}

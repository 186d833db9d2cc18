// Stand-in for utilcode's R8-renamed LogUtils entry points (w_2): hands on to the real LogUtils.
package com.blankj.utilcode.util;

public final class w_2 {
    public static void h(int type, String tag, Object... contents) { LogUtils.log(type, tag, contents); }
    public static void a(Object... contents) { LogUtils.d(contents); }
    public static void c(Object... contents) { LogUtils.e(contents); }
    public static void f(Object... contents) { LogUtils.i(contents); }
}

// Stand-in for utilcode's R8-renamed ScreenUtils (e0_2): hands on to the real ScreenUtils.
package com.blankj.utilcode.util;

public final class e0_2 {
    public static int a() { return ScreenUtils.getAppScreenHeight(); }
    public static int b() { return ScreenUtils.getAppScreenWidth(); }
    public static int c() { return ScreenUtils.getScreenHeight(); }
    public static int d() { return ScreenUtils.getScreenWidth(); }
}

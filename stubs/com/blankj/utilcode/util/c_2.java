// Stand-in for utilcode's R8-renamed ConvertUtils (c_2): hands on to the real ConvertUtils.
package com.blankj.utilcode.util;

public final class c_2 {
    public static int b(int dp) { return ConvertUtils.dp2px(dp); }
    public static int b(float dp) { return ConvertUtils.dp2px(dp); }
}

// Stand-in for utilcode's R8-renamed LogUtils entry points (w_2): hands on to the real LogUtils.
// Only the billing code (app.billing.LaunchBillingFlow) still calls it; everything else calls LogUtils.
package com.blankj.utilcode.util;

public final class w_2 {
    public static void a(Object... contents) { LogUtils.d(contents); }
    public static void c(Object... contents) { LogUtils.e(contents); }
}

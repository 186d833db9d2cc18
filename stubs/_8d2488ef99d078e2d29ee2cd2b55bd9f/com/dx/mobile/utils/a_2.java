// Stand-in for a Dingxiang captcha utility (R8-renamed, vendor-prefixed package), not served by any registry: ArithmeticUtils.
package _8d2488ef99d078e2d29ee2cd2b55bd9f.com.dx.mobile.utils;

import vendor.com.dx.mobile.utils.ArithmeticUtils;

public final class a_2 {
    private a_2() {
    }

    public static int a(int a, int b, int c, int d) {
        return ArithmeticUtils.mulDivAdd(a, b, c, d);
    }
}

// Stand-in for a Dingxiang captcha utility (vendor.com.dx.mobile.utils), not served by any registry.
package vendor.com.dx.mobile.utils;

public final class ArithmeticUtils {
    private ArithmeticUtils() {
    }

    /** a * b / c + d, e.g. an array's grown size. */
    public static int mulDivAdd(int a, int b, int c, int d) {
        return a * b / c + d;
    }
}

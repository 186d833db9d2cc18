// Stand-in for utilcode's R8-renamed NumberUtils (a0_2): its per-thread DecimalFormat.
package com.blankj.utilcode.util;

import java.text.DecimalFormat;

public final class a0_2 {
    public static final ThreadLocal<DecimalFormat> a = new ThreadLocal<DecimalFormat>() {
        @Override protected DecimalFormat initialValue() { return NumberUtils.getSafeDecimalFormat(); }
    };
}

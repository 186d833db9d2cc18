// Stand-in for a Google measurement generated message (R8-renamed w_2): its default instance (s).
package com.google.android.gms.internal.measurement;

public final class w_2 extends u1_2 {
    private static final w_2 DEFAULT = new w_2();

    public static w_2 s() {
        return DEFAULT;
    }
}

// Stand-in for a Google measurement generated message (R8-renamed x_2): its default instance (s).
package com.google.android.gms.internal.measurement;

public final class x_2 extends u1_2 {
    private static final x_2 DEFAULT = new x_2();

    public static x_2 s() {
        return DEFAULT;
    }
}

// Stand-in for a Google measurement generated message (R8-renamed i0_2): its default instance (t).
package com.google.android.gms.internal.measurement;

public final class i0_2 extends u1_2 {
    private static final i0_2 DEFAULT = new i0_2();

    public static i0_2 t() {
        return DEFAULT;
    }
}

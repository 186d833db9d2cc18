// Stand-in for a Google measurement generated message (R8-renamed r0_2): its default instance (t).
package com.google.android.gms.internal.measurement;

public final class r0_2 extends u1_2 {
    private static final r0_2 DEFAULT = new r0_2();

    public static r0_2 t() {
        return DEFAULT;
    }
}

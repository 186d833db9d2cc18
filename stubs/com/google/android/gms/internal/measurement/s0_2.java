// Stand-in for a Google measurement generated message (R8-renamed s0_2): its default instance (t).
package com.google.android.gms.internal.measurement;

public final class s0_2 extends u1_2 {
    private static final s0_2 DEFAULT = new s0_2();

    public static s0_2 t() {
        return DEFAULT;
    }
}

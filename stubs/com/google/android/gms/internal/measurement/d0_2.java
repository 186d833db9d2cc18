// Stand-in for a Google measurement generated message (R8-renamed d0_2): its default instance (s).
package com.google.android.gms.internal.measurement;

public final class d0_2 extends u1_2 {
    private static final d0_2 DEFAULT = new d0_2();

    public static d0_2 s() {
        return DEFAULT;
    }
}

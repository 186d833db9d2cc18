// Stand-in for a Google measurement generated message (R8-renamed l0_2): its default instance (s).
package com.google.android.gms.internal.measurement;

public final class l0_2 extends u1_2 {
    private static final l0_2 DEFAULT = new l0_2();

    public static l0_2 s() {
        return DEFAULT;
    }
}

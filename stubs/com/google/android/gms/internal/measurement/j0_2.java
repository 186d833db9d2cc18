// Stand-in for a Google measurement generated message (R8-renamed j0_2): its default instance (s).
package com.google.android.gms.internal.measurement;

public final class j0_2 extends u1_2 {
    private static final j0_2 DEFAULT = new j0_2();

    public static j0_2 s() {
        return DEFAULT;
    }
}

// Stand-in for a Google measurement generated message (R8-renamed u0_2): its default instance (t).
package com.google.android.gms.internal.measurement;

public final class u0_2 extends u1_2 {
    private static final u0_2 DEFAULT = new u0_2();

    public static u0_2 t() {
        return DEFAULT;
    }
}

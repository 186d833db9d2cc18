// Stand-in for a Google measurement generated message (R8-renamed z_2): its default instance (t).
package com.google.android.gms.internal.measurement;

public final class z_2 extends u1_2 {
    private static final z_2 DEFAULT = new z_2();

    public static z_2 t() {
        return DEFAULT;
    }
}

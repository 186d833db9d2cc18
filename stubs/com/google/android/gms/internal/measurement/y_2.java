// Stand-in for a Google measurement generated message (R8-renamed y_2): its default instance (v).
package com.google.android.gms.internal.measurement;

public final class y_2 extends u1_2 {
    private static final y_2 DEFAULT = new y_2();

    public static y_2 v() {
        return DEFAULT;
    }
}

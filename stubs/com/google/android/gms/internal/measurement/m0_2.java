// Stand-in for a Google measurement generated message (R8-renamed m0_2) holding one event message (n0_2), as app.flags.ResultBuilder sets and reads it.
package com.google.android.gms.internal.measurement;

public final class m0_2 extends u1_2 implements Cloneable {
    private static final m0_2 DEFAULT = new m0_2();
    n0_2 event = n0_2.C1();

    public static m0_2 t() {
        return DEFAULT;
    }

    public static void w(m0_2 m, n0_2 v) {
        m.event = v;
    }

    public n0_2 u() {
        return event;
    }
}

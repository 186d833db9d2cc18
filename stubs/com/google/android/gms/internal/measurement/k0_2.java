// Stand-in for a Google measurement generated event parameter message (R8-renamed k0_2): name, string and long value as app.flags.EventParamsBuilder sets them.
package com.google.android.gms.internal.measurement;

public final class k0_2 extends u1_2 implements Cloneable {
    private static final k0_2 DEFAULT = new k0_2();
    String name = "", stringValue = "";
    long longValue;

    public static k0_2 x() {
        return DEFAULT;
    }

    public static void B(k0_2 m, String v) { m.name = v; }
    public static void C(k0_2 m, String v) { m.stringValue = v; }
    public static void E(k0_2 m, long v) { m.longValue = v; }
}

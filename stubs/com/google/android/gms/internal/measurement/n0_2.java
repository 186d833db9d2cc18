// Stand-in for a Google measurement generated event message (R8-renamed n0_2): the fields app.flags.EventBuilder sets and reads; lists are copied before a change.
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;
import java.util.List;

public final class n0_2 extends u1_2 implements Cloneable {
    private static final n0_2 DEFAULT = new n0_2();
    public static int zza;

    long createdAt, updatedAt, durationMillis, startOffset, endOffset, retryCount, sequence, timeoutMillis, startedAt, endedAt;
    int priority, limit, mode, count, offset, index;
    boolean enabled, active;
    String label = "", origin = "", tag = "", appId = "", version = "", region = "", sessionId = "", name = "", source = "",
            source2 = "", device = "", host = "", url = "", category = "";
    List records = new ArrayList(), items = new ArrayList(), entries = new ArrayList();

    public static n0_2 C1() {
        return DEFAULT;
    }

    /**
     * Copies the whole list on every change, where the generated message copies a shared list once
     * and then changes it in place; an index of -1 appends, and an index past the end throws
     * IndexOutOfBoundsException.
     */
    private static List add(List list, int index, Object value) {
        List copy = new ArrayList(list);
        if (index < 0) copy.add(value); else copy.set(index, value);
        return copy;
    }

    private static List addAll(List list, Iterable values) {
        List copy = new ArrayList(list);
        for (Object value : values) copy.add(value);
        return copy;
    }

    /**
     * No setter here checks for null, where the generated message throws a NullPointerException
     * for a null string or element; no presence bits are kept either.
     */
    public long t1() { return createdAt; }
    public static void N(n0_2 m, long v) { m.createdAt = v; }
    public long x1() { return updatedAt; }
    public static void D0(n0_2 m, long v) { m.updatedAt = v; }

    public int p1() { return records.size(); }
    public r0_2 D1(int i) { return (r0_2) records.get(i); }
    public List F() { return records; }
    public static void y0(n0_2 m, int i, r0_2 v) { m.records = add(m.records, i, v); }
    public static void z0(n0_2 m, r0_2 v) { m.records = add(m.records, -1, v); }
    public static void h0(n0_2 m, Iterable v) { m.records = addAll(m.records, v); }

    public i0_2 A1(int i) { return (i0_2) items.get(i); }
    public static void M(n0_2 m, i0_2 v) { m.items = add(m.items, -1, v); }
    public static void J(n0_2 m, int i, i0_2 v) { m.items = add(m.items, i, v); }
    public static void Q(n0_2 m, Iterable v) { m.items = addAll(m.items, v); }

    public int l1() { return entries.size(); }
    public List G() { return entries; }
    public static void L(n0_2 m, Iterable v) { m.entries = addAll(m.entries, v); }
    public static void m0(n0_2 m) { m.entries = new ArrayList(); }

    public String F1() { return label; }
    public static void L0(n0_2 m, String v) { m.label = v; }
    public static void W(n0_2 m) { m.label = ""; }
    public String x() { return origin; }
    public static void j0(n0_2 m, String v) { m.origin = v; }

    public static void b0(n0_2 m, long v) { m.durationMillis = v; }
    public static void F0(n0_2 m) { m.durationMillis = 0; }
    public static void X(n0_2 m, boolean v) { m.enabled = v; }
    public static void Y(n0_2 m) { m.enabled = false; }
    public static void O0(n0_2 m, int v) { m.priority = v; }
    public static void O(n0_2 m, long v) { m.startOffset = v; }
    public static void n0(n0_2 m, long v) { m.endOffset = v; }
    public static void J0(n0_2 m, String v) { m.tag = v; }
    public static void I0(n0_2 m) { m.tag = ""; }
    public static void C0(n0_2 m, long v) { m.retryCount = v; }
    public static void Q0(n0_2 m, String v) { m.appId = v; }
    public static void V(n0_2 m, String v) { m.version = v; }
    public static void U(n0_2 m) { m.version = ""; }
    public static void c0(n0_2 m, int v) { m.limit = v; }
    public static void Z(n0_2 m, String v) { m.region = v; }
    public static void H(n0_2 m) { m.region = ""; }
    public static void x0(n0_2 m, int v) { m.mode = v; }
    public static void K(n0_2 m, String v) { m.sessionId = v; }
    public static void v0(n0_2 m) { m.sessionId = ""; }
    public static void I(n0_2 m, int v) { m.count = v; }
    public static void P(n0_2 m, String v) { m.name = v; }
    public static void H0(n0_2 m) { m.name = ""; }
    public static void g0(n0_2 m, boolean v) { m.active = v; }
    public static void f0(n0_2 m, String v) { m.source = v; }
    public static void T(n0_2 m, long v) { m.sequence = v; }
    public static void e0(n0_2 m) { m.sequence = 0; }
    public static void P0(n0_2 m, String v) { m.source2 = v; }
    public static void B0(n0_2 m, long v) { m.timeoutMillis = v; }
    public static void G0(n0_2 m, long v) { m.startedAt = v; }
    public static void l0(n0_2 m) { m.startedAt = 0; }
    public static void E0(n0_2 m, long v) { m.endedAt = v; }
    public static void S(n0_2 m, String v) { m.device = v; }
    public static void a0(n0_2 m) { m.device = ""; }
    public static void k0(n0_2 m, int v) { m.offset = v; }
    public static void s0(n0_2 m, String v) { m.host = v; }
    public static void i0(n0_2 m) { m.host = ""; }
    public static void N0(n0_2 m, String v) { m.url = v; }
    public static void t0(n0_2 m) { m.url = ""; }
    public static void d0(n0_2 m, String v) { m.category = v; }
    public static void A0(n0_2 m, int v) { m.index = v; }
}

// Stand-in for protobuf-lite's UnknownFieldSetLite (R8-renamed b2_2 in Google measurement): a = count, b = tags, c = values.
package com.google.android.gms.internal.measurement;

public final class b2_2 {
    public int a;
    public int[] b = new int[0];
    public Object[] c = new Object[0];
}

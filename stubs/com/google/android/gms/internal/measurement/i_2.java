// Stand-in for a Google measurement holder (R8-renamed i_2) whose two values (c, d) app.flags.ValueCallable wraps.
package com.google.android.gms.internal.measurement;

public class i_2 {
    public Object c;
    public Object d;
}

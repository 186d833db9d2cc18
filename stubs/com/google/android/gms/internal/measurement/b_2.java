// Stand-in for Google measurement's script rule state (R8-renamed b_2): b = the current event.
package com.google.android.gms.internal.measurement;

public final class b_2 {
    public a_2 b = new a_2();
}

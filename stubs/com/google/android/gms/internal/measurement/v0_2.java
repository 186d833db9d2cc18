// Stand-in for a Google measurement generated script entity message (R8-renamed v0_2): the fields app.flags.ValueConverter reads.
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;
import java.util.List;

public final class v0_2 extends u1_2 {
    int type;
    String name = "";
    String string;
    Double number;
    Boolean bool;
    List<v0_2> children = new ArrayList<>();

    public int B() { return type; }
    public String u() { return name; }
    public List<v0_2> w() { return children; }
    public boolean A() { return string != null; }
    public String v() { return string == null ? "" : string; }
    public boolean z() { return number != null; }
    public double s() { return number == null ? 0 : number; }
    public boolean y() { return bool != null; }
    public boolean x() { return bool != null && bool; }
}

// Stand-in for Google measurement's PhenotypeFlag (R8-renamed e1_2): no Phenotype here, so b() reads the default; h counts cache resets.
package com.google.android.gms.internal.measurement;

import java.util.concurrent.atomic.AtomicInteger;

public class e1_2 {
    public static final AtomicInteger h = new AtomicInteger();
    public final String name;
    public final Object defaultValue;

    public e1_2(String name, Object defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }

    public Object b() {
        return defaultValue;
    }
}

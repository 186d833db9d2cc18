// Stand-in for Google measurement's Suppliers.ofInstance (R8-renamed j1_2): supplies the value it was given.
package com.google.android.gms.internal.measurement;

import app.flags.ValueSupplier;

public final class j1_2 implements ValueSupplier {
    public final Object a;

    public j1_2(Object a) {
        this.a = a;
    }

    @Override public Object get() {
        return a;
    }
}

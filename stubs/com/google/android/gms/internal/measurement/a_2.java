// Stand-in for Google measurement's script event (R8-renamed a_2): app.flags.FunctionRegistry clones it to roll a rule back.
package com.google.android.gms.internal.measurement;

public final class a_2 implements Cloneable {
    @Override public a_2 clone() {
        try {
            return (a_2) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}

/*
 * A t1_2 subclass whose constructor chooses the object passed to the superclass by strategy
 * number. Values 1 to 5 select z_2.t(), d0_2.s(), l0_2.s(), s0_2.t() or u0_2.t(). Any other value,
 * 0 and negatives included, gets x_2.s(). Only the chosen factory is called.
 */
package app.flags;

public final class SchemaSelector extends com.google.android.gms.internal.measurement.t1_2 implements ConfigProvider {
    public SchemaSelector(int strategy) {
        super(strategy == 1 ? com.google.android.gms.internal.measurement.z_2.t()
                : strategy == 2 ? com.google.android.gms.internal.measurement.d0_2.s()
                : strategy == 3 ? com.google.android.gms.internal.measurement.l0_2.s()
                : strategy == 4 ? com.google.android.gms.internal.measurement.s0_2.t()
                : strategy == 5 ? com.google.android.gms.internal.measurement.u0_2.t()
                : com.google.android.gms.internal.measurement.x_2.s());
    }
}

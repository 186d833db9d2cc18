/*
 * Builds a t1_2 on the object from y_2.v() and marks it as a ConfigProvider. Both constructors
 * pass the same y_2.v() value to the superclass.
 */
package app.flags;

import com.google.android.gms.internal.measurement.t1_2;
import com.google.android.gms.internal.measurement.y_2;

import suppliers.ValueProviders;

public final class MeasurementMessage extends t1_2 implements ConfigProvider {
    public MeasurementMessage() {
        super(y_2.v());
    }

    public MeasurementMessage(ValueProviders valueProviders) {
        super(y_2.v());
    }
}

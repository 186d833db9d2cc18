// Stand-in for a Google measurement message builder (renamed app.flags.RecordBuilder) of r0_2.
package app.flags;

import com.google.android.gms.internal.measurement.r0_2;
import com.google.android.gms.internal.measurement.t1_2;

public final class RecordBuilder extends t1_2 {
    public RecordBuilder() {
        super(r0_2.t());
    }
}

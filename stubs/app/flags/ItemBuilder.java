// Stand-in for a Google measurement message builder (renamed app.flags.ItemBuilder) of i0_2.
package app.flags;

import com.google.android.gms.internal.measurement.i0_2;
import com.google.android.gms.internal.measurement.t1_2;

public final class ItemBuilder extends t1_2 {
    public ItemBuilder() {
        super(i0_2.t());
    }
}

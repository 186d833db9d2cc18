/*
 * Builder whose starting message comes from j0_2.s(), adding only the ConfigProvider type to what
 * t1_2 provides.
 */
package app.flags;

import com.google.android.gms.internal.measurement.j0_2;
import com.google.android.gms.internal.measurement.t1_2;
import proto.MessageOptions;

public final class EntityBuilder extends t1_2 implements ConfigProvider {
    public EntityBuilder(MessageOptions options) {
        super(j0_2.s());
    }
}

/*
 * Fluent builder for a k0_2 message: each setter writes a name, a string or a long into the held
 * message b and returns this, so calls can be chained.
 */
package app.flags;

import com.google.android.gms.internal.measurement.k0_2;
import com.google.android.gms.internal.measurement.t1_2;
import proto.MessageOptions;

public final class EventParamsBuilder extends t1_2 implements ConfigProvider {
    public EventParamsBuilder() {
        super(k0_2.x());
    }

    public final EventParamsBuilder setLongValue(long value) {
        // When c is set, m() runs first and c is cleared, so later setters skip it until c is set
        // again; the same guard opens every setter here.
        if (c) {
            m();
            c = false;
        }
        k0_2.E((k0_2) b, value);
        return this;
    }

    public final EventParamsBuilder setName(String value) {
        if (c) {
            m();
            c = false;
        }
        k0_2.B((k0_2) b, value);
        return this;
    }

    public final EventParamsBuilder setStringValue(String value) {
        if (c) {
            m();
            c = false;
        }
        k0_2.C((k0_2) b, value);
        return this;
    }

    public EventParamsBuilder(MessageOptions options) {
        super(k0_2.x());
    }
}

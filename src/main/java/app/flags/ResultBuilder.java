/*
 * Builder over an m0_2 message that takes entries from EventBuilder objects and produces an n0_2
 * through u().
 */
package app.flags;

import com.google.android.gms.internal.measurement.m0_2;
import com.google.android.gms.internal.measurement.n0_2;
import com.google.android.gms.internal.measurement.t1_2;
import proto.MessageOptions;

public final class ResultBuilder extends t1_2 implements ConfigProvider {
    public ResultBuilder() {
        super(m0_2.t());
    }

    public final ResultBuilder setEntry(EventBuilder eventBuilder) {
        if (c) {
            m();
            c = false;
        }
        // The event builder's k() result is cast to n0_2 and handed to m0_2.w together with the
        // held message, after the same c and m() guard the other builders use.
        m0_2.w((m0_2) this.b, (n0_2) eventBuilder.k());
        return this;
    }

    public final n0_2 build() {
        return ((m0_2) this.b).u();
    }

    public ResultBuilder(MessageOptions options) {
        super(m0_2.t());
    }
}

/*
 * A t1_2 subclass and ConfigProvider whose only behaviour is passing w_2.s() to the superclass;
 * both constructors end in that call.
 */
package app.flags;

import providers.ValueProviders;

public final class DefaultSchema extends com.google.android.gms.internal.measurement.t1_2 implements ConfigProvider {
    public DefaultSchema() {
        super(com.google.android.gms.internal.measurement.w_2.s());
    }
    public DefaultSchema(ValueProviders arg) {
        this();
    }
}

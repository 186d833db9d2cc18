/*
 * Supplies a FlagProvider through a delegate built in the constructor by passing a new
 * FlagProviderImpl into j1_2 and then through ValueProviders.wrap; get casts the delegate's
 * result.
 */
package app.flags;

import providers.ValueProviders;

public final class BooleanFlagHolder implements ValueSupplier {
    public static final BooleanFlagHolder INSTANCE = new BooleanFlagHolder();
    public final ValueSupplier delegate;

    public BooleanFlagHolder() {
        this.delegate = ValueProviders.wrap(new com.google.android.gms.internal.measurement.j1_2(new FlagProviderImpl()));
    }

    @Override
    public final Object get() {
        return (FlagProvider) this.delegate.get();
    }
}

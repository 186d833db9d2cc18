/*
 * Supplies a FeatureFlag through a delegate built in the constructor by passing a new
 * FeatureFlagImpl into j1_2 and then through ValueProviders.wrap; get casts the delegate's result.
 */
package app.flags;

import providers.ValueProviders;

public final class BooleanFlagHolderB implements ValueSupplier {
    public static final BooleanFlagHolderB INSTANCE = new BooleanFlagHolderB();
    public final ValueSupplier delegate;

    public BooleanFlagHolderB() {
        this.delegate = ValueProviders.wrap(new com.google.android.gms.internal.measurement.j1_2(new FeatureFlagImpl()));
    }

    @Override
    public final Object get() {
        return (FeatureFlag) this.delegate.get();
    }
}

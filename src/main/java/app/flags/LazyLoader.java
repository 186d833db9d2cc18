/*
 * Supplies a FlagSet through one shared INSTANCE. Its delegate is a DefaultFlagSet wrapped in j1_2
 * and then in ValueProviders.wrap, and get casts the delegate's result to FlagSet.
 */
package app.flags;

import com.google.android.gms.internal.measurement.j1_2;

import suppliers.ValueProviders;

public final class LazyLoader implements ValueSupplier {
    public static final LazyLoader INSTANCE = new LazyLoader();
    public final ValueSupplier delegate;

    public LazyLoader() {
        DefaultFlagSet defaultFlagSet = new DefaultFlagSet();
        j1_2 supplier = new j1_2(defaultFlagSet);
        this.delegate = ValueProviders.wrap(supplier);
    }

    /**
     * Forces the supplier to produce a FlagSet and queries it once; the answer is discarded and
     * true is always returned.
     */
    public static boolean preload() {
        INSTANCE.get().isActive();
        return true;
    }

    @Override // app.flags.ValueSupplier
    public final FlagSet get() {
        return (FlagSet) this.delegate.get();
    }
}

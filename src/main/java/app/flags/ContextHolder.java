/*
 * Supplies values through a chain built in the constructor: a new ContextSource wrapped in j1_2
 * and then passed to ValueProviders.wrap. Each get() forwards to that final provider. DEFAULT is
 * one shared instance created at class load.
 */
package app.flags;

import providers.ValueProviders;

public final class ContextHolder implements ValueSupplier {
    public static final ContextHolder DEFAULT = new ContextHolder();
    public final ValueSupplier provider;
    @Override
    public final Object get() {
        return provider.get();
    }
    public ContextHolder() {
        ContextSource source = new ContextSource();
        com.google.android.gms.internal.measurement.j1_2 wrapped = new com.google.android.gms.internal.measurement.j1_2(
                source);
        this.provider = ValueProviders.wrap(wrapped);
    }
}

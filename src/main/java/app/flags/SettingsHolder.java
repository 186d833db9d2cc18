/*
 * Supplies ConfigFlags through a chain like ContextHolder's: a new SourceProvider wrapped in j1_2
 * and then ValueProviders.wrap. get() casts the delegate's result to ConfigFlags, so any other
 * type throws ClassCastException. The static isEnabled reads the flags through the shared DEFAULT
 * instance.
 */
package app.flags;

import providers.ValueProviders;

public final class SettingsHolder implements ValueSupplier {
    public static final SettingsHolder DEFAULT = new SettingsHolder();
    public final ValueSupplier delegate;
    public SettingsHolder() {
        SourceProvider read = new SourceProvider();
        com.google.android.gms.internal.measurement.j1_2 provider = new com.google.android.gms.internal.measurement.j1_2(read);
        this.delegate = ValueProviders.wrap(provider);
    }
    @Override
    public final ConfigFlags get() {
        return (ConfigFlags) delegate.get();
    }
    public static boolean isEnabled() {
        ConfigFlags flags = SettingsHolder.DEFAULT.get();
        return flags.isEnabled();
    }
}

/*
 * Returns values from a delegate built once per instance by passing a new ConfigMessageImpl
 * through j1_2 and ValueProviders.wrap; INSTANCE is one shared instance.
 */
package app.flags;

import suppliers.ValueProviders;

/**
 * Supplies a ConfigMessage to clients from a wrapped ConfigLoader.
 */
public final class ConfigSupplier implements ValueSupplier {

  public static final ConfigSupplier INSTANCE = new ConfigSupplier();

  public final ValueSupplier delegate;

  public ConfigSupplier() {
    this.delegate =
        ValueProviders.wrap(
            new com.google.android.gms.internal.measurement.j1_2(new ConfigMessageImpl()));
  }

  @Override
  public final Object get() {
    // A delegate result that is not a ConfigMessage throws ClassCastException; null passes the
    // cast.
    return (ConfigMessage) delegate.get();
  }
}

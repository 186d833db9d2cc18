// Stand-in for Google measurement's Suppliers under its second renamed package: hands on to providers.ValueProviders.
package suppliers;

import app.flags.ValueSupplier;

public class ValueProviders {
    public static ValueSupplier wrap(ValueSupplier supplier) {
        return providers.ValueProviders.wrap(supplier);
    }
}

// Stand-in for Google measurement's Suppliers (renamed providers.ValueProviders): wrap memoizes a supplier.
package providers;

import app.flags.ValueSupplier;

public class ValueProviders {
    public static ValueSupplier wrap(final ValueSupplier supplier) {
        return new ValueSupplier() {
            private volatile boolean done;
            private Object value;

            @Override public synchronized Object get() {
                if (!done) {
                    value = supplier.get();
                    done = true;
                }
                return value;
            }
        };
    }
}

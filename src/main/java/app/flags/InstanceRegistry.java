/*
 * Keeps a static map from strings to registries that is shared by every caller in the process.
 * clearAll is static synchronized, so it holds the class lock while it works on that map.
 */
package app.flags;

import androidx.collection.ArrayMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

public final class InstanceRegistry implements FlagLookup {
    public static final Map<String, InstanceRegistry> instances = new ArrayMap<>();

    public static synchronized void clearAll() {
        Iterator<InstanceRegistry> it = instances.values().iterator();
        if (it.hasNext()) {
            InstanceRegistry next = it.next();
            Objects.requireNonNull(next);
            throw null;
        }
        instances.clear();
    }

    @Override
    public final Object lookup(String str) {
        throw null;
    }
}

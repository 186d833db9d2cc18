/*
 * Holds extensions in a map that is either a fresh mutable HashMap or an empty immutable map;
 * EMPTY is built the second way and globalInstance starts null.
 */
package app.flags;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ExtensionRegistry {
    public final Map extensions;
    public static volatile ExtensionRegistry globalInstance = null;
    public static final ExtensionRegistry EMPTY = new ExtensionRegistry(true);

    public ExtensionRegistry() {
        this.extensions = new HashMap();
    }

    public ExtensionRegistry(boolean z) {
        // Collections.emptyMap is immutable, so any put on EMPTY's map throws
        // UnsupportedOperationException.
        this.extensions = Collections.emptyMap();
    }
}

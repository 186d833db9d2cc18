/*
 * Wraps a single mutable HashMap with raw key and value types.
 */
package app.flags;

import java.util.HashMap;
import java.util.Map;

public final class RegistryMap {
    public final Map registry = new HashMap();
}

/*
 * Holds one shared EmptyValue, built with 16, in a volatile field any thread may replace.
 */
package app.flags;

import values.EmptyValue;

public final class CacheHolder {
    public static volatile EmptyValue cache = new EmptyValue(16);
}

// Stand-in for protobuf-lite's UnsafeUtil (R8-renamed h2_2 in Google measurement): j = getObject, c.p = putObject, by field offset.
package com.google.android.gms.internal.measurement;

import java.lang.reflect.Field;

public final class h2_2 {
    static final sun.misc.Unsafe UNSAFE;

    static {
        try {
            Field f = sun.misc.Unsafe.class.getDeclaredField("theUnsafe");
            f.setAccessible(true);
            UNSAFE = (sun.misc.Unsafe) f.get(null);
        } catch (ReflectiveOperationException e) {
            // This stub throws when Unsafe can't be read, unlike protobuf's UnsafeUtil, which
            // leaves it null.
            throw new ExceptionInInitializerError(e);
        }
    }

    public static final Accessor c = new Accessor();

    public static Object j(Object target, long offset) {
        return UNSAFE.getObject(target, offset);
    }

    public static final class Accessor {
        public void p(Object target, long offset, Object value) {
            UNSAFE.putObject(target, offset, value);
        }
    }
}

// Stand-in for protobuf-lite's GeneratedMessageLite (R8-renamed u1_2 in Google measurement): an empty message.
package com.google.android.gms.internal.measurement;

import app.flags.ConfigBuilder;
import app.flags.ConfigSource;

public abstract class u1_2 implements ConfigSource {
    @Override public n1_2 getSettingsBuilder() {
        return new n1_2();
    }

    @Override public ConfigBuilder getPrimaryConfig() {
        return new t1_2(this);
    }

    @Override public ConfigBuilder getSecondaryConfig() {
        return new t1_2(this);
    }

    @Override public int getVersion() {
        return 0;
    }

    @Override public ConfigSource getConfig() {
        return this;
    }

    // Unknown fields (protobuf-lite's UnknownFieldSetLite); none are parsed here.
    public b2_2 zzc;

    // A shallow copy for a builder's write; the message class must be Cloneable, and copies its lists before changing them.
    public u1_2 copy() {
        try {
            return (u1_2) clone();
        } catch (CloneNotSupportedException e) {
            throw new UnsupportedOperationException(e);
        }
    }

    // GeneratedMessageLite.invokeOrDie.
    public static Object l(java.lang.reflect.Method method, Object target) {
        try {
            return method.invoke(target);
        } catch (IllegalAccessException e) {
            throw new RuntimeException("Couldn't use Java reflection to implement protocol message reflection.", e);
        } catch (java.lang.reflect.InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) throw (RuntimeException) cause;
            if (cause instanceof Error) throw (Error) cause;
            throw new RuntimeException("Unexpected exception thrown by generated accessor method.", cause);
        }
    }
}

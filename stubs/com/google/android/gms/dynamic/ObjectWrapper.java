// Stand-in for Google Play services' ObjectWrapper (com.google.android.gms.dynamic), not on the class path: holds one value.
package com.google.android.gms.dynamic;

public final class ObjectWrapper<T> {
    public final T value;

    public ObjectWrapper(T value) {
        this.value = value;
    }
}

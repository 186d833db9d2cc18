// Stand-in for Google Play services' ObjectWrapper (renamed wrap.ValueWrapper): holds one value.
package wrap;

public final class ValueWrapper<T> {
    public final T value;

    public ValueWrapper(T value) {
        this.value = value;
    }
}

/*
 * Map key pairing an object reference with an int. Equality needs the very same object (==) and an
 * equal index. The hash uses the identity hash, so it agrees with that equality even when the
 * object overrides equals.
 */
package app.flags;

public final class ObjectIntKey {
    public final Object object;
    public final int index;

    public final boolean equals(Object obj) {
        if (!(obj instanceof ObjectIntKey)) {
            return false;
        }
        ObjectIntKey objectIntKey = (ObjectIntKey) obj;
        return (this.object == objectIntKey.object) && (this.index == objectIntKey.index);
    }

    public final int hashCode() {
        // Scaling the identity hash spreads keys apart, so the same object with indexes 0 and 1
        // gets hashes one apart.
        return (System.identityHashCode(this.object) * 65535) + this.index;
    }

    public ObjectIntKey(Object obj, int i) {
        this.object = obj;
        this.index = i;
    }
}

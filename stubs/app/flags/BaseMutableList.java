// Stand-in for protobuf-lite's AbstractProtobufList (renamed app.flags.BaseMutableList): a list that writes only while mutable.
package app.flags;

import java.util.AbstractList;
import java.util.Collection;

public abstract class BaseMutableList extends AbstractList {
    /** The tree's list copies name the flag either way; both must stay set for writes. */
    public boolean mutable = true;
    public boolean isMutable = true;

    public final void ensureMutable() {
        if (!isMutable()) throw new UnsupportedOperationException();
    }

    public boolean isMutable() {
        return mutable && isMutable;
    }

    public final void makeImmutable() {
        mutable = false;
        isMutable = false;
    }

    @Override public boolean add(Object e) {
        ensureMutable();
        return super.add(e);
    }

    @Override public boolean addAll(Collection c) {
        ensureMutable();
        return super.addAll(c);
    }

    @Override public void clear() {
        ensureMutable();
        super.clear();
    }
}

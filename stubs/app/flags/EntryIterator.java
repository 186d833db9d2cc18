// Stand-in for protobuf-lite's SmallSortedMap.EntryIterator: the array entries, then the overflow map's.
package app.flags;

import java.util.Iterator;

public final class EntryIterator implements Iterator {
    private final SmallSortedMap map;
    private int pos = -1;
    private boolean nextCalledBeforeRemove;
    private Iterator overflowIterator;

    public EntryIterator(SmallSortedMap map) {
        this.map = map;
    }

    private Iterator overflow() {
        if (overflowIterator == null) overflowIterator = map.overflow.entrySet().iterator();
        return overflowIterator;
    }

    @Override public boolean hasNext() {
        return pos + 1 < map.entries.size() || (!map.overflow.isEmpty() && overflow().hasNext());
    }

    @Override public Object next() {
        nextCalledBeforeRemove = true;
        if (++pos < map.entries.size()) return map.entries.get(pos);
        return overflow().next();
    }

    @Override public void remove() {
        if (!nextCalledBeforeRemove) throw new IllegalStateException("remove() was called before next()");
        nextCalledBeforeRemove = false;
        map.checkMutable();
        if (pos < map.entries.size()) map.removeArrayEntry(pos--);
        else overflow().remove();
    }
}

/*
 * Provides a Set view of a SmallSortedMap's entries in which every operation goes through the map.
 * Membership means the map holds the entry's key with an equal value; add stores through
 * putInternal and remove deletes the key. size is the map's total entry count, and iteration is
 * given to EntryIterator over the same map. Changes made through the view show up in the map, and
 * the reverse holds too.
 */
package app.flags;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

public final class EntrySet extends AbstractSet {
    public final SmallSortedMap map;

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.Set
    public final boolean add(Object obj) {
        Map.Entry entry = (Map.Entry) obj;
        if (contains(entry)) {
            return false;
        }
        this.map.putInternal((Comparable) entry.getKey(), entry.getValue());
        return true;
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.Set
    public final void clear() {
        this.map.clear();
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.Set
    public final boolean contains(Object obj) {
        Map.Entry entry = (Map.Entry) obj;
        Object obj2 = this.map.get(entry.getKey());
        Object value = entry.getValue();
        if (obj2 == value) {
            return true;
        }
        return obj2 != null && obj2.equals(value);
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.Set
    public final boolean remove(Object obj) {
        // Only removes when the value matches too, so removing (k, "b") leaves k mapped to "a"
        // untouched and returns false.
        Map.Entry entry = (Map.Entry) obj;
        if (contains(entry)) {
            this.map.remove(entry.getKey());
            return true;
        }
        return false;
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.Set
    public final int size() {
        return this.map.size();
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.lang.Iterable, java.util.Set
    public final Iterator iterator() {
        return new EntryIterator(this.map);
    }

    public EntrySet(SmallSortedMap smallSortedMap) {
        this.map = smallSortedMap;
    }
}

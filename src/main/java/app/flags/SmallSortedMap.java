/*
 * Map kept in ascending key order as a sorted array of at most maxSize entries, with the rest in
 * an overflow TreeMap. putInternal places each new key by binary search. When the array is full,
 * its largest entry moves to the overflow, so the array keeps the smallest keys and every overflow
 * key is larger than all of them. removeArrayEntry refills the array with the smallest overflow
 * entry. makeImmutable freezes the map, after which checkMutable makes every mutator throw.
 */
package app.flags;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

public class SmallSortedMap<K extends Comparable<K>, V> extends AbstractMap<K, V> {
    public static final int FLAG_NONE;
    public final int maxSize;
    /**
     * Starts as an immutable empty list and becomes an ArrayList of capacity maxSize on the first
     * insert into the array.
     */
    public List<SortedMapEntry> entries;
    /**
     * Starts as an empty immutable map and becomes a TreeMap on demand in getOverflowMap;
     * descendingOverflow is that TreeMap's descending view.
     */
    public Map<K, V> overflow;
    public Map<K, V> descendingOverflow;
    public boolean immutable;
    public volatile EntrySet entrySetCache;

    public SmallSortedMap(int i) {
        this.maxSize = i;
        this.entries = Collections.emptyList();
        this.overflow = Collections.emptyMap();
        this.descendingOverflow = Collections.emptyMap();
    }

    static {
        FLAG_NONE = 0;
    }

    public void makeImmutable() {
        if (this.immutable) {
            return;
        }
        // Wrapping both maps in unmodifiable views backs up the immutable flag. The array list is
        // not wrapped and relies on checkMutable alone.
        this.overflow = this.overflow.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(this.overflow);
        this.descendingOverflow = this.descendingOverflow.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(this.descendingOverflow);
        this.immutable = true;
    }

    @Override // java.util.AbstractMap
    public final void clear() {
        checkMutable();
        if (!this.entries.isEmpty()) {
            this.entries.clear();
        }
        if (this.overflow.isEmpty()) {
            return;
        }
        this.overflow.clear();
    }

    @Override // java.util.AbstractMap
    public final boolean containsKey(Object obj) {
        Comparable comparable = (Comparable) obj;
        return indexOfKey((K) comparable) >= 0 || this.overflow.containsKey(comparable);
    }

    public final V putInternal(K k, V v) {
        checkMutable();
        int indexOfKey = indexOfKey(k);
        // An existing array key keeps its position and only the value is replaced; the old value
        // is returned.
        if (indexOfKey >= 0) {
            SortedMapEntry entry = this.entries.get(indexOfKey);
            entry.map.checkMutable();
            V v2 = (V) entry.value;
            entry.value = v;
            return v2;
        }
        checkMutable();
        if (this.entries.isEmpty() && !(this.entries instanceof ArrayList)) {
            this.entries = new ArrayList(this.maxSize);
        }
        // Decodes the insertion point. For example, with maxSize 2 and array [a, c], putting d
        // gives index -3, so i = 2 and d goes straight to the overflow. Putting b gives i = 1; the
        // full array evicts c to the overflow and becomes [a, b].
        int i = -(indexOfKey + 1);
        if (i >= this.maxSize) {
            // Keys already in the overflow also land here, since they sort past the full array, so
            // put replaces their value and returns the old one.
            return (V) getOverflowMap().put(k, v);
        }
        if (this.entries.size() == this.maxSize) {
            SortedMapEntry remove = this.entries.remove(this.maxSize - 1);
            getOverflowMap().put((K) remove.key, (V) remove.value);
        }
        this.entries.add(i, new SortedMapEntry(this, k, v));
        return null;
    }

    public final Map.Entry<K, V> getArrayEntry(int i) {
        return this.entries.get(i);
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final Set<Map.Entry<K, V>> entrySet() {
        if (this.entrySetCache == null) {
            this.entrySetCache = new EntrySet(this);
        }
        return this.entrySetCache;
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof SmallSortedMap)) {
                return super.equals(obj);
            }
            SmallSortedMap smallSortedMap = (SmallSortedMap) obj;
            int size = size();
            if (size != smallSortedMap.size()) {
                return false;
            }
            // When both maps split their entries the same way, compare array entries pair by pair
            // and then the overflows; otherwise fall back to comparing the entry sets.
            int entryCount = entryCount();
            if (entryCount != smallSortedMap.entryCount()) {
                return entrySet().equals(smallSortedMap.entrySet());
            }
            for (int i = 0; i < entryCount; i++) {
                if (!getArrayEntry(i).equals(smallSortedMap.getArrayEntry(i))) {
                    return false;
                }
            }
            if (entryCount != size) {
                return this.overflow.equals(smallSortedMap.overflow);
            }
            return true;
        }
        return true;
    }

    @Override // java.util.AbstractMap
    public final V get(Object obj) {
        Comparable comparable = (Comparable) obj;
        int indexOfKey = indexOfKey((K) comparable);
        if (indexOfKey >= 0) {
            return (V) this.entries.get(indexOfKey).value;
        }
        return this.overflow.get(comparable);
    }

    // Binary search over the sorted array part; a negative result encodes the insertion point.
    public final int indexOfKey(K k) {
        int size = this.entries.size() - 1;
        // Checks the largest key first, so a key past the end needs one comparison. With 3
        // entries, size is 2 and a larger key returns -(2 + 2) = -4, meaning insertion point 3.
        if (size >= 0) {
            int compareTo = k.compareTo((K) this.entries.get(size).key);
            if (compareTo > 0) {
                return -(size + 2);
            }
            if (compareTo == 0) {
                return size;
            }
        }
        int i = 0;
        while (i <= size) {
            int i2 = (i + size) / 2;
            int compareTo2 = k.compareTo((K) this.entries.get(i2).key);
            if (compareTo2 < 0) {
                size = i2 - 1;
            } else if (compareTo2 <= 0) {
                return i2;
            } else {
                i = i2 + 1;
            }
        }
        return -(i + 1);
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final int hashCode() {
        int entryCount = entryCount();
        int i = 0;
        for (int i2 = 0; i2 < entryCount; i2++) {
            i += this.entries.get(i2).hashCode();
        }
        // Adds the overflow's own hash only when it has entries, so maps with the same contents
        // hash alike whatever their split.
        return this.overflow.size() > 0 ? i + this.overflow.hashCode() : i;
    }

    public final void checkMutable() {
        if (this.immutable) {
            throw new UnsupportedOperationException();
        }
    }

    public final int entryCount() {
        return this.entries.size();
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final V put(K obj, V obj2) {
        return putInternal((K) obj, (V) obj2);
    }

    @Override // java.util.AbstractMap
    public final V remove(Object obj) {
        checkMutable();
        Comparable comparable = (Comparable) obj;
        int indexOfKey = indexOfKey((K) comparable);
        // Keys in the array are removed through removeArrayEntry so the array is refilled; a key
        // found in neither part returns null.
        if (indexOfKey >= 0) {
            return (V) removeArrayEntry(indexOfKey);
        }
        if (this.overflow.isEmpty()) {
            return null;
        }
        return this.overflow.remove(comparable);
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final int size() {
        return this.entries.size() + this.overflow.size();
    }

    public final V removeArrayEntry(int i) {
        checkMutable();
        V v = (V) this.entries.remove(i).value;
        // Refills the freed slot from the overflow. TreeMap iterates in ascending order, so its
        // first entry is the smallest overflow key, and it belongs at the end of the array because
        // it exceeds every array key.
        if (!this.overflow.isEmpty()) {
            Iterator<Map.Entry<K, V>> it = getOverflowMap().entrySet().iterator();
            Map.Entry<K, V> next = it.next();
            List<SortedMapEntry> list = this.entries;
            Object key = next.getKey();
            Object value = next.getValue();
            list.add(new SortedMapEntry(this, (Comparable) key, value));
            it.remove();
        }
        return v;
    }

    public final SortedMap<K, V> getOverflowMap() {
        checkMutable();
        // Replaces the immutable empty placeholder with a TreeMap the first time the overflow is
        // needed. Because of checkMutable, a frozen map throws here instead.
        if (this.overflow.isEmpty() && !(this.overflow instanceof TreeMap)) {
            this.overflow = new TreeMap();
            this.descendingOverflow = ((TreeMap) this.overflow).descendingMap();
        }
        return (SortedMap) this.overflow;
    }
}

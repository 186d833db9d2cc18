// Stand-in for protobuf-lite's SmallSortedMap.Entry, a piece of Google measurement's decompiled protobuf that the tree's app.flags.SmallSortedMap uses.
package app.flags;

import java.util.Map;

public final class SortedMapEntry implements Map.Entry, Comparable<SortedMapEntry> {
    public final SmallSortedMap map;
    public final Comparable key;
    public Object value;

    public SortedMapEntry(SmallSortedMap map, Comparable key, Object value) {
        this.map = map;
        this.key = key;
        this.value = value;
    }

    @Override public Object getKey() { return key; }

    @Override public Object getValue() { return value; }

    @Override public Object setValue(Object v) {
        map.checkMutable();
        Object old = value;
        value = v;
        return old;
    }

    @Override public int compareTo(SortedMapEntry other) { return key.compareTo(other.key); }

    @Override public boolean equals(Object o) {
        if (!(o instanceof Map.Entry)) return false;
        Map.Entry e = (Map.Entry) o;
        return java.util.Objects.equals(key, e.getKey()) && java.util.Objects.equals(value, e.getValue());
    }

    @Override public int hashCode() { return (key == null ? 0 : key.hashCode()) ^ (value == null ? 0 : value.hashCode()); }

    @Override public String toString() { return key + "=" + value; }
}

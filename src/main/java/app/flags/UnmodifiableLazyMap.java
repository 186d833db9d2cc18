/*
 * A SmallSortedMap whose makeImmutable first replaces the List value under each repeated
 * FieldDescriptor key with an unmodifiable view, both in the array entries and in the overflow
 * map, then delegates to the superclass. A map already marked immutable skips the wrapping and
 * delegates only. Keys must be FieldDescriptor and repeated values List, or the casts throw.
 */
package app.flags;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class UnmodifiableLazyMap extends SmallSortedMap {
    public UnmodifiableLazyMap(int i) {
        super(i);
    }

    @Override
    public final void makeImmutable() {
        if(immutable) {
            super.makeImmutable();
            return;
        }
        for(int index = 0; index < entryCount(); ++index) {
            Map.Entry entry = getArrayEntry(index);
            if(((FieldDescriptor) entry.getKey()).isRepeated()) {
                List list = Collections.unmodifiableList((List) entry.getValue());
                entry.setValue(list);
            }
        }
        // An empty overflow map is swapped for the shared empty iterable, so the loop simply runs
        // zero times.
        for(Map.Entry entry : (Iterable<Map.Entry>) (overflow.isEmpty() ? EmptyIterators.EMPTY_ITERABLE : overflow.entrySet())) {
            if(((FieldDescriptor) entry.getKey()).isRepeated()) {
                List list2 = Collections.unmodifiableList((List) entry.getValue());
                entry.setValue(list2);
            }
        }
        super.makeImmutable();
    }
}

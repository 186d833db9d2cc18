/*
 * Implements the SchemaBase list operations for fields holding a LazyList, read and written at a
 * raw offset through h2_2. makeImmutable freezes the list in place. mergeLists appends the
 * extension's elements to the message's list, first copying it to a mutable list sized for both
 * when needed.
 */
package app.flags;

public final class LazyListSchema extends SchemaBase {
    @Override
    public final void makeImmutable(Object obj, long offset) {
        ((LazyList)com.google.android.gms.internal.measurement.h2_2.j(obj, offset)).makeImmutable();
    }
    @Override
    public final void mergeLists(Object msg, Object msgExtension, long offset) {
        LazyList list = (LazyList)com.google.android.gms.internal.measurement.h2_2.j(msg, offset);
        LazyList list2 = (LazyList)com.google.android.gms.internal.measurement.h2_2.j(msgExtension, offset);
        int size = list.size();
        int size2 = list2.size();
        if(size > 0 && size2 > 0) {
            if(!list.isMutable()) {
                list = list.mutableCopyWithCapacity(size + size2);
            }
            list.addAll(list2);
        }

        // When the message's list is empty, the extension's list object itself is stored, so both
        // messages then share it.
        if(size > 0) {
            list2 = list;
        }

        com.google.android.gms.internal.measurement.h2_2.c.p(msg, offset, list2);
    }
}

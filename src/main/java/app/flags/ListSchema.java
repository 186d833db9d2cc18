/*
 * Implements the SchemaBase list operations for generic List fields at a raw offset, with separate
 * paths for ListWrapper2, LazyList, FieldSet and the JDK unmodifiable list class. makeImmutable
 * leaves the field read-only, either by freezing in place or by storing a read-only replacement.
 * mergeLists first makes the message's list writable and large enough, then appends the
 * extension's elements.
 */
package app.flags;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ListSchema extends SchemaBase {
    /**
     * The class of the wrapper returned for an empty list, captured once so already-wrapped lists
     * can be recognised with isAssignableFrom.
     */
    public static final Class UNMODIFIABLE_LIST_CLASS = Collections.unmodifiableList(Collections.emptyList()).getClass();

    @Override
    public final void makeImmutable(Object obj, long offset) {
        List target = (List) com.google.android.gms.internal.measurement.h2_2.j(obj, offset);
        List copy;
        if(target instanceof ListWrapper2) {
            copy = ((ListWrapper2)target).asImmutable();
        } else {
            if(UNMODIFIABLE_LIST_CLASS.isAssignableFrom(target.getClass())) {
                // Already wrapped, so the field is left as it is.
                return;
            }
            if(target instanceof ManagedList) {
                // A LazyList is frozen in place instead of wrapped, and only when it is still
                // mutable.
                if(target instanceof LazyList) {
                    LazyList list = (LazyList) target;
                    if(list.isMutable()) {
                        list.makeImmutable();
                    }
                    return;
                }
            }
            // Any other list, including a ManagedList that is not a LazyList, is replaced by an
            // unmodifiable view over the same list, not a copy.
            copy = Collections.unmodifiableList(target);
        }
        com.google.android.gms.internal.measurement.h2_2.c.p(obj, offset, copy);
    }
    @Override
    public final void mergeLists(Object msg, Object msgExtension, long offset) {
        List<?> newList1 = (List<?>)com.google.android.gms.internal.measurement.h2_2.j(msgExtension, offset);
        int newSize = newList1.size();
        List list3 = (List)com.google.android.gms.internal.measurement.h2_2.j(msg, offset);
        // Make sure the target list is mutable and large enough before appending
        if(list3.isEmpty()) {
            // An empty target is replaced by a new empty list of matching kind with capacity for
            // the incoming elements.
            if(list3 instanceof ListWrapper2) {
                list3 = new ArrayFieldList(newSize);
            } else if(list3 instanceof ManagedList && list3 instanceof LazyList) {
                list3 = ((LazyList)list3).mutableCopyWithCapacity(newSize);
            } else {
                list3 = new ArrayList(newSize);
            }
            com.google.android.gms.internal.measurement.h2_2.c.p(msg, offset, list3);
        } else {
            AbstractList list5;
            // A non-empty read-only target is copied into an ArrayList sized for both lists, and
            // the copy is stored back before appending.
            if(UNMODIFIABLE_LIST_CLASS.isAssignableFrom(list3.getClass())) {
                list5 = new ArrayList(list3.size() + newSize);
                list5.addAll(list3);
                com.google.android.gms.internal.measurement.h2_2.c.p(msg, offset, list5);
                list3 = list5;
            } else if(list3 instanceof FieldSet) {
                list5 = new ArrayFieldList(list3.size() + newSize);
                ((ArrayFieldList)list5).addAll(((ArrayFieldList)list5).size(), ((FieldSet)list3));
                com.google.android.gms.internal.measurement.h2_2.c.p(msg, offset, list5);
                list3 = list5;
            } else if(list3 instanceof ManagedList && list3 instanceof LazyList) {
                LazyList list6 = (LazyList)list3;
                // A frozen LazyList is swapped for a mutable copy; a mutable one, or any other
                // writable list, is appended to in place.
                if(!list6.isMutable()) {
                    list3 = list6.mutableCopyWithCapacity(list3.size() + newSize);
                    com.google.android.gms.internal.measurement.h2_2.c.p(msg, offset, list3);
                }
            }
        }
        int origSize = list3.size();
        int newSize2 = newList1.size();
        // Elements are appended only when both lists are non-empty.
        if(origSize > 0 && newSize2 > 0) {
            list3.addAll(newList1);
        }

        // With an empty target, the extension's list object itself is stored in msg, replacing the
        // empty list created above, so the two messages share it.
        if(origSize > 0) {
            newList1 = list3;
        }

        com.google.android.gms.internal.measurement.h2_2.c.p(msg, offset, newList1);
    }
}

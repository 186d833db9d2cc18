/*
 * Builds new insertion-ordered sets as the union of a set with one element or with an iterable,
 * leaving the input set untouched. Each method sizes its LinkedHashSet up front through
 * MapsKt.mapCapacity so the expected elements fit without the set growing.
 */
package util.collections;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

import helpers.CoroutineUtils;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class SetOperationsKt extends CoroutineUtils {

    public static final <T> Set<T> plusElement(Set<? extends T> set, T element) {
        Intrinsics.checkNotNullParameter(set, "<this>");
        // Sized for one extra element even if element is already present.
        int capacity = MapsKt.mapCapacity(set.size() + 1);
        LinkedHashSet<T> linkedHashSet = new LinkedHashSet<T>(capacity);
        linkedHashSet.addAll(set);
        // Adding an element already present changes nothing, so existing order is kept and it is
        // not moved to the end.
        linkedHashSet.add(element);
        return linkedHashSet;
    }

    public static final <T> Set<T> plus(Set<? extends T> set, Iterable<? extends T> iterable) {
        Intrinsics.checkNotNullParameter(set, "<this>");
        Intrinsics.checkNotNullParameter(iterable, "elements");
        // the size is only known up front for collections
        Integer size = iterable instanceof Collection ? Integer.valueOf(((Collection<?>) iterable).size()) : null;
        // Example: a 4-element set plus a 3-element list sizes for 7; with a non-collection
        // iterable it sizes for twice the set, 8.
        int capacity = size != null ? size.intValue() + set.size() : set.size() * 2;
        int initialCapacity = MapsKt.mapCapacity(capacity);
        LinkedHashSet<T> linkedHashSet = new LinkedHashSet<T>(initialCapacity);
        linkedHashSet.addAll(set);
        // CollectionsKt.addAll walks any Iterable, covering iterables that are not collections.
        CollectionsKt.addAll(linkedHashSet, iterable);
        return linkedHashSet;
    }
}

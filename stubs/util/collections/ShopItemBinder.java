// Stand-in for Kotlin stdlib's CollectionsKt under a renamed name (util.collections.ShopItemBinder): addAll.
package util.collections;

import java.util.Collection;

public final class ShopItemBinder {
    public static <T> boolean addAll(Collection<? super T> collection, Iterable<? extends T> elements) {
        boolean changed = false;
        for (T e : elements) changed |= collection.add(e);
        return changed;
    }
}

/*
 * Holds shared static EmptyIterator and EmptyIterable instances, each built with argument 1, used
 * by UnmodifiableLazyMap.
 */
package app.flags;

import iterators.EmptyIterable;
import iterators.EmptyIterator;

import java.util.Iterator;

public final class EmptyIterators {
    public static final Iterator EMPTY_ITERATOR = new EmptyIterator(1);
    public static final Iterable EMPTY_ITERABLE = new EmptyIterable(1);
}

/*
 * Growable list of primitive ints behind the List interface: values live in elements, and only the
 * first size slots count. Boxed List calls such as add, get, set and remove box or unbox and share
 * this storage with addInt and getInt. Mutating methods call ensureMutable first, and structural
 * changes bump modCount. A shared empty instance is marked not mutable at class load.
 */
package app.flags;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collection;
import java.util.Objects;
import java.util.RandomAccess;
import vendor.com.dx.mobile.utils.ArithmeticUtils;

public final class IntArrayList extends BaseMutableList implements RandomAccess, ResizableList, PrimitiveCollection {
    /**
     * Shared zero-length list; the static block sets its mutable field to false, so mutating calls
     * on it go through ensureMutable with that state.
     */
    public static final IntArrayList EMPTY_LIST;
    /**
     * Backing store; slots from size up to elements.length are spare capacity and are not part of
     * the list.
     */
    public int[] elements;
    public int size;

    static {
        IntArrayList emptyList = new IntArrayList(new int[0], 0);
        EMPTY_LIST = emptyList;
        emptyList.mutable = false;
    }

    public IntArrayList() {
        // Starts with room for ten ints before the first growth.
        this(new int[10], 0);
    }

    public IntArrayList(int[] elements, int size) {
        this.elements = elements;
        this.size = size;
    }

    /**
     * Accepts 0 through size - 1; for example, with size 3, index 3 throws with the message
     * Index:3, Size:3.
     */
    public final void checkIndex(int i) {
        if (i < 0 || i >= this.size) {
            throw new IndexOutOfBoundsException(outOfBoundsMessage(i));
        }
    }

    public final String outOfBoundsMessage(int i) {
        return "Index:" + i + ", Size:" + this.size;
    }

    @Override
    public final ResizableList copyWithCapacity(int i) {
        // The new capacity must hold every live element; for example, size 5 allows i of 5 or
        // more, and Arrays.copyOf zero-fills the extra slots.
        if (i >= this.size) {
            return new IntArrayList(Arrays.copyOf(this.elements, i), this.size);
        }
        throw new IllegalArgumentException();
    }

    public final void addInt(int value) {
        ensureMutable();
        int count = this.size;
        int[] current = this.elements;
        // When the array is full, the live elements are copied into a larger array whose length
        // comes from ArithmeticUtils.mulDivAdd on the count, before the value is stored.
        if (count == current.length) {
            int[] grown = new int[ArithmeticUtils.mulDivAdd(count, 3, 2, 1)];
            System.arraycopy(current, 0, grown, 0, count);
            this.elements = grown;
        }
        // Stores at the old size and then increments it, so the new value lands at the end.
        this.elements[this.size++] = value;
    }

    @Override
    public final boolean addAll(Collection collection) {
        ensureMutable();
        Charset charset = Encodings.UTF_8;
        collection.getClass();
        // Collections other than IntArrayList are handed to super.addAll.
        if (!(collection instanceof IntArrayList)) {
            return super.addAll(collection);
        }
        IntArrayList other = (IntArrayList) collection;
        int otherSize = other.size;
        // Adding an empty IntArrayList reports false and leaves the array and modCount untouched.
        if (otherSize == 0) {
            return false;
        }
        // Keeps the int size from overflowing: with size Integer.MAX_VALUE - 2, adding 3 elements
        // throws OutOfMemoryError instead of wrapping negative.
        int remaining = Integer.MAX_VALUE - this.size;
        if (remaining >= otherSize) {
            int newSize = this.size + otherSize;
            int[] current = this.elements;
            // Grows to exactly the combined size rather than by a factor, so the next addInt call
            // grows the array again.
            if (newSize > current.length) {
                this.elements = Arrays.copyOf(current, newSize);
            }
            // Copies only the other list's live prefix, placing it right after this list's last
            // element.
            System.arraycopy(other.elements, 0, this.elements, this.size, other.size);
            this.size = newSize;
            modCount++;
            return true;
        }
        throw new OutOfMemoryError();
    }

    @Override
    public final boolean contains(Object obj) {
        return indexOf(obj) != -1;
    }

    /**
     * Two IntArrayLists are equal when they have the same size and values, whatever their spare
     * capacity; other list types are compared by super.equals.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IntArrayList)) {
            return super.equals(obj);
        }
        IntArrayList intArrayList = (IntArrayList) obj;
        if (this.size != intArrayList.size) {
            return false;
        }
        int[] otherElements = intArrayList.elements;
        for (int i = 0; i < this.size; i++) {
            if (this.elements[i] != otherElements[i]) {
                return false;
            }
        }
        return true;
    }

    public final int getInt(int i) {
        checkIndex(i);
        return this.elements[i];
    }

    @Override
    public final int hashCode() {
        // Follows the List.hashCode recurrence with each int as its own hash, so [1, 2] gives
        // (31*1+1)*31+2 = 994, the same as a boxed list with those values.
        int hash = 1;
        for (int i = 0; i < this.size; i++) {
            hash = (hash * 31) + this.elements[i];
        }
        return hash;
    }

    @Override
    public final int indexOf(Object obj) {
        // Only Integer objects can match; a Long or a null returns -1 even when the number is
        // equal.
        if (!(obj instanceof Integer)) {
            return -1;
        }
        int intValue = ((Integer) obj).intValue();
        int count = this.size;
        for (int i = 0; i < count; i++) {
            if (this.elements[i] == intValue) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final void removeRange(int i, int i2) {
        ensureMutable();
        // Shifts the tail starting at i2 left to i and drops i2 - i slots; for example, size 5
        // with range 1 to 3 copies two ints and leaves size 3.
        if (i2 >= i) {
            int[] current = this.elements;
            System.arraycopy(current, i2, current, i, this.size - i2);
            this.size -= i2 - i;
            modCount++;
            return;
        }
        throw new IndexOutOfBoundsException("toIndex < fromIndex");
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final Object get(int i) {
        checkIndex(i);
        return this.elements[i];
    }

    /**
     * Returns the previous value boxed; size and capacity do not change, so modCount is not
     * bumped.
     */
    @Override
    public final Object set(int i, Object obj) {
        int intValue = (Integer) obj;
        ensureMutable();
        checkIndex(i);
        int[] current = this.elements;
        int previous = current[i];
        current[i] = intValue;
        return previous;
    }

    @Override
    public final void add(int i, Object obj) {
        int value = (Integer) obj;
        ensureMutable();
        // An index equal to size is allowed and appends.
        if (i >= 0 && i <= this.size) {
            int[] current = this.elements;
            int count = this.size;
            // With spare room the tail shifts right in place; otherwise the elements are rebuilt
            // into a larger array, leaving a gap at i.
            if (count < current.length) {
                System.arraycopy(current, i, current, i + 1, count - i);
            } else {
                int[] grown = new int[ArithmeticUtils.mulDivAdd(count, 3, 2, 1)];
                System.arraycopy(current, 0, grown, 0, i);
                System.arraycopy(this.elements, i, grown, i + 1, this.size - i);
                this.elements = grown;
            }
            this.elements[i] = value;
            this.size++;
            modCount++;
            return;
        }
        throw new IndexOutOfBoundsException(outOfBoundsMessage(i));
    }

    /**
     * Unboxes and appends through addInt, so boxed and primitive appends share one growth path.
     */
    @Override
    public final boolean add(Object obj) {
        addInt((Integer) obj);
        return true;
    }

    @Override
    public final Object remove(int i) {
        ensureMutable();
        checkIndex(i);
        int[] current = this.elements;
        int removed = current[i];
        int count = this.size;
        // Removing the last element needs no shift; otherwise every later element moves left by
        // one.
        if (i < count - 1) {
            System.arraycopy(current, i + 1, current, i, (count - i) - 1);
        }
        this.size--;
        modCount++;
        return removed;
    }
}

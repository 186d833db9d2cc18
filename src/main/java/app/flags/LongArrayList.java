/*
 * A growable list of primitive longs backed by an array, of which only the first size slots are
 * live. Boxed List calls unbox into the long[] and box on the way out. Each mutator calls
 * ensureMutable first, and EMPTY is created with isMutable false. Structural changes through add,
 * addAll, remove and removeRange bump modCount. copyWithCapacity makes an independent copy with a
 * chosen array length.
 */
package app.flags;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collection;
import java.util.Objects;
import java.util.RandomAccess;

public final class LongArrayList extends BaseMutableList implements RandomAccess, CapacityList, PrimitiveList {
    public static final LongArrayList EMPTY;
    public long[] elements;
    public int size;

    static {
        // Shared zero-length instance, flagged not mutable so that ensureMutable is asked to
        // reject any change to it.
        LongArrayList longArrayList = new LongArrayList(new long[0], 0);
        EMPTY = longArrayList;
        longArrayList.isMutable = false;
    }

    public LongArrayList() {
        // Starts with room for 10 values and size 0.
        this(new long[10], 0);
    }

    @Override // java.util.AbstractList, java.util.List
    public final void add(int i, Object obj) {
        long longValue = ((Long) obj).longValue();
        ensureMutable();
        // Valid positions are 0 through size inclusive; inserting at size appends.
        if (i >= 0) {
            int i2 = this.size;
            if (i <= i2) {
                long[] jArr = this.elements;
                if (i2 < jArr.length) {
                    // With spare room the tail shifts right by one in place. For example, size 3
                    // and i = 1 copies slots 1..2 into 2..3, freeing slot 1.
                    System.arraycopy(jArr, i, jArr, i + 1, i2 - i);
                } else {
                    // When the array is full, the prefix and tail go into a new array sized by
                    // ArithmeticUtils.mulDivAdd, with a one-slot gap left at i.
                    long[] jArr2 = new long[vendor.com.dx.mobile.utils.ArithmeticUtils.mulDivAdd(i2, 3, 2, 1)];
                    System.arraycopy(jArr, 0, jArr2, 0, i);
                    System.arraycopy(this.elements, i, jArr2, i + 1, this.size - i);
                    this.elements = jArr2;
                }
                this.elements[i] = longValue;
                this.size++;
                this.modCount++;
                return;
            }
        }
        throw new IndexOutOfBoundsException(describeIndex(i));
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.List
    public final boolean addAll(Collection collection) {
        ensureMutable();
        Charset charset = EncodingSupport.CHARSET;
        Objects.requireNonNull(collection);
        // Other collections go through the inherited element-by-element path, and a plain
        // LongArrayList gets a single array copy.
        if (!(collection instanceof LongArrayList)) {
            return super.addAll(collection);
        }
        LongArrayList other = (LongArrayList) collection;
        int otherSize = other.size;
        if (otherSize == 0) {
            return false;
        }
        int currentSize = this.size;
        // Written as a subtraction so a sum past Integer.MAX_VALUE is caught before it can wrap to
        // a negative size.
        if (Integer.MAX_VALUE - currentSize < otherSize) {
            throw new OutOfMemoryError();
        }
        int newSize = currentSize + otherSize;
        long[] jArr = this.elements;
        if (newSize > jArr.length) {
            // Grows to exactly the combined size, with no extra spare capacity, when the current
            // array is too short.
            this.elements = Arrays.copyOf(jArr, newSize);
        }
        // Copies other.size entries starting at this list's old end.
        System.arraycopy(other.elements, 0, this.elements, this.size, other.size);
        this.size = newSize;
        this.modCount++;
        return true;
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.List
    public final boolean contains(Object obj) {
        return indexOf(obj) != -1;
    }

    public final long getLong(int i) {
        checkIndex(i);
        return this.elements[i];
    }

    @Override // java.util.Collection, java.util.List
    public final boolean equals(Object obj) {
        // A LongArrayList is compared element by element over the live prefix only, so arrays with
        // different spare capacity can still be equal.
        if (this != obj) {
            if (!(obj instanceof LongArrayList)) {
                return super.equals(obj);
            }
            LongArrayList longArrayList = (LongArrayList) obj;
            if (this.size != longArrayList.size) {
                return false;
            }
            long[] jArr = longArrayList.elements;
            for (int i = 0; i < this.size; i++) {
                if (this.elements[i] != jArr[i]) {
                    return false;
                }
            }
            return true;
        }
        return true;
    }

    @Override // app.flags.CapacityList
    public final CapacityList copyWithCapacity(int i) {
        // The new capacity must hold every live element. Arrays.copyOf pads with zeros past size,
        // so the copy shares no array with this list.
        if (i >= this.size) {
            return new LongArrayList(Arrays.copyOf(this.elements, i), this.size);
        }
        throw new IllegalArgumentException();
    }

    @Override // java.util.AbstractList, java.util.List
    public final Object get(int i) {
        checkIndex(i);
        return Long.valueOf(this.elements[i]);
    }

    @Override // java.util.Collection, java.util.List
    public final int hashCode() {
        int i = 1;
        for (int i2 = 0; i2 < this.size; i2++) {
            // Folds each value's EncodingSupport.hashLong with the 31-multiplier pattern, starting
            // from 1, so element order changes the hash.
            i = (i * 31) + EncodingSupport.hashLong(this.elements[i2]);
        }
        return i;
    }

    @Override // java.util.AbstractList, java.util.List
    public final int indexOf(Object obj) {
        int i;
        // Only Long arguments can match, so indexOf(Integer.valueOf(5)) returns -1 even when 5L is
        // stored.
        if (!(obj instanceof Long)) {
            return -1;
        }
        long longValue = ((Long) obj).longValue();
        int i2 = this.size;
        int i3 = 0;
        while (true) {
            if (i3 >= i2) {
                i = -1;
                break;
            } else if (this.elements[i3] == longValue) {
                i = i3;
                break;
            } else {
                i3++;
            }
        }
        return i;
    }

    public final void addLong(long j) {
        ensureMutable();
        int i = this.size;
        long[] jArr = this.elements;
        // A full array is replaced by a larger one sized by mulDivAdd, and the live prefix is
        // copied over before the write.
        if (i == jArr.length) {
            long[] jArr2 = new long[vendor.com.dx.mobile.utils.ArithmeticUtils.mulDivAdd(i, 3, 2, 1)];
            System.arraycopy(jArr, 0, jArr2, 0, i);
            this.elements = jArr2;
        }
        long[] jArr3 = this.elements;
        int i2 = this.size;
        // The value goes into the old size slot and size grows by one.
        this.size = i2 + 1;
        jArr3[i2] = j;
    }

    public final String describeIndex(int i) {
        return "Index:" + i + ", Size:" + this.size;
    }

    public final void checkIndex(int i) {
        // Unlike insertion, reads and writes accept only 0 through size - 1.
        if (i < 0 || i >= this.size) {
            throw new IndexOutOfBoundsException(describeIndex(i));
        }
    }

    @Override // java.util.AbstractList, java.util.List
    public final Object remove(int i) {
        ensureMutable();
        checkIndex(i);
        long[] jArr = this.elements;
        long j = jArr[i];
        int i2 = this.size;
        // The last element needs no shift. Otherwise the tail moves left by one: for size 4 and i
        // = 1, slots 2..3 move into 1..2.
        if (i < i2 - 1) {
            System.arraycopy(jArr, i + 1, jArr, i, (i2 - i) - 1);
        }
        this.size--;
        this.modCount++;
        return Long.valueOf(j);
    }

    @Override // java.util.AbstractList
    public final void removeRange(int i, int i2) {
        ensureMutable();
        if (i2 >= i) {
            long[] jArr = this.elements;
            // Moves everything from toIndex onward down to fromIndex. For example, size 5 with
            // range [1, 3) copies slots 3..4 into 1..2 and leaves size 3.
            System.arraycopy(jArr, i2, jArr, i, this.size - i2);
            this.size -= i2 - i;
            this.modCount++;
            return;
        }
        throw new IndexOutOfBoundsException("toIndex < fromIndex");
    }

    @Override // java.util.AbstractList, java.util.List
    public final Object set(int i, Object obj) {
        long longValue = ((Long) obj).longValue();
        ensureMutable();
        checkIndex(i);
        long[] jArr = this.elements;
        // Returns the old value. Replacing in place is not structural, so modCount is not changed.
        long j = jArr[i];
        jArr[i] = longValue;
        return Long.valueOf(j);
    }

    /**
     * Adopts the given array as storage without copying; entries from i onward count as spare
     * capacity.
     */
    public LongArrayList(long[] jArr, int i) {
        this.elements = jArr;
        this.size = i;
    }

    @Override // java.util.AbstractList, java.util.List
    public final boolean add(Object obj) {
        // Unboxes first, so a null argument fails with NullPointerException.
        addLong((Long) obj);
        return true;
    }

    @Override // java.util.AbstractCollection, java.util.List, java.util.Collection
    public final int size() {
        return this.size;
    }
}

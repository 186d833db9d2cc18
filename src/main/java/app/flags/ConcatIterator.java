/*
 * Chains two iterators into one stream of StringValue items. The first iterator's items are read
 * as Integer and turned into decimal text, and the second's are read as String. next drains the
 * first completely before touching the second.
 */
package app.flags;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class ConcatIterator implements Iterator<StringValue> {
    public final Iterator first;
    public final Iterator second;

    public ConcatIterator(Iterator it, Iterator it2) {
        this.first = it;
        this.second = it2;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        // True while either side has items left, so an empty first iterator falls straight through
        // to the second.
        return this.first.hasNext() || this.second.hasNext();
    }

    @Override // java.util.Iterator
    public final StringValue next() {
        if (this.first.hasNext()) {
            // A non-Integer item from the first iterator fails this cast with ClassCastException,
            // and a non-String from the second fails at the cast below.
            return new StringValue(((Integer) this.first.next()).toString());
        }
        if (this.second.hasNext()) {
            return new StringValue((String) this.second.next());
        }
        throw new NoSuchElementException();
    }
}

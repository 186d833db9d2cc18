// Stand-in for Play services' R8-merged empty iterator and iterable (renamed iterators.*; the Int picks the merged variant, all of them empty).
package iterators

class EmptyIterator(val mode: Int) : MutableIterator<Any?> {
    override fun hasNext() = false
    override fun next(): Any? = throw NoSuchElementException()
    override fun remove() = throw UnsupportedOperationException()
}

class EmptyIterable(val mode: Int) : Iterable<Any?> {
    override fun iterator(): Iterator<Any?> = EmptyIterator(mode)
}

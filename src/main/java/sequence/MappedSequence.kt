package sequence

/**
 * A sequence which converts each element from the source sequence with the transform function.
 */
class MappedSequence<T, R>(
    val source: Sequence<T>,
    val transform: (T) -> R
) : Sequence<R> {

    /**
     * Each call gets its own source iterator, and transform runs lazily, once per next call.
     */
    override fun iterator(): Iterator<R> {
        return MappedIterator(this)
    }

    class MappedIterator<T, R>(
        val owner: MappedSequence<T, R>
    ) : Iterator<R> {
        val sourceIterator = owner.source.iterator()

        override fun hasNext(): Boolean {
            return this.sourceIterator.hasNext()
        }

        override fun next(): R {
            return owner.transform(sourceIterator.next())
        }
    }

}

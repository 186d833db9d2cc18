/*
 * Lazily yields source elements up to the first one that fails the predicate, then ends, like
 * takeWhile. Each iterator() call starts over with a new source iterator.
 */
package sequence

/**
 * A sequence which yields elements of the source sequence for as long as they satisfy [predicate].
 */
class FilteredSequence<T>(
        val source: Sequence<T>,
        val predicate: (T) -> Boolean
) : Sequence<T> {
    override fun iterator(): Iterator<T> {
        return FilterIterator()
    }

    private inner class FilterIterator : Iterator<T> {

        private val sourceIterator = source.iterator()
        /**
         * -1 means nothing has been read ahead yet, 1 means nextItem holds an accepted element,
         * and 0 means finished. Once the state is 0, advance is not called again.
         */
        private var state: Int = -1
        private var nextItem: T? = null

        private fun advance() {

            if (sourceIterator.hasNext()) {
                val item = sourceIterator.next()
                if (predicate(item)) {
                    nextItem = item
                    state = 1
                    return
                }
            }

            state = 0 // nothing more to yield
        }

        override fun hasNext(): Boolean {
            if (state == -1) advance()
            return state == 1
        }

        override fun next(): T {
            if (state == -1) advance()
            // This works without a prior hasNext call, because it reads ahead by itself.
            if (state == 0) throw NoSuchElementException()

            val result = nextItem

            nextItem = null
            // Resetting to -1 makes the next call read a fresh element. For source 1,2,5,3 with
            // the predicate it < 4, this yields 1 and 2; then 5 sets the state to 0, so 3 is never
            // read.
            state = -1

            @Suppress("UNCHECKED_CAST")
            return result as T
        }

    }
}

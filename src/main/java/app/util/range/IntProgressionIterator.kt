package app.util.range

import kotlin.collections.IntIterator

/**
 * An iterator over a progression of values of type `Int`.
 * @property step the number by which the value is incremented on each step.
 */
class IntProgressionIterator(first: Int, private val last: Int, private val step: Int) : IntIterator() {
    /**
     * Empty when first is past last in the step's direction, e.g. first 5, last 1, step 1.
     */
    private var hasNextElement = if (step > 0) first <= last else first >= last
    private var next = if (hasNextElement) first else last

    override fun hasNext(): Boolean = hasNextElement

    override fun nextInt(): Int {
        val value = next
        // Stopping at last without adding the step keeps next from overflowing when last is
        // Int.MAX_VALUE.
        if (value == last) {
            if (!hasNextElement) throw NoSuchElementException()
            hasNextElement = false
        }
        else {
            next += step
        }
        return value
    }
}

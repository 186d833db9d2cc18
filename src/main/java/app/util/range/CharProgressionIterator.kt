package app.util.range

import kotlin.collections.CharIterator

/**
 * An iterator over a progression of values of type `Char`.
 * @property step the number by which the value is incremented on each step.
 */
class CharProgressionIterator(first: Char, last: Char, private val step: Int) : CharIterator() {
    private val finalElement = last.code
    /**
     * Empty when first lies past last in the step's direction, e.g. 'c' to 'a' with step 1.
     */
    private var hasNextElement = if (step > 0) first <= last else first >= last
    /**
     * On an empty progression, next equals finalElement, so nextChar throws at once.
     */
    private var next = if (hasNextElement) first.code else finalElement

    override fun hasNext(): Boolean = hasNextElement

    override fun nextChar(): Char {
        val value = next
        // At the final element the flag is cleared instead of stepping, so next never moves past
        // last.
        if (value == finalElement) {
            if (!hasNextElement) throw NoSuchElementException()
            hasNextElement = false
        }
        else {
            next += step
        }
        return value.toChar()
    }
}

// Stand-in for Kotlin stdlib's IntProgression (its constructor is internal), the base of the tree's IntRange.
package app.util.range

import util.internal.getProgressionLastElement

open class IntProgression(start: Int, endInclusive: Int, val step: Int) : Iterable<Int> {
    val first: Int = start
    val last: Int = getProgressionLastElement(start, endInclusive, step)

    open fun isEmpty(): Boolean = if (step > 0) first > last else first < last

    override fun iterator(): IntIterator = IntProgressionIterator(first, last, step)
}

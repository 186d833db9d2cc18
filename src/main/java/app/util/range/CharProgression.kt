package app.util.range

import kotlin.collections.CharIterator
import util.internal.getProgressionLastElement

/**
 * A progression of values of type `Char`.
 */
open class CharProgression(start: Char, endInclusive: Char, step: Int) : Iterable<Char> {
    /**
     * A zero step would never move toward last, so iteration would not end.
     */
    init {
        if (step == 0) throw IllegalArgumentException("Step must be non-zero.")
        if (step == Int.MIN_VALUE) throw IllegalArgumentException("Step must be greater than Int.MIN_VALUE to avoid overflow on negation.")
    }

    /**
     * The first element in the progression.
     */
    val first: Char = start

    /**
     * The last element in the progression.
     */
    val last: Char = getProgressionLastElement(start.code, endInclusive.code, step).toChar()

    /**
     * The step of the progression.
     */
    val step: Int = step

    /**
     * Iteration stops on exact equality with last, so last must be reachable from first in whole
     * steps.
     */
    override fun iterator(): CharIterator = CharProgressionIterator(first, last, step)
}

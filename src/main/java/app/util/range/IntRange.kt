/*
 * A closed Int interval with step 1, built on IntProgression, that adds inclusive bounds,
 * membership checks and value equality.
 */
package app.util.range

/**
 * A range of values of type `Int`.
 */
class IntRange(start: Int, endInclusive: Int) : IntProgression(start, endInclusive, 1) {
    val start: Int get() = first
    val endInclusive: Int get() = last

    fun contains(value: Int): Boolean
            = first <= value && value <= last

    override fun isEmpty(): Boolean
            = first > last

    /**
     * All empty ranges are equal, so IntRange(5, 2) equals EMPTY (1..0), and hashCode gives -1 for
     * each of them to match.
     */
    override fun equals(other: Any?): Boolean{
        if (other is IntRange) {
            return if (isEmpty() && other.isEmpty())
                true
            else
                ((first == other.first) &&  (last == other.last))
        }
        return false
    }

    override fun hashCode(): Int = if (isEmpty()) -1 else (31 * first + last)

    override fun toString(): String = "$first..$last"

    companion object {
        /** An empty range of values of type Int. */
        val EMPTY: IntRange = IntRange(1, 0)
    }
}

// Stand-in for Kotlin stdlib's internal progression helper (kotlin.internal, renamed util.internal): the last element a progression reaches.
package util.internal

private fun mod(a: Int, b: Int): Int {
    val m = a % b
    return if (m >= 0) m else m + b
}

private fun differenceModulo(a: Int, b: Int, c: Int): Int = mod(mod(a, c) - mod(b, c), c)

fun getProgressionLastElement(start: Int, end: Int, step: Int): Int = when {
    step > 0 -> if (start >= end) end else end - differenceModulo(end, start, step)
    step < 0 -> if (start <= end) end else end + differenceModulo(start, end, -step)
    else -> throw IllegalArgumentException("Step is zero.")
}

// Stand-in for Kotlin stdlib's R8-renamed CollectionsKt entry (cg.r_2.A0 = shuffled(random)).
package cg

import kotlin.random.Random

object r_2 {
    @JvmStatic
    fun <T> A0(items: Iterable<T>, random: Random): List<T> = items.shuffled(random)
}

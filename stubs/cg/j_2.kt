// Stand-in for Kotlin stdlib's R8-renamed ArraysKt entry (cg.j_2.H = asList).
package cg

object j_2 {
    @JvmStatic fun <T> H(items: Array<out T>): List<T> = items.asList()
}

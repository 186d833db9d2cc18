// Stand-in for Kotlin stdlib's R8-renamed list builders (if_.e_2: d = listOf, B = arrayListOf).
package if_

object e_2 {
    @JvmStatic
    fun <T> d(vararg items: T): List<T> = items.asList()

    @JvmStatic
    fun <T> B(vararg items: T): ArrayList<T> = arrayListOf(*items)
}

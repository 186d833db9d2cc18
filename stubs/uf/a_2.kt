// Stand-in for WheelView (com.zyyoona7.wheel, R8-renamed uf), not served by any registry: ArrayWheelAdapter.
package uf

class a_2<T>(var data: List<T>) {
    val itemCount get() = data.size
    fun getItem(position: Int): T? = data.getOrNull(position)
}

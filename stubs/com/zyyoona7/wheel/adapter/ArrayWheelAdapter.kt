// Stand-in for WheelView (com.zyyoona7.wheel), not served by any registry: ArrayWheelAdapter.
package com.zyyoona7.wheel.adapter

class ArrayWheelAdapter<T>(var data: List<T>) {
    val itemCount get() = data.size
    fun getItem(position: Int): T? = data.getOrNull(position)
}

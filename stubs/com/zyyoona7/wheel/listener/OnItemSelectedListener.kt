// Stand-in for WheelView (com.zyyoona7.wheel), not served by any registry: OnItemSelectedListener.
package com.zyyoona7.wheel.listener

import com.zyyoona7.wheel.WheelView
import com.zyyoona7.wheel.adapter.ArrayWheelAdapter

interface OnItemSelectedListener {
    fun onItemSelected(wheelView: WheelView?, adapter: ArrayWheelAdapter<*>?, position: Int)
}

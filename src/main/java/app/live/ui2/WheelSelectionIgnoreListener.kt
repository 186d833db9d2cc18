/*
 * Installed as the wheel's listener, this no-op means selection changes trigger nothing, and the
 * choice is read from selectedItem on Save.
 */
package app.live.ui2

import com.zyyoona7.wheel.WheelView

/** 忽略转盘的选中事件。 */
class WheelSelectionIgnoreListener : com.zyyoona7.wheel.listener.OnItemSelectedListener {
    override fun onItemSelected(wheelView: WheelView?, adapter: com.zyyoona7.wheel.adapter.ArrayWheelAdapter<*>?, position: Int) {}
}

/*
 * Callback that receives the hour wheel view after a pick, with its AM/PM flag.
 */
package app.ui.picker

import com.zyyoona7.picker.ex.WheelHourView

interface HourSelectListener {
    fun onHourSelected(view: WheelHourView, isAm: Boolean)
}

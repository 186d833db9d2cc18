/*
 * Callback that receives the year, month and day wheel views after a selection.
 */
package app.ui.picker

import com.zyyoona7.wheel.WheelView

interface WheelsSelectListener {
    fun onWheelsSelected(wheelYear: WheelView, wheelMonth: WheelView, wheelDay: WheelView)
}

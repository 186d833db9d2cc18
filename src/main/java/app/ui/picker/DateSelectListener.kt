/*
 * Callback that receives a picked date as year, month and day fields plus a Date.
 */
package app.ui.picker

import java.util.Date

interface DateSelectListener {
    fun onDateSelected(year: Int, month: Int, dayOfMonth: Int, date: Date)
}

/*
 * Callback that receives a picked time as an AM/PM flag, hour, minute, second and fromUser.
 */
package app.ui.picker

interface TimeSelectListener {
    fun onTimeSelected(isAm: Boolean, hour: Int, minute: Int, second: Int, fromUser: Boolean)
}

// Stand-in for XPopupExt's TimePickerListener under the placeholder name and method names the tree uses.
package picker

import android.view.View
import com.lxj.xpopupext.listener.TimePickerListener
import java.util.Date

interface DatePickerListener : TimePickerListener {
    fun onDateChanged(date: Date?)
    fun onDateSelected(date: Date, v: View?)
    override fun onTimeChanged(date: Date?) = onDateChanged(date)
    override fun onTimeConfirm(date: Date, view: View?) = onDateSelected(date, view)
}

// Stand-in for XPopupExt (com.lxj.xpopupext.listener), not served by any registry.
package com.lxj.xpopupext.listener

import android.view.View
import java.util.Date

interface TimePickerListener {
    fun onTimeChanged(date: Date?)
    fun onTimeConfirm(date: Date, view: View?)
}

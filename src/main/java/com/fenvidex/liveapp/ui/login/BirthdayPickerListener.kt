/*
 * Takes the date confirmed in the time picker, stores it on the activity as a yyyy-MM-dd string
 * such as 1995-03-07, and shows that string in the birthday row.
 */
package com.fenvidex.liveapp.ui.login

import android.view.View
import com.blankj.utilcode.util.TimeUtils
import com.lxj.xpopupext.listener.TimePickerListener
import java.util.Date

class BirthdayPickerListener(private val activity: BasicInfoActivity) : TimePickerListener {

    override fun onTimeConfirm(date: Date, view: View?) {
        activity.birthday = TimeUtils.date2String(date, "yyyy-MM-dd")
        activity.childBinding.slBirthday.setupContent(null, activity.birthday)
    }

    override fun onTimeChanged(date: Date?) {
    }
}

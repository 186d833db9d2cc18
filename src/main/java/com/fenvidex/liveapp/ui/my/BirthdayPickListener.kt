/*
 * Handles the birthday date picker: on confirm it formats the date as year-month-day, stores it on
 * the activity, shows it in the birthday row and sends it as a profile update.
 */
package com.fenvidex.liveapp.ui.my

import app.live.request.updateProfile
import android.view.View
import com.blankj.utilcode.util.TimeUtils
import com.lxj.xpopupext.listener.TimePickerListener
import java.util.Date

class BirthdayPickListener(private val activity:EditProfileActivity): TimePickerListener{
    /**
     * Intermediate scrolling is ignored, and only a confirmed date is saved.
     */
    override fun onTimeChanged(date: Date?) {}
    override fun onTimeConfirm(date: Date, view: View?) {
        activity.birthday = TimeUtils.date2String(date, "yyyy-MM-dd")
        with(activity.childBinding) {
            slBirthday.setupContent(tvContent = activity.birthday)
            activity.profileViewModel().updateProfile(birthday = activity.birthday)
        }
    }
}

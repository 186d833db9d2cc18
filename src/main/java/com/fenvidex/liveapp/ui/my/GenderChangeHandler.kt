/*
 * Applies a chosen gender by showing its label in the gender row and sending the raw code as a
 * profile update.
 */
package com.fenvidex.liveapp.ui.my

import app.live.request.updateProfile
import com.lxj.androidktx.core.string
import com.fenvidex.liveapp.R

class GenderChangeHandler(private val activity: EditProfileActivity):(String)->Unit{
    override fun invoke(p1: String) {
        activity.childBinding.slGender.setupContent(
            tvContent = if (p1 == "1") activity.string(R.string.male) else {
                activity.string(
                    R.string.female
                )
            }
        )
        activity.profileViewModel().updateProfile(gender = p1)
    }
}

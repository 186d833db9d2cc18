/*
 * Starts the library image picker from the profile-editing activity when invoked.
 */
package com.fenvidex.liveapp.ui.my

import com.lxj.androidktx.picker.ImagePicker

class AvatarPickAction(private val activity: EditProfileActivity) : () -> Unit {
    override fun invoke() {
        ImagePicker.startPicker(activity, 1, true)
    }

}

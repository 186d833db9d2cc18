/*
 * Starts replacing a cover. selectedIndex records the slot so the upload is treated as a
 * replacement, and then the picker opens.
 */
package app.ui.handlers

import com.lxj.androidktx.picker.ImagePicker
import com.fenvidex.liveapp.ui.my.EditProfileActivity

class PickImageAction(private val activity: EditProfileActivity, private val position: Int) :
    Function0<Unit> {

    override fun invoke() {
        activity.selectedIndex = position
        ImagePicker.startPicker(activity, 3, true)
    }
}

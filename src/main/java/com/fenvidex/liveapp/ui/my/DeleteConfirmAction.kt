/*
 * Builds and shows a confirmation popup for deleting the profile avatar, titled from a string
 * resource and wired to a DeleteAvatarConfirm listener that holds the activity.
 */
package com.fenvidex.liveapp.ui.my

import com.lxj.androidktx.core.string
import com.lxj.xpopup.core.PopupInfo
import com.lxj.xpopup.impl.ConfirmPopupView
import com.fenvidex.liveapp.R

class DeleteConfirmAction(private val activity: EditProfileActivity) : () -> Unit {
    override fun invoke() {
        val popupInfo = PopupInfo()
        val title = activity.string(R.string.tip_delete_avatar)
        val listener = confirm.DeleteAvatarConfirm(activity)
        val popupView = ConfirmPopupView(activity, 0)
        popupView.g = title
        popupView.h = "Are you sure want to delete?"
        popupView.i = null
        popupView.j = null
        popupView.k = null
        popupView.a = null
        popupView.b = listener
        popupView.o = false
        // Each invocation builds a new popup with a fresh PopupInfo, so no popup state carries
        // over between taps.
        popupView.popupInfo = popupInfo
        popupView.show()
    }

}

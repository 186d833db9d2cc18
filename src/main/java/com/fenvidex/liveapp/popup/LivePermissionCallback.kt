/*
 * Reacts to the result of a permission request made from LivePermissionPopup. Both outcomes first
 * refresh the popup's permission display, then check whether every needed permission is now held;
 * only then is the popup dismissed, handing LivePermissionGrantTask an argument of 1 after a
 * denial and 0 after a grant.
 */
package com.fenvidex.liveapp.popup

import app.live.actions.LivePermissionGrantTask
import com.hjq.permissions.OnPermissionCallback

class LivePermissionCallback(
    private val popup: LivePermissionPopup,
) : OnPermissionCallback {
    override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
        popup.refreshPermissions()
        // A denial can still end in dismissal when the permissions checked by hasPermissions are
        // all held anyway.
        if (LivePermissionPopup.hasPermissions(popup.context)) {
            popup.dismissWith(LivePermissionGrantTask(popup, 1))
        }
    }

    override fun onGranted(permissions: MutableList<String>, doNotAskAgain: Boolean) {
        popup.refreshPermissions()
        if (LivePermissionPopup.hasPermissions(popup.context)) {
            popup.dismissWith(LivePermissionGrantTask(popup, 0))
        }
    }
}

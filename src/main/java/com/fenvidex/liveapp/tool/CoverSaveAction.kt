package com.fenvidex.liveapp.tool

import com.lxj.xpopup.util.XPermission
import com.fenvidex.liveapp.vm.UserCover

class CoverSaveAction(
    private val popup: UserCoverSavePopup,
    private val cover: UserCover
) : () -> Unit {

    /**
     * Storage permission is requested first. The download and save run later, from CoverSaveGrant.
     */
    override fun invoke() {
        val context = popup.context
        val permissions = arrayOf("STORAGE")
        // reuse the shared permission instance when one exists
        val instance = XPermission.i
        val permission: XPermission
        if (instance == null) {
            permission = XPermission(context, permissions)
        } else {
            instance.a = context
            instance.e(permissions)
            permission = XPermission.i
        }
        // Whichever instance was chosen gets the CoverSaveGrant callback before request() is called.
        with(permission) {
            b = CoverSaveGrant(popup, cover)
            request()
        }
    }
}

/*
 * Permission callback that, once granted, loads the cover image as a bitmap with Glide and hands
 * it to BitmapSaveTarget; denial does nothing.
 */
package com.fenvidex.liveapp.tool

import com.bumptech.glide.Glide
import com.lxj.xpopup.util.XPermission
import com.fenvidex.liveapp.vm.UserCover

class CoverSaveGrant(
    private val popup: UserCoverSavePopup,
    private val cover: UserCover
) : XPermission.SimpleCallback {

    override fun onGranted() {
        Glide.with(popup.context)
            .asBitmap()
            .load(cover.imageUrl)
            .into(BitmapSaveTarget(popup, cover))
    }

    override fun onDenied() {

    }
}

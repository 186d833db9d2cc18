/*
 * Shares the current live room to the platform of the clicked share entry, using one of three
 * promotional texts built from the anchor's name. Instagram takes the avatar as an image first and
 * passes it with the text to ShareAvatarTarget; every other platform shares the text with the H5
 * address at once. The popup closes in both cases without waiting for the share to finish.
 */
package com.fenvidex.liveapp.popup

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.lxj.androidktx.okhttp.DomainVM
import com.fenvidex.liveapp.third.share.ThirdPlatform
import app.share2.ShareHelper
import com.fenvidex.liveapp.popup.ShareLiveImageLoadTarget as ShareAvatarTarget

class ShareLiveClickAction(
    private val popup: ShareLivePopup,
    private val item: ShareItem,
) : (View) -> Unit {
    override fun invoke(item1: View) {
        val arrayOf = arrayListOf(
            "Recommending a good host ${popup.anchorName} to you, everyone is there and having fun!",
            "With so many viewers in the ${popup.anchorName} live broadcast room, what is happening? Come join in the fun!",
            "${popup.anchorName} invites you, let’s chat and make new friends~",
        )
        // random() picks one of the three texts on each click, so repeated shares can differ.
        val text = arrayOf.random()
        if (arrayListOf(ThirdPlatform.Instagram)
                .contains(item.platform)
        ) {
            // The avatar is loaded first and shared together with the text once it is ready
            Glide.with(popup.context)
                .asFile()
                .load(popup.anchorAvatar)
                .apply(RequestOptions().override(400, 400))
                .into(ShareAvatarTarget(popup, item, text))
        } else {
            // The popup's context must be a FragmentActivity or the cast throws; the share result
            // is ignored through ThirdAuthIgnoreCallback.
            ShareHelper.share(popup.context as FragmentActivity, item.platform, text, DomainVM.getH5(), onFinish = ThirdAuthIgnoreCallback)
        }
        // Runs right after starting the Glide load, so on the Instagram path the popup is already
        // gone when the avatar arrives.
        popup.dismiss()
    }
}

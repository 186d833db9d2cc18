/*
 * Handles a tap on one share platform in the friend-share popup. Instagram is given an image file:
 * Glide fetches the popup's img, or a bundled placeholder when img is null or empty, sized to
 * 400x400, and ShareImageLoadTarget shares it. Every other platform shares the text and link at
 * once.
 */
package com.fenvidex.liveapp.popup

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.third.share.ThirdPlatform
import app.share2.ShareHelper

internal class ShareFriendClickAction(
  private val item: ShareItem,
  private val popup: ShareFriendPopup
) :
  (View) -> Unit {

  override fun invoke(view: View) {
    if (item.platform == ThirdPlatform.Instagram) {
      Glide.with(popup.context)
        .asFile()
        .load(
          if (popup.img.isNullOrEmpty()) R.drawable.bg_share_mock else popup.img
        )
        .apply(RequestOptions().override(400, 400))
        .into(ShareImageLoadTarget(popup, item))
    } else {
      ShareHelper.share(
        popup.context as FragmentActivity,
        item.platform,
        popup.shareText.orEmpty(),
        url = popup.link,
        systemToast = true,
        onFinish = ShareAuthIgnoreCallback
      )
    }
    // This runs right after the Glide load starts, so an Instagram share completes in the target
    // after the popup has already closed.
    popup.dismiss()
  }
}

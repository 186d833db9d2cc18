/*
 * Copies the image file fetched by Glide to a timestamp-named .png in the share directory, then
 * shares it. The text comes from the constructor, and the link comes from DomainVM.getH5() instead
 * of from the popup.
 */
package com.fenvidex.liveapp.popup

import androidx.fragment.app.FragmentActivity
import android.graphics.drawable.Drawable
import com.blankj.utilcode.util.ToastUtils
import com.lxj.androidktx.okhttp.DomainVM
import com.lxj.androidktx.util.DirManager
import app.share2.ShareHelper
import java.io.File

class ShareLiveImageLoadTarget(
  private val popup: ShareLivePopup,
  private val item: ShareItem,
  private val shareText: String
) : com.bumptech.glide.request.target.SimpleTarget<File>() {

  override fun onResourceReady(resource: File, transition: com.bumptech.glide.request.transition.Transition<in File>?) {
    val newFile = File(DirManager.shareDir, "${System.currentTimeMillis()}.png")
    com.blankj.utilcode.util.FileUtils.copy(resource, newFile)
    // Unlike the friend-share target, this call does not pass systemToast, so ShareHelper's
    // default value for it applies.
    ShareHelper.share(
      popup.context as FragmentActivity,
      item.platform,
      shareText,
      DomainVM.getH5(),
      newFile.absolutePath,
      onFinish = ShareLiveAuthIgnoreCallbackAlt
    )
  }

  override fun onLoadFailed(errorDrawable: Drawable?) {
    super.onLoadFailed(errorDrawable)
    // A failed load shows a toast and shares nothing.
    ToastUtils.showShort("Anchor avatar download fail!")
  }
}

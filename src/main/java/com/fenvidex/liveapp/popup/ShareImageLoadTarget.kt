/*
 * Receives the file Glide fetched for an image share and copies it into the share directory under
 * a timestamp name with a .png extension. It then passes the path of that copy, along with the
 * popup's text and link, to ShareHelper.
 */
package com.fenvidex.liveapp.popup

import android.graphics.drawable.Drawable
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ToastUtils
import com.lxj.androidktx.util.DirManager
import app.share2.ShareHelper
import java.io.File

internal class ShareImageLoadTarget(
  private val popup: ShareFriendPopup,
  private val item: ShareItem
) : com.bumptech.glide.request.target.SimpleTarget<File>() {

  override fun onResourceReady(resource: File, transition: com.bumptech.glide.request.transition.Transition<in File>?) {
    // Using the current time in milliseconds as the name gives each share its own file, so a new
    // share does not overwrite the previous copy.
    val newFile = File(DirManager.shareDir, "${System.currentTimeMillis()}.png")
    com.blankj.utilcode.util.FileUtils.copy(resource, newFile)
    // The copy's path is shared instead of Glide's cache file, so the share reads the file from
    // the share directory.
    ShareHelper.share(
      popup.context as FragmentActivity,
      item.platform,
      popup.shareText.orEmpty(),
      popup.link,
      newFile.absolutePath,
      systemToast = true,
      onFinish = ShareLiveAuthIgnoreCallback
    )
  }

  /**
   * When the load fails, the user sees a toast and no share is started.
   */
  override fun onLoadFailed(errorDrawable: Drawable?) {
    super.onLoadFailed(errorDrawable)
    ToastUtils.showShort("Anchor avatar download fail!")
  }
}

package com.fenvidex.liveapp.popup

import androidx.fragment.app.FragmentActivity
import android.graphics.drawable.Drawable
import com.blankj.utilcode.util.ToastUtils
import com.lxj.androidktx.okhttp.DomainVM
import com.lxj.androidktx.util.DirManager
import app.share2.ShareHelper
import java.io.File

/**
 * Shares with the fixed DomainVM.h5 link and caller-supplied text.
 */
class ShareLiveImageLoadTarget(
  private val popup: ShareLivePopup,
  private val item: ShareItem,
  private val shareText: String
) : s2.h_2<File>() {

  override fun onResourceReady(resource: File, transition: t2.d_2<in File>?) {
    // Millisecond timestamp names collide if two loads finish together.
    val newFile = File(DirManager.shareDir, "${System.currentTimeMillis()}.png")
    com.blankj.utilcode.util.FileUtils.copy(resource, newFile)
    // verifyLogin is not passed, so ShareHelper's default applies.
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
    ToastUtils.showShort("Anchor avatar download fail!")
  }
}

/*
 * Permission callback for video download: it starts the download only when every requested
 * permission was granted, and shows the storage-permission toast on denial.
 */
package app.homevideo.ui

import com.hjq.permissions.OnPermissionCallback
import com.lxj.androidktx.core.string
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.homevideo.ShortVideoPlayAdapter
import com.fenvidex.liveapp.vm.HomeVideoEntity
import app.live.ui3.VideoDownloader
import app.live.ui3.showToast

class DownloadPermissionCallback(private val entity: HomeVideoEntity, private val adapter: ShortVideoPlayAdapter) :
    OnPermissionCallback {
    override fun onGranted(permissions: MutableList<String>, all: Boolean) {
        if (all) {
            // A null id downloads under 0, and a non-numeric id makes toLong throw.
            VideoDownloader.download((entity.id?.toLong() ?: 0L), entity.videoUrl)
        }
    }

    override fun onDenied(permissions: MutableList<String>, never: Boolean) {
        super.onDenied(permissions, never)
        showToast(adapter.context.string(R.string.permission_storage))
    }

}

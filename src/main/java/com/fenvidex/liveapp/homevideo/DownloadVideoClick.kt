/*
 * Download handler for a video. Users whose isGrade is true get the video through VideoDownloader.
 * Everyone else sees a TipsPopup whose action is OpenGuiZuCenterAction. On API levels 23 to 28 the
 * storage permissions are checked first. If they are missing, XXPermissions asks for them with
 * DownloadPermissionCallback, and no download starts here.
 */
package com.fenvidex.liveapp.homevideo

import android.Manifest
import android.os.Build
import android.view.View
import com.hjq.permissions.XXPermissions
import com.lxj.androidktx.core.string
import com.lxj.xpopup.XPopup
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.popup.TipsPopup
import com.fenvidex.liveapp.vm.HomeVideoEntity
import app.live.ui3.VideoDownloader
import app.homevideo.ui.DownloadPermissionCallback
import app.homevideo.ui.OpenGuiZuCenterAction
import app.live.request.AppVM

/**
 * 下载视频：仅 isGrade 的用户可下载，Android 6 到 9 需先获得存储权限；其他用户弹出提示。
 */
class DownloadVideoClick(
    private val adapter: ShortVideoPlayAdapter,
    private val entity: HomeVideoEntity,
) : (View) -> Unit {
    override fun invoke(view: View) {
        // A null user or a null isGrade counts as not graded, so it falls through to the tips
        // popup.
        if(AppVM.userLiveData.value?.isGrade == true){
            if(Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
                val list = arrayListOf(Manifest.permission.READ_MEDIA_VIDEO,Manifest.permission.WRITE_EXTERNAL_STORAGE)
                val isGranted: Boolean = XXPermissions.isGranted(adapter.context, list)
                if(!isGranted){
                    XXPermissions.with(adapter.context).permission(list).request(DownloadPermissionCallback(entity, adapter))
                }else{
                    // A null entity id is sent as 0.
                    VideoDownloader.download(entity.id?.toLong()?:0,entity.videoUrl)
                }
            }else{
                // Below API 23 and from API 29 on, the download starts without any permission
                // check.
                VideoDownloader.download(entity.id?.toLong()?:0,entity.videoUrl)
            }
        }else{
            XPopup.Builder(adapter.context).asCustom(
                TipsPopup(
                    adapter.context,
                    adapter.context.string(R.string.str_guizu_down_tips),
                    OpenGuiZuCenterAction(adapter)
                )
            ).show()
        }
    }
}

/*
 * Share handler that shows ShareFriendPopup with a link built from recommendApiUrl, the current
 * user's id as label and the video id.
 */
package com.fenvidex.liveapp.homevideo

import android.view.View
import com.lxj.xpopup.core.PopupInfo
import com.fenvidex.liveapp.popup.ShareFriendPopup
import com.fenvidex.liveapp.vm.HomeVideoEntity
import app.live.ui3.UrlHelper
import app.live.request.AppVM

/** 弹出分享弹窗，链接带当前用户 id 和视频 id */
class ShareFriendClick(private val adapter: ShortVideoPlayAdapter, private val entity: HomeVideoEntity) : (View) -> Unit {
    override fun invoke(view: View) {
        val popupInfo = PopupInfo()
        // The query begins with "&". For example, user 9 and video 5 give
        // recommendApiUrl?&label=9&videoId=5, and a null video id leaves videoId empty.
        val p = ShareFriendPopup(
            adapter.context,
            "",
            "${UrlHelper.recommendApiUrl}?${"&label=${AppVM.userLiveData.value?.id}&videoId=${entity.id ?: ""}"}",
            "")
        p.popupInfo = popupInfo
        p.show()
    }
}

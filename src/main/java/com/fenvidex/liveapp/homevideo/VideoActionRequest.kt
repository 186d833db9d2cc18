/*
 * Player-status listener that sends the status value through setPlayStatus and posts the outcome
 * to videoViewModel.dataLiveData.
 */
package com.fenvidex.liveapp.homevideo

import com.lxj.androidktx.livedata.launchAndSmartPost
import com.fenvidex.liveapp.vm.HomeVideoEntity
import app.live.request.setPlayStatus

/** 按播放器状态请求设置视频的播放状态，状态为空时按 1 处理 */
class VideoActionRequest(
    private val adapter: ShortVideoPlayAdapter,
    private val entity: HomeVideoEntity,
) : (TXVideoPlayerHolder.PlayerStatus?) -> Unit {
    override fun invoke(state: TXVideoPlayerHolder.PlayerStatus?) {
        // A null entity id is sent as an empty string.
        adapter.videoViewModel.dataLiveData.launchAndSmartPost { setPlayStatus(entity.id ?: "", state?.value ?: 1) }
    }
}

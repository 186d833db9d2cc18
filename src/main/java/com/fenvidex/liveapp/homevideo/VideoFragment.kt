package com.fenvidex.liveapp.homevideo

import app.homevideo.ui.HomeVideoCache
import app.live.request.AppVM
import app.live.request.LiveInfoStore
import app.live.request.RecommendListTask
import com.blankj.utilcode.util.SPUtils
import com.lxj.androidktx.base.PagerLazyFragment
import com.fenvidex.liveapp.databinding.FragmentVideoBinding
import com.fenvidex.liveapp.vm.BaseResponse
import com.fenvidex.liveapp.vm.LiveInfo

/** MainActivity's Video tab: the short-video feed AppVM loads, with the feed's daily play limit. */
class VideoFragment : PagerLazyFragment<FragmentVideoBinding>() {
    override fun initData() {
        AppVM.videoListLiveData.observe(this, {
            SPUtils.getInstance().put("PLAY_LIMIT_NUM", it?.firstOrNull()?.playCountLimit ?: 0)
            binding.superShort.setDataSource(it)
        }, true)
        if (AppVM.videoListLiveData.value == null) AppVM.loadVideoList()
        // the anchors the feed's room buttons open (BaseVideoAdapter reads them as it binds); the pages
        // are rebound in place (a payload keeps each page's view, so the shown page keeps its player)
        LiveInfoStore.liveInfoList.observe(this, { binding.superShort.mRecyclerView.adapter?.run { notifyItemRangeChanged(0, itemCount, it) } })
        LiveInfoStore.liveInfoList.launchAndSmartPost(task = { RecommendListTask().run() as BaseResponse<List<LiveInfo>>? })
    }

    override fun onHide() {
        HomeVideoCache.playerMap[HomeVideoCache.currentEntity]?.takeIf {
            it.status == TXVideoPlayerHolder.PlayerStatus.TX_VIDEO_PLAYER_STATUS_PLAYING
        }?.pausePlay()
    }
}

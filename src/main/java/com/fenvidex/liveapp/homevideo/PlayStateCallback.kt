/*
 * SVGACallback for the follow animation that ForceLoveClick starts. Only onFinished does anything;
 * the step, pause and repeat hooks are empty.
 */
package com.fenvidex.liveapp.homevideo

import com.lxj.androidktx.core.gone
import com.opensource.svgaplayer.SVGACallback
import com.fenvidex.liveapp.vm.HomeVideoEntity

/**
 * 关注动画的回调：动画结束后隐藏动画与关注按钮，并关注该用户。
 */
class PlayStateCallback(
    private val holder: ShortVideoPlayAdapter.VideoViewHolder,
    private val adapter: ShortVideoPlayAdapter,
    private val entity: HomeVideoEntity,
) : SVGACallback {
    override fun onFinished() {
        holder.followSvga.gone()
        holder.followImage.gone()
        // With a null userId no follow is sent. Otherwise focus gets the id through the adapter's
        // homeViewModel.
        entity.userId?.let { id -> adapter.apply { homeViewModel.focus(id.toString()) } }
    }

    override fun onStep(frame: Int, percentage: Double) {

    }

    override fun onPause() {

    }

    override fun onRepeat() {

    }
}

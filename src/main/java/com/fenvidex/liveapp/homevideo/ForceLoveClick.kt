/*
 * Follow-button handler that marks the follow image selected and plays the follow SVGA once. It
 * then hands completion to PlayStateCallback, which hides the views and performs the follow.
 */
package com.fenvidex.liveapp.homevideo

import android.view.View
import com.lxj.androidktx.core.visible
import com.fenvidex.liveapp.vm.HomeVideoEntity
import app.live.ui3.NumberFormats

/**
 * 点击关注按钮：播放一次关注动画，结束后由 [PlayStateCallback] 完成关注。
 */
class ForceLoveClick(
    private val holder: ShortVideoPlayAdapter.VideoViewHolder,
    private val adapter: ShortVideoPlayAdapter,
    private val entity: HomeVideoEntity,
) : (View) -> Unit {
    override fun invoke(view: View) {
        // Selection is applied 50 ms later rather than at once.
        holder.followImage.postDelayed({ holder.followImage.isSelected = true }, 50L)
        holder.followSvga.visible()
        holder.followSvga.loops=1
        NumberFormats.loadSvgaAnimation(holder.followSvga, "svga/video_force.svga")
        // The follow request only runs when this callback's onFinished fires after the single
        // loop.
        holder.followSvga.callback = PlayStateCallback(
            holder,
            adapter,
            entity
        )
    }
}

/*
 * Action that resets the holder's playerView when invoked.
 */
package com.fenvidex.liveapp.homevideo

/** 重置当前条目的播放器 */
class ResetPlayerAction(private val holder: ShortVideoPlayAdapter.VideoViewHolder) : () -> Unit {
    override fun invoke() {
        holder.playerView.reset()
    }
}

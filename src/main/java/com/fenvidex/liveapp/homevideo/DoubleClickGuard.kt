/*
 * Double-tap handler that can only add a like, never remove one. It calls the shared toggleLike
 * with the holder's heart views.
 */
package com.fenvidex.liveapp.homevideo

import com.lxj.androidktx.core.doOnceIn
import com.fenvidex.liveapp.vm.HomeVideoEntity

/**
 * 双击视频时的点赞：按 "onDoubleClick" 防抖，尚未点赞时才点赞。
 */
class DoubleClickGuard(
    private val holder: ShortVideoPlayAdapter.VideoViewHolder,
    private val entity: HomeVideoEntity,
    private val adapter: ShortVideoPlayAdapter,
) : () -> Unit {
    override fun invoke() {
        holder.doOnceIn("onDoubleClick") {
            // toggleLike flips the state, so this check keeps a second double tap from undoing an
            // existing like.
            if (!entity.isLike) {
                ShortVideoPlayAdapter.toggleLike(adapter,entity,holder.heartCountText, holder.heartIcon,holder.heartSvga)
            }
        }
    }
}

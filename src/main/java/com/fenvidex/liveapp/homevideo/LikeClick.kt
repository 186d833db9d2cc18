package com.fenvidex.liveapp.homevideo

import android.view.View
import com.fenvidex.liveapp.vm.HomeVideoEntity

/** The like button of a video page: likes or unlikes it (the double tap only likes). */
class LikeClick(
    private val adapter: ShortVideoPlayAdapter,
    private val entity: HomeVideoEntity,
    private val holder: ShortVideoPlayAdapter.VideoViewHolder,
) : (View) -> Unit {
    override fun invoke(view: View) {
        ShortVideoPlayAdapter.toggleLike(adapter, entity, holder.heartCountText, holder.heartIcon, holder.heartSvga)
    }
}

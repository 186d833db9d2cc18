/*
 * RecyclerView adapter for the short-video pages that backs each item with a HomeVideoEntity from
 * videoList. The handler classes in this package take the adapter for its context and its lazily
 * built view models. Cover images are loaded when a page attaches and cleared when it is recycled.
 * A playing player is stopped and unhooked when its page detaches, so off-screen pages keep no
 * active playback. The companion toggleLike holds the like logic that DoubleClickGuard calls with
 * a holder's views. Outside code sets reportCallback and positionSelected.
 */
package com.fenvidex.liveapp.homevideo

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.Glide
import com.lxj.androidktx.core.getVM
import com.lxj.androidktx.core.load
import com.lxj.androidktx.core.visible
import com.opensource.svgaplayer.SVGAImageView
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.vm.HomeVideoEntity
import com.fenvidex.liveapp.widget.VideoScreenLove
import com.tencent.rtmp.ui.TXCloudVideoView
import app.live.ui3.NumberFormats
import app.homevideo.ui.BaseVideoAdapter
import app.homevideo.ui.BaseVideoViewHolder
import app.homevideo.ui.HomeVideoCache
import app.homevideo.ui.PlayerStateCallback as LikeSvgaCallback
import app.live.request.HomeVideoListVM
import app.live.request.FollowViewModel as UserViewModel

/**
 * context must be a FragmentActivity, because both view models and ReportPopupClick cast it.
 */
class ShortVideoPlayAdapter(
    var context: Context,
    val videoList: MutableList<HomeVideoEntity>
 ) : BaseVideoAdapter<HomeVideoEntity, ShortVideoPlayAdapter.VideoViewHolder>(
    context,
    videoList
) {

    /** 举报结果通知时，以被举报视频的位置回调 */
    var reportCallback: ((Int) -> Unit)? = null

    /** Set by SuperShortVideoView: scrolls past the given page. */
    var positionSelected: ((Int) -> Unit)? = null

    /** The page whose video is playing, or null before the first one. */
    fun getFocusPageIndex(): Int? = videoList.indexOf(HomeVideoCache.currentEntity).takeIf { it >= 0 }

    /**
     * Resolved from the activity on first access. PlayStateCallback uses it to send focus.
     */
    val homeViewModel: UserViewModel by lazy { (context as FragmentActivity).getVM(UserViewModel::class.java) }
    /**
     * Shared with ReportPopupClick, which uses currentPage and emptyLiveData, and with
     * VideoActionRequest, which uses dataLiveData. Like homeViewModel, the cast only happens on
     * first access.
     */
    val videoViewModel: HomeVideoListVM by lazy { (context as FragmentActivity).getVM(HomeVideoListVM::class.java) }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        holder as VideoViewHolder
        LogUtils.dTag("ShortVideoPlayAdapter", "onViewAttachedToWindow position =  ${holder.layoutPosition} ")

        // The cover URL is read from videoList at layoutPosition, so the list must match the
        // adapter's items or this index goes out of range.
        holder.coverImage.load(videoList[holder.layoutPosition].coverUrl, 0, 0, false, false, 0f, 0f, 0, false, false, true)
    }


    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        holder as VideoViewHolder
        LogUtils.dTag("ShortVideoPlayAdapter", "onViewDetachedFromWindow position = ${holder.layoutPosition} ")
        val rootView = holder.mRootView
        // Looks up the same baseItemView that VideoViewHolder.playerView holds.
        val videoView: TXVideoBaseView =rootView.findViewById(R.id.baseItemView)

        val playerHolder = videoView.playerHolder
        if(playerHolder != null){
            playerHolder.status?.let {
                // Only a player in the PLAYING status is stopped. Its status is then set to
                // STOPPED so the holder's recorded state matches.
                if(it == TXVideoPlayerHolder.PlayerStatus.TX_VIDEO_PLAYER_STATUS_PLAYING){
                    playerHolder.vodPlayer.stopPlay(true)
                    playerHolder.updateStatus(TXVideoPlayerHolder.PlayerStatus.TX_VIDEO_PLAYER_STATUS_STOPPED)
                }
            }
        }

        // Clearing the callback keeps a detached page from reacting to later player events.
        videoView.playerHolder?.callback =null
        // Reset player state to default
        videoView.mPauseImageView.visibility = View.GONE
        // Pause icon hidden and cover shown, so a reattached page starts from its cover.
        videoView.mIvCover.visibility =  View.VISIBLE
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        holder as VideoViewHolder
        LogUtils.dTag("ShortVideoPlayAdapter", "onViewRecycled position =  ${holder.layoutPosition} ")

        // Clearing Glide on the cover cancels any pending load, so a reused holder does not show
        // the previous item's image.
        Glide.with(context).clear(holder.coverImage)

    }

    companion object {
        /** 切换点赞状态并同步点赞数，点赞时播放点赞动画 */
        @JvmStatic
        fun toggleLike(
            adapter: ShortVideoPlayAdapter,
            entity: HomeVideoEntity,
            countText: TextView,
            heartIcon: ImageView,
            heartSvga: SVGAImageView
        ) {
            // The state flips first, then the count follows it: a new like turns "12" into "13",
            // and an unlike turns "12" into "11". A null or non-numeric diggCount leaves both the
            // count and its text unchanged.
            entity.isLike = !entity.isLike
            entity.diggCount?.toIntOrNull()?.let { count ->
                entity.diggCount = (if (entity.isLike) count + 1 else count - 1).toString()
                countText.text = entity.diggCount ?: ""
            }
            if (!entity.isLike) {
                // An unlike clears the selection immediately and plays no animation.
                heartIcon.isSelected = entity.isLike
            } else {
                // A like selects the icon 50 ms later and plays video_like.svga once.
                // LikeSvgaCallback then receives the icon, the SVGA view and the entity.
                heartIcon.postDelayed({ heartIcon.isSelected = true }, 50L)
                heartSvga.visible()
                heartSvga.loops = 1
                NumberFormats.loadSvgaAnimation(heartSvga, "svga/video_like.svga")
                heartSvga.callback = LikeSvgaCallback(heartIcon, heartSvga, entity)
            }
        }
    }

    /**
     * Inner class, so it can reach the adapter's members. Every child view is looked up once by id
     * when the holder is created, and the handler classes use these fields.
     */
    inner class VideoViewHolder(val mRootView: View) : BaseVideoViewHolder(mRootView) {
        val coverImage: ImageView = mRootView.findViewById(R.id.iv_cover)
        val playerView: TXVideoBaseView = mRootView.findViewById(R.id.baseItemView)
        val avatarImage: ImageView = mRootView.findViewById(R.id.iv_avatar)
        val followImage: ImageView = mRootView.findViewById(R.id.iv_follow)
        val followSvga: SVGAImageView = mRootView.findViewById(R.id.iv_follow_svga)
        val commentIcon: ImageView = mRootView.findViewById(R.id.iv_comment)
        val heartIcon: ImageView = mRootView.findViewById(R.id.iv_heart)
        val heartSvga: SVGAImageView = mRootView.findViewById(R.id.iv_heart_svga)
        val musicIcon: ImageView = mRootView.findViewById(R.id.iv_music)
        val shareIcon: ImageView = mRootView.findViewById(R.id.iv_share)
        val collectIcon: ImageView = mRootView.findViewById(R.id.iv_collect)
        val moreIcon: View = mRootView.findViewById(R.id.iv_more)
        val commentCountText: TextView = mRootView.findViewById(R.id.tv_comment_num)
        val heartCountText: TextView = mRootView.findViewById(R.id.tv_heart_num)
        val nameText: TextView = mRootView.findViewById(R.id.tv_name)
        val musicText: TextView = mRootView.findViewById(R.id.tv_music)
        private val positionText: TextView = mRootView.findViewById(R.id.tv_position)
        private val videoView: TXCloudVideoView = mRootView.findViewById(R.id.tcv_video_view)
        val videoScreenLove: VideoScreenLove = mRootView.findViewById(R.id.video_screen_love)
    }
}

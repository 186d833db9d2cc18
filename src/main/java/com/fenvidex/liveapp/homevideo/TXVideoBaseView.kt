package com.fenvidex.liveapp.homevideo

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import com.fenvidex.liveapp.R
import com.tencent.rtmp.ui.TXCloudVideoView

/** One page of the short-video feed: the render view with the cover, the pause icon and the loading view over it. */
class TXVideoBaseView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    val mContext: Context = context
    val mVideoView = TXCloudVideoView(context)
    val mIvCover = ImageView(context).apply { scaleType = ImageView.ScaleType.CENTER_CROP }
    val mPauseImageView = ImageView(context)
    val mLoading = ProgressBar(context)
    var playerHolder: TXVideoPlayerHolder? = null
    /** Set when the daily limit stops this page from playing. */
    var isLimitReached = false
    private var statusCallback: ((TXVideoPlayerHolder.PlayerStatus?) -> Unit)? = null

    init {
        addView(mVideoView, LayoutParams(-1, -1))
        addView(mIvCover, LayoutParams(-1, -1))
        mPauseImageView.setImageResource(R.drawable.dkplayer_ic_action_pause)
        addView(mPauseImageView, LayoutParams(-2, -2, android.view.Gravity.CENTER))
        addView(mLoading, LayoutParams(-2, -2, android.view.Gravity.CENTER))
        mPauseImageView.visibility = View.GONE
        mLoading.visibility = View.GONE
    }

    fun setTXVodPlayer(holder: TXVideoPlayerHolder?) {
        playerHolder = holder ?: return
        holder.vodPlayer.setPlayerView(mVideoView)
        holder.callback = statusCallback
        mIvCover.visibility = View.VISIBLE
    }

    fun setPlayerStatus(callback: (TXVideoPlayerHolder.PlayerStatus?) -> Unit) {
        statusCallback = callback
        playerHolder?.callback = callback
    }

    fun onFirstFrame() {
        mIvCover.visibility = View.GONE
        mLoading.visibility = View.GONE
    }

    /** A tap: pauses a playing video and shows the pause icon, or plays it again. */
    fun reset() {
        val holder = playerHolder ?: return
        if (isLimitReached) return
        if (holder.status == TXVideoPlayerHolder.PlayerStatus.TX_VIDEO_PLAYER_STATUS_PLAYING) {
            holder.pausePlay()
            mPauseImageView.visibility = View.VISIBLE
        } else {
            mPauseImageView.visibility = View.GONE
            holder.startPlay()
        }
    }
}

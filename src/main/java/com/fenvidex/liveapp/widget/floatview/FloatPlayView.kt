/*
 * Shows a floating mini-player that plays a stored stream URL through the Agora media player into
 * a TextureView, and opens the full live screen when tapped. The constructor creates the player,
 * registers this view as its state observer, inflates a landscape or portrait layout and adds it.
 * Adding the layout calls onViewAdded, which starts playback from the stored URL. Player state
 * callbacks then show or hide the container, attach the TextureView once opening completes, and
 * queue reopen attempts on two lifecycle-bound handlers. Detaching from the window cancels queued
 * posts, unregisters the observers and destroys the player.
 */
package com.fenvidex.liveapp.widget.floatview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.SurfaceHolder
import android.view.TextureView
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import action.CloseClickAction
import com.blankj.utilcode.util.LogUtils
import com.lxj.androidktx.core.click
import com.lxj.androidktx.core.gone
import com.lxj.androidktx.core.visible
import com.lxj.androidktx.livedata.LifecycleHandler
import com.lxj.androidktx.widget.ShapeFrameLayout
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.ui.live.LiveActivity
import com.fenvidex.liveapp.vm.LiveInfo
import io.agora.mediaplayer.AgoraMediaPlayerKit
import io.agora.mediaplayer.Constants
import io.agora.mediaplayer.MediaPlayerObserver
import io.agora.mediaplayer.VideoFrameObserver
import io.agora.mediaplayer.data.VideoFrame
import app.liveroom.RoomActionListener
import storage.AppStorage
import app.live.ui.MultiTaskRunnable

class FloatPlayView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int =
    0
) : FrameLayout(context, attrs, defStyleAttr), MediaPlayerObserver, SurfaceHolder.Callback,
    VideoFrameObserver {

    lateinit var mLayout: View
    /**
     * Holds the delayed reopen posted after a failure; the cast means construction throws
     * ClassCastException unless the context is a FragmentActivity.
     */
    val mHandler = LifecycleHandler(context as FragmentActivity)
    /**
     * Holds only the five-second task posted while the player is opening, so it can be cancelled
     * apart from the reopen queue.
     */
    val openingHandler = LifecycleHandler(context as FragmentActivity)

    var onCancel: (() -> Unit)? = null
    internal var playerCallback: RoomActionListener? = null

    var mediaPlayerKit: AgoraMediaPlayerKit? = null

    var textureView: TextureView? = null
    /**
     * Last non-empty URL passed to playVideo; a null or empty argument reopens this one.
     */
    var videoUrl = ""

    init {
        mediaPlayerKit = AgoraMediaPlayerKit(context)
        mediaPlayerKit?.setRenderMode(1)
        mediaPlayerKit?.registerPlayerObserver(this)
        mediaPlayerKit?.registerVideoFrameObserver(this)
        LogUtils.log(3, "FloatPlayView", "init")
        textureView = TextureView(context)
        // The player renders into this TextureView, but the view is placed in the layout only
        // after opening completes.
        mediaPlayerKit?.setView(textureView)
        // The stored IS_LAND flag picks the layout; attachToRoot is false, so the addView below
        // does the attaching.
        mLayout = LayoutInflater.from(getContext()).inflate(
            if (AppStorage.get(
                    "IS_LAND",
                    false
                )
            ) R.layout.float_landscape_layout else R.layout.float_portrait_layout,
            this,
            false
        )
        mLayout.findViewById<View>(R.id.iv_close).click { CloseClickAction(this).invoke(it) }
        // This addView triggers onViewAdded, which starts playback, so mLayout must already be
        // assigned for the state callbacks to find their views.
        addView(mLayout)

        mLayout.findViewById<View>(R.id.float_container).click {
            var playPosition = 0

            // NEWS_LIST is preferred; RECOMMEND_LIST is used when it is missing or empty.
            var infoList: ArrayList<LiveInfo>? = AppStorage["NEWS_LIST"]
            if (infoList.isNullOrEmpty()) {
                infoList = AppStorage["RECOMMEND_LIST"]
            }
            var playAnchorId: String = AppStorage.get("PLAY_LIVE_ANCHOR_ID", "")
            infoList?.let {
                // Finds the current anchor's index, e.g. anchors [a, b, c] with id b give 1; an id
                // not in the list gives -1, which is clamped to 0.
                playPosition = 0.until(it.size)
                    .firstOrNull { markIndex -> it[markIndex].anchormanId == playAnchorId } ?: -1

                if (playPosition < 0) {
                    playPosition = 0
                }
            }

            // 当前主播不在列表中时插入到首位
            if (playPosition == 0 && playAnchorId.isNotEmpty() && infoList?.getOrNull(0)?.anchormanId != playAnchorId) {
                // The stored PLAY_LIVE_INFO is used when present, else a LiveInfo carrying only
                // the anchor id; e.g. list [a, b] with anchor x becomes [x, a, b] at position 0.
                var liveInfo = AppStorage.get("PLAY_LIVE_INFO", null as LiveInfo?)
                if (infoList.isNullOrEmpty()) {
                    infoList = ArrayList()
                }
                if (liveInfo != null) {
                    infoList.add(0, liveInfo);
                } else {
                    infoList.add(0, LiveInfo(anchormanId = playAnchorId));
                }
            }
            LiveActivity.start(
                context,
                isAnchor = false,
                list = infoList,
                position = playPosition
            )
        }
    }

    /**
     * A null or empty url keeps the previous one; if no URL was ever set, nothing is opened.
     * Pending reopens are cleared first, so at most one stays queued.
     */
    fun playVideo(url: String?) {
        LogUtils.log(3, "FloatPlayView", "playVideo url = $url")
        if (!url.isNullOrEmpty()) {
            videoUrl = url
        }
        if (videoUrl.isEmpty()) {
            return
        }
        mHandler.removeCallbacksAndMessages(null)
        mediaPlayerKit?.open(videoUrl, 0)
    }

    /**
     * Callbacks are cleared before destroy so that no queued reopen or opening task runs against a
     * destroyed player.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        LogUtils.log(3, "FloatPlayView", "clear")
        openingHandler.removeCallbacksAndMessages(null);
        mHandler.removeCallbacksAndMessages(null)
        mediaPlayerKit?.unregisterPlayerObserver(this);
        mediaPlayerKit?.unregisterVideoFrameObserver(this)
        mediaPlayerKit?.setView(null)
        textureView = null
        mediaPlayerKit?.destroy()
        removeAllViews()
    }

    override fun onPlayerStateChanged(
        state: Constants.MediaPlayerState?,
        error: Constants.MediaPlayerError?
    ) {
        LogUtils.log(6, "FloatPlayView", "parent Activity = $context RequeMediaPlayerState = $state - MediaPlayerError= ${Constants.MediaPlayerError.getValue(error)}  $videoUrl")
        when (state) {
            Constants.MediaPlayerState.PLAYER_STATE_IDLE,
            Constants.MediaPlayerState.PLAYER_STATE_PAUSED,
            Constants.MediaPlayerState.PLAYER_STATE_OPENING -> {
                // The container stays hidden while nothing is playing, and the listener is told
                // playback stopped.
                mLayout.findViewById<ShapeFrameLayout>(R.id.float_container).let {
                    if (it != null) {
                        it.gone()
                    }
                }
                playerCallback?.onStop()
                if (state == Constants.MediaPlayerState.PLAYER_STATE_OPENING) {
                    openingHandler.removeCallbacksAndMessages(null)
                    // Each new OPENING state restarts the 5000 ms task; OPEN_COMPLETED, PLAYING
                    // and FAILED cancel it.
                    openingHandler.postDelayed(MultiTaskRunnable(this), 5000)
                }
            }
            Constants.MediaPlayerState.PLAYER_STATE_OPEN_COMPLETED -> {
                openingHandler.removeCallbacksAndMessages(null)
                mHandler.removeCallbacksAndMessages(null)
                // The parent check keeps the view from being added twice, which addView rejects
                // with an exception when the child already has a parent.
                if (textureView?.parent == null) {
                    mLayout.findViewById<ShapeFrameLayout>(R.id.float_bg)?.addView(textureView)
                }

                // Playback is started here only after opening succeeded; the container becomes
                // visible once PLAYING arrives.
                mediaPlayerKit?.play()
            }
            Constants.MediaPlayerState.PLAYER_STATE_PLAYING -> {
                openingHandler.removeCallbacksAndMessages(null)
                mHandler.removeCallbacksAndMessages(null)
                mLayout.findViewById<ShapeFrameLayout>(R.id.float_container).let {
                    if (it != null) {
                        it.visible()
                    }
                }
                // The render mode is set again on every transition to playing.
                mediaPlayerKit?.setRenderMode(1)
                playerCallback?.onStart()
            }
            Constants.MediaPlayerState.PLAYER_STATE_PLAYBACK_COMPLETED -> {
                // When a stream ends, the same URL is reopened at once, without the one-second
                // delay used after a failure.
                mediaPlayerKit?.stop()
                playVideo(null) // 重新打开上次的播放地址
            }
            Constants.MediaPlayerState.PLAYER_STATE_FAILED,
            Constants.MediaPlayerState.PLAYER_STATE_PLAYBACK_ALL_LOOPS_COMPLETED -> {
                openingHandler.removeCallbacksAndMessages(null);
                mHandler.removeCallbacksAndMessages(null)
                mLayout.findViewById<ShapeFrameLayout>(R.id.float_container).let {
                    if (it != null) {
                        it.gone()
                    }
                }
                // Reopens the last url a second later, so a failure keeps retrying.
                mHandler.postDelayed({ playVideo(null) }, 1000) // 重新打开上次的播放地址
                // The listener learns of the error after the retry has been queued.
                playerCallback?.onError();
            }
            else -> {
            }
        }
    }

    override fun onPlayerEvent(event: Constants.MediaPlayerEvent?) {
    }

    override fun onPositionChanged(position: Long) {
    }

    override fun onPlayBufferUpdated(p0: Long) {
    }

    override fun onPreloadEvent(src: String?, event: Constants.MediaPlayerPreloadEvent?) {
    }

    override fun surfaceChanged(holder: SurfaceHolder, p1: Int, p2: Int, p3: Int) {
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
    }

    override fun onFrame(frame: VideoFrame?) {
    }

    override fun onMetaData(type: Constants.MediaPlayerMetadataType?, data: ByteArray?) {
    }

    /**
     * Fires for each direct child added; during construction that is mLayout. A missing PLAY_URL
     * falls back to the last videoUrl.
     */
    override fun onViewAdded(child: View?) {
        super.onViewAdded(child)
        playVideo(AppStorage["PLAY_URL"])
    }
}

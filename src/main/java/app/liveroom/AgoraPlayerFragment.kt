/*
 * Plays one stream URL through an AgoraMediaPlayerKit that draws into a TextureView, and switches
 * between a loading overlay and the video container as the player reports its states. initView
 * reads the Bundle that newInstance builds, configures the player, registers this fragment as
 * player and frame observer, and may call playVideo straight away. playVideo opens the URL, or
 * posts a delayed retry on playHandler while the fragment is not yet added. onPlayerStateChanged
 * then attaches the TextureView, starts playback, informs playerListener and reopens the URL after
 * completion or failure. stateHandler and playHandler hold the pending timeout and retry; settled
 * states and onDestroy clear them.
 */
package app.liveroom

import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.SurfaceHolder
import android.view.TextureView
import android.view.ViewGroup
import android.widget.FrameLayout
import app.live.request.MicManager
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.AdaptScreenUtils
import com.blankj.utilcode.util.DeviceUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.androidktx.base.BaseFragment
import com.lxj.androidktx.core.gone
import com.lxj.androidktx.core.margin
import com.lxj.androidktx.core.runOnUIThread
import com.lxj.androidktx.core.visible
import com.lxj.androidktx.core.widthAndHeight
import com.lxj.androidktx.livedata.LifecycleHandler
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.databinding.FragmentAgoraPlayerBinding
import com.fenvidex.liveapp.vm.MicType
import com.fenvidex.liveapp.widget.SealUserAvatarView
import com.youth.banner.Banner
import io.agora.mediaplayer.AgoraMediaPlayerKit
import io.agora.mediaplayer.Constants
import io.agora.mediaplayer.MediaPlayerObserver
import io.agora.mediaplayer.VideoFrameObserver
import io.agora.mediaplayer.data.VideoFrame

class AgoraPlayerFragment : BaseFragment<FragmentAgoraPlayerBinding>(), MediaPlayerObserver,
    SurfaceHolder.Callback, VideoFrameObserver {
    /**
     * The URL that later playVideo() calls reopen. It is filled from the "url" argument, and a
     * null or empty url passed to playVideo leaves it unchanged.
     */
    var videoUrl: String = ""
    /**
     * Set in onDestroy and cleared in initView. While it is true, playVideo returns before opening
     * anything.
     */
    var isDestroyed: Boolean = false
    /**
     * Set by hideLoading and never reset in this class. setOverlayVisible checks it to decide
     * between refreshing the loading info and fading the overlay out again.
     */
    private var loadingHidden: Boolean = false

    var isReady: Boolean = false

    var userName: String = ""

    var avatarUrl: String = ""
    var roomCoverUrl: String = ""
    var isLandscape: Boolean = false
    var videoRotation: Float = 0f

    /**
     * A base of 200 is doubled to 400 when DeviceUtils.isTablet() is true, then converted with AdaptScreenUtils.pt2Px or ConvertUtils.dp2px
     * under the same condition.
     */
    private val videoSize: Int = (200 * if (DeviceUtils.isTablet()) 2 else 1).let { if (DeviceUtils.isTablet()) AdaptScreenUtils.pt2Px(it.toFloat()) else ConvertUtils.dp2px(it.toFloat()) }

    /**
     * Holds the delayed open posted by playVideo. It is cleared before each open, on the
     * open-completed, playing and failed states, in onStop and in onDestroy.
     */
    private val playHandler = LifecycleHandler(this)
    /**
     * Holds the 20000 ms OPENING timer. It is cleared when the player opens, plays or fails, or
     * when the fragment is destroyed.
     */
    private val stateHandler = LifecycleHandler(this)

    /**
     * Created in initView and passed to the player through setView. It joins flVideoContainer only
     * when OPEN_COMPLETED arrives, and it is nulled in onDestroy.
     */
    private var textureView: TextureView? = null

    /**
     * Fades liveLoading to transparent over 100 ms and then runs a PlayerRunnable with code 1. The
     * flag is set first, so the call is still recorded when there is no view binding.
     */
    fun hideLoading() {
        loadingHidden = true
        _binding?.let {
            it.liveLoading.animate().alpha(0f).setDuration(100).withEndAction(PlayerRunnable(this, 1))
                .start()
        }
    }

    /**
     * onFrame invokes this with true for every frame the observer receives, not only for the first
     * one.
     */
    var onFirstFrame: ((Boolean) -> Unit)? = null
    /**
     * keepLoading is stored before the isDestroyed check. A call that is turned away still changes
     * whether PLAYING hides the overlay. Example: playVideo(null, true) after an earlier URL
     * reopens that earlier URL and keeps the overlay up.
     */
    fun playVideo(url: String? = null, keepLoading: Boolean = false) {
        this.keepLoading = keepLoading
        LogUtils.log(Log.DEBUG, "playVideo", "url = $url videoUrl = $videoUrl")
        if (isDestroyed) {
            return
        }
        if (!url.isNullOrEmpty()) {
            videoUrl = url
        }
        if (!videoUrl.isNullOrEmpty()) {
            LogUtils.log(Log.DEBUG, "playVideo", "url = $url")
            // When the fragment is added, any queued retry is removed first, so a delayed
            // PlayerRunnable cannot start a second open on top of this one.
            if (isAdded) {
                playHandler.removeCallbacksAndMessages(null)
                mediaPlayerKit?.open(videoUrl, 0)
                LogUtils.log(
                    Log.ERROR,
                    logTag,
                    "mediaPlayerKit.open() name: $userName url: $videoUrl"
                )
            } else {
                LogUtils.log(
                    Log.ERROR,
                    logTag,
                    "try post mediaPlayerKit.open() name: $userName url: $videoUrl"
                )
                // not attached yet, retry opening later
                playHandler.postDelayed(
                    PlayerRunnable(this, 0),
                    1000
                )
            }
        }
    }

    /**
     * Gets onStart on PLAYING. It gets onStop on OPENING, IDLE and PAUSED, and onError on FAILED
     * and PLAYBACK_ALL_LOOPS_COMPLETED.
     */
    var playerListener: RoomActionListener? = null
    var logTag: String = "AgoraPlayerFragment"

    /**
     * Created in initView and destroyed in onDestroy. Every use is null-safe, so calls made before
     * initView have no effect.
     */
    var mediaPlayerKit: AgoraMediaPlayerKit? = null

    override fun initData() {}

    /**
     * Passing true hides the banner and seal avatar inside the first child of flGame. It then
     * either refreshes the loading info, with an empty name, or fades the overlay out if it was
     * already hidden once. Passing false restores both views and hides liveLoading.
     */
    fun setOverlayVisible(visible: Boolean) {
        if (visible) {
            _binding?.flGame?.getChildAt(0)?.findViewById<Banner<*, *>>(R.id.banner)?.gone()
            _binding?.flGame?.getChildAt(0)?.findViewById<SealUserAvatarView>(R.id.sealUserAvatar)?.gone()
            if (!loadingHidden) {
                binding.liveLoading.setLoadingInfo(avatarUrl, roomCoverUrl, "")
            } else {
                hideLoading()
            }
        } else {
            _binding?.flGame?.getChildAt(0)?.findViewById<Banner<*, *>>(R.id.banner)?.visible()
            _binding?.flGame?.getChildAt(0)?.findViewById<SealUserAvatarView>(R.id.sealUserAvatar)?.visible()
            binding.liveLoading.gone()
        }
    }

    /**
     * switchLayout invokes this with false.
     */
    var onFullscreenChange: ((Boolean) -> Unit)? = null

    /**
     * 切换布局 动画控制
     */
    fun switchLayout() {
        // The icon swap and the callback run first. After that, beginDelayedTransition on flRoot
        // records the current bounds, so the size, margin and rotation changes below animate over
        // 500 ms instead of jumping.
        binding.ivSmall.gone()
        binding.ivFull.visible()
        onFullscreenChange?.invoke(false)
        val transition = androidx.transition.TransitionSet().apply {
            setDuration(500L)
            addTransition(androidx.transition.ChangeBounds())
            addTransition(androidx.transition.ChangeTransform())
        }
        androidx.transition.TransitionManager.beginDelayedTransition(binding.flRoot, transition)
        // In landscape, flInfo is turned 90 degrees and sized screen width by videoSize. The video
        // container gets the same box with its sides swapped, videoSize wide and screen width
        // tall, and is then centred horizontally.
        if (isLandscape) {
            binding.flInfo.rotation = 90F
            binding.flInfo.widthAndHeight(ScreenUtils.getScreenWidth(), videoSize)
            // A rotated view turns about its centre, so a box of width w and height h shows its
            // top at top + (h - w) / 2. Taking 125 and 200 as converted, with ScreenUtils.getScreenWidth() = 1000: top
            // = 125 - 400 = -275, and the visible top lands at 125.
            val top = (if (DeviceUtils.isTablet()) AdaptScreenUtils.pt2Px(125f) else ConvertUtils.dp2px(125f)) - (ScreenUtils.getScreenWidth() - (if (DeviceUtils.isTablet()) AdaptScreenUtils.pt2Px(
                200f
            ) else ConvertUtils.dp2px(200f))) / 2

            binding.flVideoContainer.margin(topMargin = top)

            // Width and height are swapped compared with the portrait branch, so once the box is
            // rotated it spans the screen width.
            binding.flVideoContainer.widthAndHeight(videoSize, ScreenUtils.getScreenWidth())
            (binding.flVideoContainer.layoutParams as FrameLayout.LayoutParams).gravity = Gravity.CENTER_HORIZONTAL

            (binding.flInfo.layoutParams as FrameLayout.LayoutParams).gravity = Gravity.CENTER

            // Both branches apply videoRotation, so its default of 0 leaves the container
            // unrotated.
            binding.flVideoContainer.rotation = videoRotation
        } else {
            // In portrait, the container sits 125 units below the top, spans the full screen width
            // and is videoSize tall. With NO_GRAVITY it is anchored at the top-left. For example,
            // on a phone its height is dp2px(200).
            binding.flVideoContainer.margin(topMargin = if (DeviceUtils.isTablet()) AdaptScreenUtils.pt2Px(125f) else ConvertUtils.dp2px(125f))
            binding.flVideoContainer.widthAndHeight(ScreenUtils.getScreenWidth(), videoSize)
            (binding.flVideoContainer.layoutParams as FrameLayout.LayoutParams).gravity = Gravity.NO_GRAVITY
            binding.flVideoContainer.rotation = videoRotation
        }
    }


    /**
     * Reads the arguments written by newInstance, and missing strings become empty. The loading
     * overlay is filled in with the user name only when the stream is not muted.
     */
    override fun initView() {
        isDestroyed = false
        videoUrl = arguments?.getString("url") ?: ""

        arguments?.getBoolean("playInBackground")
        avatarUrl = arguments?.getString("avatar") ?: ""
        roomCoverUrl = arguments?.getString("roomCover") ?: ""
        userName = arguments?.getString("name") ?: ""
        val isMute = arguments?.getBoolean("isMute") ?: false

        isMuted = isMute
        if (!isMuted)  {
            _binding?.liveLoading?.visible()
            _binding?.liveLoading?.setLoadingInfo(avatarUrl, roomCoverUrl, userName)
        }
        // Options, render mode, observers and view are all set here, before any open call. That
        // way the first open already reports to this fragment and draws into textureView.
        mediaPlayerKit = AgoraMediaPlayerKit(requireContext())
        mediaPlayerKit?.setPlayerOption("fps_probe_size", 0)
        mediaPlayerKit?.setPlayerOption("probe_size", 1000000)
        mediaPlayerKit?.setPlayerOption("sei_data_with_uuid", 1)
        mediaPlayerKit?.setPlayerOption("enable_search_metadata", 1)
        mediaPlayerKit?.setPlayerOption("play_speed_down_cache_duration", 0)
        mediaPlayerKit?.setPlayerOption("play_speed_up_cache_duration", 0)
        mediaPlayerKit?.setRenderMode(1)
        mediaPlayerKit?.registerPlayerObserver(this)
        mediaPlayerKit?.registerVideoFrameObserver(this)
        // The TextureView is only handed to the player here. It is not put into the layout until
        // the first OPEN_COMPLETED.
        textureView = TextureView(requireContext())
        mediaPlayerKit?.setView(textureView)
        // Without autoPlay, nothing is opened until the caller runs playVideo.
        if (arguments?.getBoolean("autoPlay") == true) {
            playVideo()
        }
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
    }

    /**
     * isDestroyed is set first, so late callbacks or runnables that reach playVideo return early.
     * Both handlers are cleared and the observers are unregistered before destroy(), so no state
     * callback targets the torn-down view.
     */
    override fun onDestroy() {
        super.onDestroy()
        isDestroyed = true
        LogUtils.log(Log.ERROR, logTag, "onDestroy $videoUrl")
        stateHandler.removeCallbacksAndMessages(null)
        playHandler.removeCallbacksAndMessages(null)
        mediaPlayerKit?.unregisterPlayerObserver(this)
        mediaPlayerKit?.unregisterVideoFrameObserver(this)
        mediaPlayerKit?.setView(null)
        textureView = null
        val destroyPlayer = mediaPlayerKit?.destroy()
        LogUtils.log(Log.ERROR, logTag, "destroyPlayer $destroyPlayer")
    }

    /**
     * When this is true, PLAYING leaves the overlay visible, but "HideLoading" is still posted. A
     * playVideo() call with defaults resets it to false.
     */
    var keepLoading: Boolean = false
    /**
     * The first log runs on whichever thread the player calls back on. All view work is wrapped in
     * runOnUIThread.
     */
    override fun onPlayerStateChanged(
        state: Constants.MediaPlayerState?,
        error: Constants.MediaPlayerError?,
    ) {
        LogUtils.log(
            Log.ERROR,
            logTag,
            "parent Activity = ${requireActivity()} RequeMediaPlayerState = $state - MediaPlayerError= ${Constants.MediaPlayerError.getValue(error)}  $videoUrl"
        )
        runOnUIThread {
            LogUtils.log(Log.DEBUG, logTag, "MediaPlayerState = $state MediaPlayerError = $error")
            when (state) {
                // On the first open, textureView is added at index 0 so other children of the
                // container stay above it. The parent check keeps it from being added twice on
                // later reopens. Mute is applied before play(), and only when isMuted is true.
                Constants.MediaPlayerState.PLAYER_STATE_OPEN_COMPLETED -> {
                    stateHandler.removeCallbacksAndMessages(null)
                    playHandler.removeCallbacksAndMessages(null)
                    if (textureView?.parent == null) {
                        _binding?.flVideoContainer?.addView(
                            textureView,
                            0,
                            ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.MATCH_PARENT
                            )
                        )
                    }
                    if (isMuted) {
                        mediaPlayerKit?.mute(isMuted)
                        isMuted = isMuted
                    }
                    mediaPlayerKit?.play()
                }

                // Hides the video and tells the listener playback stopped. The loading overlay is
                // shown only when MicManager.shouldShowLoading() allows it, and the timer is
                // restarted on every OPENING.
                Constants.MediaPlayerState.PLAYER_STATE_OPENING -> {
                    _binding?.flVideoContainer?.gone()
                    if (MicManager.shouldShowLoading()) _binding?.liveLoading?.visible()
                    playerListener?.onStop()
                    // give up waiting for the stream after the timeout
                    stateHandler.removeCallbacksAndMessages(null)
                    stateHandler.postDelayed(
                        PlayerRunnable(this, 2),
                        20000
                    )
                }

                // Clears both timers and shows the video. "HideLoading" is posted with 0 on every
                // PLAYING, whatever keepLoading says.
                Constants.MediaPlayerState.PLAYER_STATE_PLAYING -> {
                    stateHandler.removeCallbacksAndMessages(null)
                    playHandler.removeCallbacksAndMessages(null)
                    _binding?.flVideoContainer?.visible()
                    LiveEventBus.get<Any>("HideLoading").post(0)
                    if (keepLoading.not()) hideLoading()
                    playerListener?.onStart()
                }

                // Does the same as OPENING but starts no timeout. onPause causes this path through
                // pause().
                Constants.MediaPlayerState.PLAYER_STATE_IDLE, Constants.MediaPlayerState.PLAYER_STATE_PAUSED -> {
                    _binding?.flVideoContainer?.gone()
                    if (MicManager.shouldShowLoading()) _binding?.liveLoading?.visible()
                    playerListener?.onStop()
                }

                // Stops the player and reopens videoUrl from the start, with keepLoading reset to
                // false.
                Constants.MediaPlayerState.PLAYER_STATE_PLAYBACK_COMPLETED -> {
                    mediaPlayerKit?.stop()
                    playVideo()
                }

                // Shows loading and reopens at once, so each failure leads to another open.
                // onError is reported after the reopen has been requested.
                Constants.MediaPlayerState.PLAYER_STATE_FAILED, Constants.MediaPlayerState.PLAYER_STATE_PLAYBACK_ALL_LOOPS_COMPLETED -> {
                    stateHandler.removeCallbacksAndMessages(null)
                    playHandler.removeCallbacksAndMessages(null)
                    _binding?.liveLoading?.visible()
                    _binding?.flVideoContainer?.gone()
                    playVideo()
                    playerListener?.onError()
                }

                else -> {}
            }
        }
    }

    /**
     * Comes from the "isMute" argument. It only reaches the player on OPEN_COMPLETED, and only
     * when it is true.
     */
    var isMuted: Boolean = false

    override fun onFrame(frame: VideoFrame) {
        onFirstFrame?.invoke(true)
    }

    override fun onPositionChanged(position: Long) {
    }

    override fun onResume() {
        super.onResume()
        // Only a paused player is resumed, so idle or failed players are not started here.
        if (mediaPlayerKit?.state == Constants.MediaPlayerState.PLAYER_STATE_PAUSED) {
            mediaPlayerKit?.play()
        }
    }

    /**
     * The pause moves the player to PAUSED, which hides the video. onResume plays again only from
     * that state.
     */
    override fun onPause() {
        super.onPause()
        mediaPlayerKit?.pause()
        LogUtils.log(Log.ERROR, logTag, "onPause $videoUrl")
    }

    /**
     * Drops any queued open so a retry cannot start while the fragment is stopped. The OPENING
     * timer on stateHandler is not touched here.
     */
    override fun onStop() {
        super.onStop()
        mediaPlayerKit?.pause()
        playHandler.removeCallbacksAndMessages(null)
        LogUtils.log(Log.ERROR, logTag, "onStop $videoUrl")
    }

    override fun onPlayerEvent(event: Constants.MediaPlayerEvent) {
        LogUtils.log(Log.DEBUG, logTag, "onPlayerEvent $event")
    }

    /**
     * Null payloads are ignored. The bytes are decoded as UTF-8 for the log. They are forwarded on
     * "LiveSei" only when MicManager.micType is UserVideo or UserAudio.
     */
    override fun onMetaData(
        type: Constants.MediaPlayerMetadataType,
        byteArray: ByteArray?,
    ) {
        byteArray?.let {
            val charset = Charsets.UTF_8
            LogUtils.log(
                Log.DEBUG,
                logTag,
                "onMetaData ${Constants.MediaPlayerMetadataType.getValue(type)} ByteArray = ${
                    String(
                        it,
                        charset
                    )
                }"
            )
            if (MicManager.micType == MicType.UserVideo || MicManager.micType == MicType.UserAudio) {
                LiveEventBus.get<Any>("LiveSei").post(String(it, charset))
            }
        }
    }

    override fun onPlayBufferUpdated(bufferedPosition: Long) {
    }

    override fun onPreloadEvent(src: String, event: Constants.MediaPlayerPreloadEvent) {
        LogUtils.log(Log.DEBUG, logTag, "onPreloadEvent $src MediaPlayerPreloadEvent $event")
    }

    companion object {
        /**
         * onFirstFrame is set on the instance and not stored in the Bundle, and initView reads
         * back only the Bundle entries. A null name is stored as-is and becomes "" in initView.
         */
        fun newInstance(
            avatar: String = "",
            roomCover: String = "",
            name: String?,
            url: String = "",
            isMute: Boolean = false,
            playInBackground: Boolean = false,
            autoPlay: Boolean = false,
            onFirstFrame: ((Boolean) -> Unit)? = null,
        ) =
            AgoraPlayerFragment().apply {
                this.onFirstFrame = onFirstFrame
                arguments = Bundle().apply {
                    putString("avatar", avatar)
                    putString("roomCover", roomCover)
                    putString("name", name)
                    putString("url", url)
                    putBoolean("isMute", isMute)
                    putBoolean("playInBackground", playInBackground)
                    putBoolean("autoPlay", autoPlay)
                }
            }
    }
}

/*
 * Shows a two-seat mic-connection overlay. It inflates one small layout, pushes it up with a
 * bottom margin worked out from screen width, video aspect and screen height, then fills each seat
 * with a video view or an avatar plus controls for the mic user on it. updateLayout picks the work
 * by LayoutMode. For another host's guest it looks up MicManager.micUserInfoMap, adds video and
 * calls setRlControl, which in turn calls updateVideo and updateAudio. The shared anchor flag
 * decides which buttons are wired and which audio icon is toggled. Most methods reach views
 * through getChildAt(0), so the inflated layout must stay the first child.
 */
package com.fenvidex.liveapp.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.SurfaceView
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.AdaptScreenUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.Glide
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.androidktx.core.ExpiresGlideUrl
import com.lxj.androidktx.core.click
import com.lxj.androidktx.core.gone
import com.lxj.androidktx.core.load
import com.lxj.androidktx.core.visible
import com.opensource.svgaplayer.SVGAImageView
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.vm.MicPosition
import com.fenvidex.liveapp.vm.MicUserInfo
import com.fenvidex.liveapp.vm.SimpleUser
import app.live.request.MicManager
import app.live.ui3.GifImageTarget
import app.live.ui3.loadSvgaAnimation
import pl.droidsonroids.gif.GifImageView
import app.rtm.AgoraRtcManager
import app.live.ui.loadSvga

/**
 * 1v1
 * 1 主播
 * 2 主播
 */
class MicConnectView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null, defStyleAttr: Int = ZERO
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * ZERO is only the default for defStyleAttr in the constructor.
     */
    companion object{
        const val ZERO = 0
    }

    var addHeight = false
    /**
     * Written by updateLayout and setIsAnchor before controls are bound. When true, setRlControl
     * wires the user-detail, SwitchAudio and close buttons, and updateAudio toggles the
     * iv_audio_anchor icons. When false, a tap toggles a video/audio control panel instead.
     */
    var anchor = false

    init {
        // Both clip flags are turned off, so children of this view and of its direct children may
        // draw beyond their bounds.
        clipChildren = false
        clipToPadding = false

        // Passing false for attachToRoot still builds FrameLayout.LayoutParams from this parent,
        // so the cast below holds; addView at the end attaches the layout as child 0.
        val view = LayoutInflater.from(context).inflate(R.layout.view_mic_small, this, false)
        val params = view.layoutParams as LayoutParams
        // 按屏幕宽度与视频宽高比计算底部边距
        val screenWidth = ScreenUtils.getScreenWidth().toFloat()
        // widthRatio converts video units to screen pixels. For example, if the screen is twice
        // VIDEO_WIDTH, widthRatio is 2, mHeight is twice VIDEO_HEIGHT and h is 440.
        val widthRatio = screenWidth / AgoraRtcManager.VIDEO_WIDTH
        val mHeight = widthRatio * AgoraRtcManager.VIDEO_HEIGHT
        val h = widthRatio * 220f
        // Subtracts ScreenUtils.getScreenHeight() from the scaled video height, first reducing ScreenUtils.getScreenHeight() by BarUtils.getNavBarHeight() only
        // when BarUtils.isNavBarVisible(ActivityUtils.getTopActivity()) is true.
        val displayHeight = mHeight - (ScreenUtils.getScreenHeight() -
                if (BarUtils.isNavBarVisible(ActivityUtils.getTopActivity())) {
                    BarUtils.getNavBarHeight()
                } else {
                    0
                })
        // When the scaled video is shorter than the usable screen, displayHeight is negative, so
        // half the gap is added to h. For example, mHeight 1920, screen 2340 and nav bar 120 give
        // displayHeight -300, and with h 440 the margin is 440 + 150 = 590. The float result is
        // truncated by toInt.
        val margin = (h - (displayHeight) / 2).toInt()
        params.bottomMargin = margin
        view.layoutParams = params
        addView(view)
    }

    /**
     * Both views are inserted at index 0 with MATCH_PARENT (-1) size, so they sit beneath the
     * seat's existing children. When both are given, the SurfaceView ends up below the
     * TextureView. The seat is made visible even when both are null.
     */
    private fun addVideoViews(layout: FrameLayout, video: SurfaceView?, video8k: TextureView?) {
        if (video8k != null) {
            layout.addView(video8k, 0, ViewGroup.LayoutParams(-1, -1))
        }
        if (video != null) {
            layout.addView(video, 0, ViewGroup.LayoutParams(-1, -1))
        }
        layout.visible()
    }

    /**
     * Only One and Normal_Two change anything; other modes are ignored. The site argument is not
     * read here.
     */
    fun updateLayout(
        mode: LayoutMode,
        video: SurfaceView?,
        site: Int,
        sitePosition: Int,
        selfIsAnchor: Boolean,
        cancel: ((String) -> Unit)?,
        video8k: TextureView?,
        isAnchorLayout: Boolean
    ) {
        // Stored first because setRlControl and updateAudio read anchor during this same call.
        anchor = isAnchorLayout
        when (mode) {
            LayoutMode.One -> {
                // One mode empties both video containers, hides both control blocks and hides the
                // whole overlay.
                val root1v1 = getChildAt(0)
                root1v1.findViewById<FrameLayout>(R.id.fl_normal_1).removeAllViews()
                root1v1.findViewById<FrameLayout>(R.id.fl_normal_2).removeAllViews()
                val anchorAudio = root1v1.findViewById<View>(R.id.rl_control_1)
                anchorAudio.gone()
                val guestAudio = root1v1.findViewById<View>(R.id.rl_control_2)
                guestAudio.gone()
                root1v1.gone()
            }
            LayoutMode.Normal_Two -> {
                val root1v1 = getChildAt(0)
                root1v1.visibility = VISIBLE
                // When the local user is the anchor, this method only clears the seat that does
                // not match sitePosition; it adds no video or controls.
                if (selfIsAnchor) {
                    if (sitePosition == MicPosition.Normal_One.position) {
                        root1v1.findViewById<FrameLayout>(R.id.fl_normal_2)
                            .removeAllViews()
                        val guestRl = root1v1.findViewById<View>(R.id.rl_control_2)
                        guestRl.gone()
                    } else if (sitePosition == MicPosition.Normal_TWO.position) {
                        val hostRl =
                            root1v1.findViewById<FrameLayout>(R.id.fl_normal_1)
                        hostRl.removeAllViews()
                        val anchorRl = root1v1.findViewById<View>(R.id.rl_control_1)
                        anchorRl.gone()
                    }
                } else {
                    //主播不是我
                    val micUserInfo = MicManager.micUserInfoMap[sitePosition] ?: return
                    LogUtils.d(
                        "layoutMode",
                        "Normal_Two sitePosition = ${sitePosition} micUserInfo = ${micUserInfo}"
                    )
                    // If micUserInfoMap has no entry for sitePosition, the method has already
                    // returned above and the overlay stays visible with nothing bound. Position
                    // Normal_One fills seat 2 with isAnchor true; Normal_TWO fills seat 1 with
                    // isAnchor false.
                    if (sitePosition == MicPosition.Normal_One.position) {
                        val hostRl =
                            root1v1.findViewById<FrameLayout>(R.id.fl_normal_2)
                        //先加video,再设置属性
                        addVideoViews(hostRl, video, video8k)
                        val anchorRl = root1v1.findViewById<FrameLayout>(R.id.rl_control_2)
                        setRlControl(anchorRl, micUserInfo, true, cancel)
                    } else if (sitePosition == MicPosition.Normal_TWO.position) {
                        val guestRl =
                            root1v1.findViewById<FrameLayout>(R.id.fl_normal_1)
                        addVideoViews(guestRl, video, video8k)
                        val guestAudio = root1v1.findViewById<FrameLayout>(R.id.rl_control_1)
                        setRlControl(guestAudio, micUserInfo, false, cancel)
                    }
                }
            }
            else -> {}
        }
    }

    /**
     * Delegates with both video arguments forced to null, so the passed video is ignored and
     * addVideoViews only makes the seat visible.
     */
    fun updateLayoutNoViews(
        mode: LayoutMode,
        video: SurfaceView?,
        site: Int,
        sitePosition: Int,
        selfIsAnchor: Boolean,
        cancel: ((String) -> Unit)?,
        isAnchorLayout: Boolean
    ) {
        updateLayout(
            mode,
            null,
            site,
            sitePosition,
            selfIsAnchor,
            cancel,
            null,
            isAnchorLayout
        )
    }

    /**
     * Binds one seat in order: video state, nobility icon, audio state, nickname, then click
     * handling. Click handling depends on whether cancel is given and on the anchor flag.
     */
    private fun setRlControl(
        rl: FrameLayout,
        info: MicUserInfo,
        isAnchor: Boolean,
        cancel: ((String) -> Unit)?
    ) {
        rl.visible()
        updateVideo(isAnchor, info)
        val navIv = rl.findViewById<ImageView>(
            if (isAnchor) R.id.iv_host_small_nob
            else R.id.iv_guest_small_nob
        )
        navIv.load(MicManager.getNobilityIcon(info.userNobilityGrade, false))

        updateAudio(isAnchor, info)

        // 底部文字
        val bottomNick = rl.findViewById<TextView>(
            if (isAnchor) R.id.tv_host_small_nickname_bottom
            else R.id.tv_guest_small_nickname_bottom
        )
        bottomNick.text = info.name

        //动态框
        val microphoneBottom: View? = if (cancel != null) {
            // rl was itself found by rl_control_2 or rl_control_1 in updateLayout, and
            // View.findViewById matches a view's own id first, so this normally resolves to rl
            // itself.
            rl.findViewById(if (isAnchor) R.id.rl_control_2 else R.id.rl_control_1)
        } else {
            null
        }

        // The !! calls below rely on microphoneBottom being set whenever cancel is non-null.
        if (cancel != null) {
            if (anchor) {
                // Each tap opens the user detail.
                microphoneBottom!!.click {
                    UserDetailClickListener(info).invoke(it)
                }
                val audioPool = microphoneBottom.findViewById<View>(
                    if (isAnchor) R.id.iv_audio_anchor_2
                    else R.id.iv_audio_anchor_1
                )
                // Posts the seat user's id on the "SwitchAudio" bus channel.
                audioPool.click {
                    LiveEventBus.get<String>("SwitchAudio")
                        .post(info.userId)
                }
                //断线
                val clear = microphoneBottom.findViewById<View>(
                    if (isAnchor) R.id.iv_close_anchor_2
                    else R.id.iv_close_anchor_1
                )
                clear.click {
                    // A null userId is passed to cancel as an empty string.
                    cancel.invoke(info.userId ?: "")
                }
            } else {
                // Each tap toggles the control panel and binds its four buttons again, with the
                // seat's info captured at the time setRlControl ran.
                microphoneBottom!!.click {
                    val control =
                        microphoneBottom.findViewById<View>(
                            if (isAnchor) R.id.rl_host_video_audio_contrl
                            else R.id.rl_guest_video_audio_contrl
                        )
                    if (control.visibility == VISIBLE) {
                        control.gone()
                    } else {
                        control.visible()
                    }
                    // 挂断
                    val offV = control.findViewById<View>(
                        if (isAnchor) R.id.iv_close_2
                        else R.id.iv_close_1
                    )
                    offV.click { UserIdClickListener(cancel, info).invoke(it) }
                    // 视频
                    val close = control.findViewById<View>(
                        if (isAnchor) R.id.iv_video_2
                        else R.id.iv_video_1
                    )
                    close.click { SwitchVideoClickListener.invoke(it) }
                    //关闭麦克风
                    val share = control.findViewById<View>(
                        if (isAnchor) R.id.iv_audio_2
                        else R.id.iv_audio_1
                    )
                    // Receives this view and the panel, along with info.
                    share.click { SwitchAudioClickListener(info, this, control).invoke(it) }
                    val skip = control.findViewById<View>(
                        if (isAnchor) R.id.iv_control_2
                        else R.id.iv_control_1
                    )
                    skip.click { OpenUserMicPopClickListener.invoke(it) }
                }
            }
        } else {
            // Without a cancel callback, a tap only posts a SimpleUser to "ShowDetailPopup". Null
            // ids become empty strings.
            rl.click {
                LiveEventBus.get<SimpleUser>("ShowDetailPopup")
                    .post(
                        SimpleUser(
                            id = info.userId ?: "",
                            anchormanId = info.anchormanId ?: "",
                            roomId = info.roomId ?: ""
                        )
                    )
            }
        }
    }

    /**
     * With the hint on and the animation already showing, it only moves the hide task 1200 ms
     * further out, so steady volume reports keep it visible. The first report loads and shows the
     * animation without scheduling a hide. With the hint off, it hides the animation at once.
     */
    fun showAudioAnim(isAnchor: Boolean, audioVolumeHint: Boolean, url: String) {
        val view = getChildAt(0)
        val iv = view.findViewById<SVGAImageView>(
            if (isAnchor) R.id.iv_audio_anim_2
            else R.id.iv_audio_anim_1
        )
        if (audioVolumeHint) {
            if (iv.visibility == VISIBLE) {
                if (isAnchor) {
                    //移除主播任务
                    iv.removeCallbacks(runnable2)
                    iv.postDelayed(runnable2, 1200)
                } else {
                    iv.removeCallbacks(runnable1)
                    iv.postDelayed(runnable1, 1200)
                }
                return
            }
            // An empty url falls back to the bundled svga/mic_audio.svga asset.
            if (url.isEmpty()) {
                loadSvgaAnimation(iv, "svga/mic_audio.svga")
            } else {
                iv.loadSvga(url)
            }
            iv.visible()
        } else {
            iv.gone()
        }
    }

    /**
     * Posted and removed on the same SVGAImageView instance, so removeCallbacks in showAudioAnim
     * cancels the pending hide before it is posted again.
     */
    val runnable1: Runnable = Runnable {
        val anim = getChildAt(0).findViewById<View>(R.id.iv_audio_anim_1)
        anim.gone()
    }

    val runnable2: Runnable = Runnable {
        val anim = getChildAt(0).findViewById<View>(R.id.iv_audio_anim_2)
        anim.gone()
    }

    /**
     * Shows the seat's GifImageView, then loads gifUrl as a GIF through Glide, wrapped in
     * ExpiresGlideUrl. The view is handed to a GifImageTarget with pngUrl and a callback that
     * hides it again.
     */
    fun showEmoji(isAnchor: Boolean, gifUrl: String, pngUrl: String) {
        val view = getChildAt(0)
        val emojiAnim =
            view.findViewById<GifImageView>(
                if (isAnchor) R.id.iv_emoji_host_anim
                else R.id.iv_emoji_guest_anim
            )
        emojiAnim.visible()
        val target = GifImageTarget(emojiAnim, pngUrl) {
            emojiAnim.gone()
        }
        Glide.with(emojiAnim.context)
            .asGif()
            .load(ExpiresGlideUrl(gifUrl))
            .into(target)
    }

    /**
     * In anchor mode, status needs only isCanOpen; otherwise it needs both isCanOpen and
     * isOpenAudio. A null info gives false. For example, isCanOpen true and isOpenAudio false
     * gives true for the anchor, so its icon is unselected, but false for others, so their icon is
     * selected.
     */
    fun updateAudio(isAnchor: Boolean, info: MicUserInfo?) {
        val root1v1 = getChildAt(0)
        val separateAudioVideo = root1v1.findViewById<View>(
            if (isAnchor) R.id.rl_control_2
            else R.id.rl_control_1
        )
        var status = if (anchor)  info?.isCanOpen == true else info != null && info.isCanOpen && info.isOpenAudio
        if (anchor) {
            //取自己之前 没有人员信息 不开音频 =true
            separateAudioVideo.findViewById<ImageView>(
                if (isAnchor) R.id.iv_audio_anchor_2
                else R.id.iv_audio_anchor_1
            ).isSelected = !status
        } else {
            // In non-anchor mode, the audio icon sits inside the seat's video/audio control panel
            // rather than in the anchor row.
            separateAudioVideo.findViewById<RelativeLayout>(
                if (isAnchor) R.id.rl_host_video_audio_contrl
                else R.id.rl_guest_video_audio_contrl
            ).findViewById<ImageView>(
                if (isAnchor) R.id.iv_audio_2
                else R.id.iv_audio_1
            ).isSelected = !status
        }

        // Recomputes status with the same expressions as above, so the value does not change.
        if(anchor) {
            status = info?.isCanOpen == true
        } else {
            status = info != null && info.isCanOpen && info.isOpenAudio
        }
        // 1v1 没有人直接隐藏动画
        if (!status) {
            getChildAt(0).findViewById<View>(
                if (isAnchor) R.id.iv_audio_anim_2
                else R.id.iv_audio_anim_1
            ).gone()
        }
    }

    /**
     * A null info counts as video off. Video on unselects the video icon and hides the audio
     * animation, both avatars and the countdown. Video off selects the icon and shows the avatars
     * and countdown.
     */
    fun updateVideo(isAnchor: Boolean, info: MicUserInfo?) {
        val root1v1 = getChildAt(0)
        val separateAudioVideo =
            root1v1.findViewById<View>(
                if (isAnchor) R.id.rl_control_2
                else R.id.rl_control_1
            )
        //取自己之前 没有人员信息 关闭视频 =true
        separateAudioVideo.findViewById<View>(
            if (isAnchor) R.id.rl_host_video_audio_contrl
            else R.id.rl_guest_video_audio_contrl
        ).findViewById<View>(
            if (isAnchor) R.id.iv_video_2
            else R.id.iv_video_1
        ).isSelected = !(info?.isOpenVideo == true)

        if (info?.isOpenVideo == true) {
            // 打开视频，隐藏音频动画
            getChildAt(0).findViewById<View>(
                if (isAnchor) R.id.iv_audio_anim_2
                else R.id.iv_audio_anim_1
            ).gone()
        }

        val svAvatar =
            separateAudioVideo.findViewById<SealUserAvatarView>(
                if (isAnchor) R.id.sav_host_small_avatar
                else R.id.sav_guest_small_avatar
            )
        // The avatar view is only set up when video is off; its size is the 41-unit value
        // converted below.
        if (info?.isOpenVideo == true) {
            svAvatar.gone()
        } else {
            svAvatar.visible()
            // A size of 41 is converted by AdaptScreenUtils.pt2Px or ConvertUtils.dp2px depending on DeviceUtils.isTablet().
            val size = if (DeviceUtils.isTablet()) AdaptScreenUtils.pt2Px(41f) else ConvertUtils.dp2px(41f)
            svAvatar.setUp(
                avatar = info?.avatar,
                crown = info?.userDecorationsVO?.avatarDecorateResourceUrl,
                size = size,
                showGold = info?.isGoodNumber, showAgent = info?.isAgent
            )
        }

        val ivAvatar = separateAudioVideo.findViewById<ImageView>(
            if (isAnchor) R.id.iv_host_small_avatar
            else R.id.iv_guest_small_avatar
        )
        // With video on, the plain avatar gets load(0, 0) and is hidden. Otherwise it loads
        // info?.avatar with R.mipmap.def_avatar as the second argument.
        if (info?.isOpenVideo == true) {
            ivAvatar.load(0, 0)
            ivAvatar.gone()
        } else {
            ivAvatar.visible()
            ivAvatar.load(info?.avatar, R.mipmap.def_avatar)
        }

        val countdownView = separateAudioVideo.findViewById<View>(
            if (isAnchor) R.id.fl_host_countdown
            else R.id.fl_guest_countdown
        )
        if (info?.isOpenVideo == true) {
            countdownView.gone()
        } else {
            countdownView.visible()
        }
    }

    /**
     * When true, it hides both rl_control blocks and shows both rl_anchor blocks. False only
     * stores the flag and leaves visibility as it was.
     */
    fun setIsAnchor(anchor: Boolean) {
        this.anchor = anchor
        if(anchor) {
            getChildAt(0).findViewById<View>(R.id.rl_control_1).gone()
            getChildAt(0).findViewById<View>(R.id.rl_control_2).gone()

            getChildAt(0).findViewById<View>(R.id.rl_anchor_2).visible()
            getChildAt(0).findViewById<View>(R.id.rl_anchor_1).visible()
        }
    }
}

/*
 * Shows the two-seat mic-connect overlay for a live room. The constructor inflates one layout
 * child and lifts it by a bottom margin worked out from the screen and video sizes.
 * applyLayoutMode is the entry point: it hides the overlay, hides a seat, or looks up the seat's
 * user in MicManager.micUsers and calls bindMicSite, which in turn runs updateVideo. Every lookup
 * goes through getChildAt(0), so the inflated layout must stay the first child. A seat flagged
 * isSite1 uses the views whose ids end in _2, and the other seat uses the ids ending in _1.
 */
package com.fenvidex.liveapp.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import app.live.request.MicManager
import app.rtm.AgoraRtcManager
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.AdaptScreenUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.LogUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.androidktx.core.click
import com.lxj.androidktx.core.dp2px
import com.lxj.androidktx.core.gone
import com.lxj.androidktx.core.load
import com.lxj.androidktx.core.visible
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.vm.ApplyType
import com.fenvidex.liveapp.vm.MicPosition
import com.fenvidex.liveapp.vm.MicUserInfo
import com.fenvidex.liveapp.vm.SimpleUser

class UserMicConnectView : FrameLayout {

    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    /**
     * All constructors end up here. In edit mode a bare View takes the place of the inflated
     * layout, so the layout preview never runs the screen and bar utilities called in buildChild.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // Both are turned off so that children may draw past this view's bounds instead of being
        // cut at its edges.
        clipChildren = false
        clipToPadding = false
        val child = if (isInEditMode) {
            View(context)
        } else {
            buildChild()
        }
        addView(child)
    }

    /**
     * The overlay is inflated without attaching it, so it gets FrameLayout params from this view
     * that can be changed before the constructor adds it. The bottom margin is computed once,
     * here, from the sizes the screen utilities report at that moment.
     */
    private fun buildChild(): View {
        val view = LayoutInflater.from(context).inflate(R.layout.layout_user_mic_connect, this, false)
        val lp = view.layoutParams as LayoutParams
        // This is diagnostic output only; none of these values feed the margin.
        LogUtils.log(
            3,
            "buildChild widthPx = ${ScreenUtils.getAppScreenWidth()}" +
                    "heightPx = ${ScreenUtils.getAppScreenHeight()}" +
                    " 182.ptt = ${if (DeviceUtils.isTablet()) AdaptScreenUtils.pt2Px(182f) else ConvertUtils.dp2px(182f)}" +
                    "182px = ${view.dp2px(182F)}"
        )
        // scale stretches the video frame to the full screen width, and videoHeight is the frame's
        // height at that scale. For instance, a 1080 wide screen and a VIDEO_WIDTH of 720 give a
        // scale of 1.5, which turns a VIDEO_HEIGHT of 1280 into 1920.
        val scale = ScreenUtils.getScreenWidth() / AgoraRtcManager.VIDEO_WIDTH.toFloat()
        val videoHeight = scale * AgoraRtcManager.VIDEO_HEIGHT.toFloat()
        // Margin = 220 * scale minus half of what videoHeight exceeds ScreenUtils.getScreenHeight() by (less BarUtils.getNavBarHeight()
        // when BarUtils.isNavBarVisible(ActivityUtils.getTopActivity()) holds). With scale 1.5 and an excess of 100, margin = 330 - 50 =
        // 280.
        val bottomMargin = 220f * scale - (videoHeight - (ScreenUtils.getScreenHeight() - (if (BarUtils.isNavBarVisible(
                ActivityUtils.getTopActivity()
            )
        ) BarUtils.getNavBarHeight() else 0))) / 2
        LogUtils.log(
            3,
            "buildChild",
            "navBar isVisible = ${BarUtils.isNavBarVisible(ActivityUtils.getTopActivity())}" +
                    "height = ${BarUtils.getNavBarHeight()}" +
                    "ScreenHeight = ${ScreenUtils.getScreenHeight()}" + "AppHeight = ${ScreenUtils.getAppScreenHeight()}"
        )
        // toInt drops the fraction. The margin goes negative once half the excess height is larger
        // than 220 * scale.
        lp.bottomMargin = bottomMargin.toInt()
        view.layoutParams = lp
        return view
    }

    /**
     * Fills one seat container. A click posts a SimpleUser on the ShowDetailPopup channel, using
     * empty strings for the ids when micUserInfo is null. The container is then shown, and the
     * video, nobility icon, name and mic views with the matching suffix are updated.
     */
    fun bindMicSite(target: FrameLayout, micUserInfo: MicUserInfo?, isSite1: Boolean) {
        target.click {
            LiveEventBus.get<SimpleUser>("ShowDetailPopup")
                .post(
                    SimpleUser(
                        id = micUserInfo?.userId ?: "",
                        roomId = micUserInfo?.roomId ?: "",
                        anchormanId = micUserInfo?.anchormanId ?: "",
                    )
                )
        }
        target.visible()
        updateVideo(isSite1, micUserInfo)
        val ivImage = target.findViewById<ImageView>(if (isSite1) R.id.iv_avatar_bg_2 else R.id.iv_avatar_bg_1)
        // A null user falls back to grade 0 for the icon lookup.
        ivImage.load(MicManager.nobilityIcon(micUserInfo?.userNobilityGrade ?: 0, false))
        val tvName: TextView =
            target.findViewById(if (isSite1) R.id.tv_name_2 else R.id.tv_name_1)
        // With null info the name view gets null text and shows nothing.
        tvName.text = micUserInfo?.name
        val ivAudio: ImageView =
            target.findViewById(if (isSite1) R.id.iv_mic_2 else R.id.iv_mic_1)
        if (micUserInfo?.isOpenAudio == false) {
            ivAudio.gone()
        } else {
            ivAudio.gone()
        }
    }

    /**
     * The seat is chosen by comparing sitePosition with MicPosition.Normal_One.position: a match
     * maps to the _2 views, and every other value maps to the _1 views. Audio counts as open only
     * when both isOpenAudio and isCanOpen are true. Null info or either flag being off therefore
     * hides that seat's speaking animation.
     */
    fun updateAudio(sitePosition: Int, micUserInfo: MicUserInfo?) {
        val isSite1 = sitePosition == MicPosition.Normal_One.position
        val frameSite =
            getChildAt(0).findViewById<View>(if (isSite1) R.id.rl_control_2 else R.id.rl_control_1)
        val iconAudio =
            frameSite.findViewById<View>(if (isSite1) R.id.iv_mic_2 else R.id.iv_mic_1)
        val isOpenAudio = micUserInfo?.isOpenAudio == true && micUserInfo?.isCanOpen == true
        if (isOpenAudio) {
            iconAudio.gone()
        } else {
            iconAudio.gone()
        }
        //没开启麦的情况下隐藏说话动画
        if (isOpenAudio.not()) {
            getChildAt(0).findViewById<View>(if (isSite1) R.id.iv_audio_anim_2 else R.id.iv_audio_anim_1).gone()
        }
    }

    /**
     * When run, this hides the _1 speaking animation. The child is looked up at run time, so the
     * inflated layout must still be the first child.
     */
    val runnable1: Runnable = Runnable {
        getChildAt(0).findViewById<View>(R.id.iv_audio_anim_1).gone()
    }

    /**
     * This does the same as runnable1, for the _2 speaking animation.
     */
    val runnable2: Runnable = Runnable {
        getChildAt(0).findViewById<View>(R.id.iv_audio_anim_2).gone()
    }

    /**
     * Switches a seat between video and avatar display. With video on, the speaking animation,
     * avatar image and alpha overlay are hidden and the avatar view is set up with no avatar. With
     * video off, or with null info, the decorated avatar is set up and the avatar image and
     * overlay are shown.
     */
    fun updateVideo(isSite1: Boolean, micUserInfo: MicUserInfo?) {
        val site = getChildAt(0).findViewById<View>(if (isSite1) R.id.rl_control_2 else R.id.rl_control_1)
        if (micUserInfo?.isOpenVideo == true) {
            //开启视频的情况下隐藏说话动画
            getChildAt(0).findViewById<View>(if (isSite1) R.id.iv_audio_anim_2 else R.id.iv_audio_anim_1).gone()
        }
        // The size of 41 is converted as pt on tablets and as dp elsewhere, the same split used
        // for the logged 182 value.
        val frameAvatar = site.findViewById<SealUserAvatarView>(if (isSite1) R.id.fl_avatar_2 else R.id.fl_avatar_1)
        val isOpenVideo = micUserInfo?.isOpenVideo == true
        if (isOpenVideo) {
            // 头像
            frameAvatar.setUp(avatar = null)
        } else {
            // 头像
            frameAvatar.setUp(
                avatar = micUserInfo?.avatar,
                crown = micUserInfo?.userDecorationsVO?.avatarDecorateResourceUrl,
                size = if (DeviceUtils.isTablet()) AdaptScreenUtils.pt2Px(41f) else ConvertUtils.dp2px(41f),
                showGold = micUserInfo?.isGoodNumber,
                showAgent = micUserInfo?.isAgent,
                )
        }
        val ivVideo: ImageView =
            site.findViewById(if (isSite1) R.id.iv_video_cdn_2 else R.id.iv_video_cdn_1)
        if (isOpenVideo) {
            ivVideo.load(0, 0)
            ivVideo.gone()
        } else {
            ivVideo.visible()
            ivVideo.load(micUserInfo?.avatar, R.drawable.ic_default_avatar)
        }
        val ivIconAlpha = site.findViewById<View>(if (isSite1) R.id.iv_alpha_2 else R.id.iv_alpha_1)
        if (micUserInfo?.isOpenVideo == true) {
            ivIconAlpha.gone()
        } else {
            ivIconAlpha.visible()
        }
    }

    companion object {
        /**
         * Mode One hides both seats and then the whole child. In Normal_Two with isTargetUser,
         * only the seat belonging to sitePosition is hidden: _2 for Normal_One and _1 for
         * Normal_TWO. Without isTargetUser, it shows the child, reads the user stored for
         * sitePosition and binds that seat. A sitePosition matching neither only makes the child
         * visible. Any other mode changes nothing.
         */
        @JvmStatic
        fun applyLayoutMode(
            view: UserMicConnectView,
            mode: LayoutMode = LayoutMode.Normal_Two,
            applyType: Int = ApplyType.Video.ordinal,
            sitePosition: Int = MicPosition.Normal_One.position,
            isTargetUser: Boolean = false
        ) {


            when (mode) {
                LayoutMode.One -> {
                    val child = view.getChildAt(0)
                    child.findViewById<View>(R.id.rl_control_1).gone()
                    child.findViewById<View>(R.id.rl_control_2).gone()
                    child.gone()
                }
                LayoutMode.Normal_Two -> {
                    if (isTargetUser) {
                        // 通过 sitePosition 来隐藏
                        if (sitePosition == MicPosition.Normal_One.position) {
                            view.findViewById<View>(R.id.rl_control_2).gone()
                        } else if (sitePosition == MicPosition.Normal_TWO.position) {
                            view.findViewById<View>(R.id.rl_control_1).gone()
                        }
                    } else {
                        val micUserInfo = MicManager.micUsers[sitePosition]
                        LogUtils.d(
                            "layoutMode",
                            "Normal_Two sitePosition = $sitePosition" +
                                    " micUserInfo = $micUserInfo"
                        )
                        val child = view.getChildAt(0)
                        // This restores the child, which mode One may have hidden.
                        child.visibility = View.VISIBLE
                        if (sitePosition == MicPosition.Normal_One.position) {
                            view.bindMicSite(
                                child.findViewById(R.id.rl_control_2),
                                micUserInfo,
                                true
                            )
                        } else if (sitePosition == MicPosition.Normal_TWO.position) {
                            view.bindMicSite(
                                child.findViewById(R.id.rl_control_1),
                                micUserInfo,
                                false
                            )
                        }
                    }
                }
                else -> {
                }
            }
        }
    }
}

/*
 * Draws one seat of a multi-seat mic grid. Seat index 0 (HOST_POSITION) is the host seat: it shows
 * a host icon and is built from MicManager.anchorInfo, while other seats show their number. Seat
 * state comes from the shared MicManager object (bgColor, micUsers, isAnchor, isConnected), and
 * taps are sent out as LiveEventBus posts rather than callbacks. onUserJoin first resolves
 * userInfo with setInfo(Int) and then draws it with setInfo(MicUserInfo); resetSeat returns the
 * seat to its empty look. Whether ivEmpty is visible serves as the occupied flag that
 * onEmptySeatClick and playDiceAnim test.
 */
package com.fenvidex.liveapp.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.SurfaceView
import android.view.View
import android.widget.FrameLayout
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.AdaptScreenUtils
import com.blankj.utilcode.util.DeviceUtils
import com.bumptech.glide.Glide
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.androidktx.core.ExpiresGlideUrl
import com.lxj.androidktx.core.click
import com.lxj.androidktx.core.color
import com.lxj.androidktx.core.gone
import com.lxj.androidktx.core.isColor
import com.lxj.androidktx.core.isGone
import com.lxj.androidktx.core.isVisible
import com.lxj.androidktx.core.load
import com.lxj.androidktx.core.visible
import com.lxj.androidktx.core.widthAndHeight
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.databinding.LayoutPostionViewBinding
import com.fenvidex.liveapp.vm.ApplyType
import com.fenvidex.liveapp.vm.MicUserInfo
import com.fenvidex.liveapp.vm.MicUserStatus
import com.fenvidex.liveapp.vm.SimpleUser
import app.live.ui3.GifImageTarget
import app.live.ui3.loadSvgaAnimation as loadSvgaAsset
import app.live.request.MicManager
import app.live.ui.loadSvga as loadSvgaUrl

/**
 * position is fixed at construction, and every host-versus-guest branch below compares it to
 * HOST_POSITION, so a view cannot change role after it is built.
 */
@SuppressLint("ViewConstructor")
class ManyMicPositionView @JvmOverloads constructor(
    context: Context,
    val position: Int,
    attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, null, defStyleAttr) {
    companion object {
        const val HOST_POSITION = 0
    }

    private val tag = "ManyMicPositionView"
    /**
     * Inflating with attachToRoot true adds the layout as this view's child; init reads binding,
     * so inflation happens during construction rather than on some later first use.
     */
    val binding by lazy { LayoutPostionViewBinding.inflate(LayoutInflater.from(context), this, true) }
    /**
     * Current occupant, filled by setInfo(Int); it stays null when micUsers has no entry for the
     * requested key, and readers then fall back to empty strings.
     */
    var userInfo: MicUserInfo? = null
    /**
     * Kept as a single instance so showAudioAnim can cancel a pending hide with removeCallbacks
     * before posting it again.
     */
    private val audioAnimEndRunnable = Runnable { binding.ivAudioAnim.gone() }

    init {
        clipChildren = false
        clipToPadding = false
        binding.tvPosition.text = position.toString()
        binding.tvPosition2.text = position.toString()
        if (position == HOST_POSITION) {
            binding.tvPosition.gone()
            binding.tvPosition2.gone()
            binding.ivHost.visible()
        } else {
            binding.tvPosition.visible()
            binding.tvPosition2.visible()
            binding.ivHost.gone()
        }
        binding.ivEmpty.visible()
        // A non-null bgColor must be a string that Color.parseColor accepts, or parsing throws;
        // the host seat then replaces it with its fixed color.
        MicManager.bgColor?.apply {
            binding.flRoot.setBackgroundColor(Color.parseColor(this))
            if (position == HOST_POSITION) {
                binding.flRoot.setBackgroundColor(this@ManyMicPositionView.color(R.color.color_351F33))
            }
        }
    }

    fun applyBackgroundColor(appBg: String) {
        // Strings that are not colors are skipped here, so the previous background stays in place.
        if (appBg.isColor()) {
            binding.flRoot.setBackgroundColor(Color.parseColor(appBg))
        }
        if (position == HOST_POSITION) {
            binding.flRoot.setBackgroundColor(color(R.color.color_351F33))
        }
        // Keys are matched as position + 1, so seat position 2 matches micUsers key 3 and keeps
        // the fixed seat color instead of appBg.
        if (MicManager.isConnected) {
            MicManager.micUsers.keys.forEach {
                if (position == it - 1) {
                    binding.flRoot.setBackgroundColor(color(R.color.color_351F33))
                }
            }
        }
    }

    fun onEmptySeatClick() {
        // For an anchor, this handler neither applies for a seat nor opens details.
        if (MicManager.isAnchor) return
        // An empty seat posts a connect request with the one-based seat number (position 3 posts
        // 4), but only when the local user is not already InMic; a filled seat posts a SimpleUser
        // for the detail popup, taken from anchorInfo on the host seat and from userInfo
        // otherwise, with empty strings for missing values.
        if (binding.ivEmpty.isVisible()) {
            if (MicManager.micUserStatus != MicUserStatus.InMic) {
                LiveEventBus
                    .get<Any>("ApplyConnect")
                    .post(position + 1)
            }
        } else {
            LiveEventBus
                .get<Any>("ShowDetailPopup")
                .post(
                    SimpleUser(
                        id = if (position == HOST_POSITION) MicManager.anchorInfo?.anchormanId
                            ?: "" else userInfo?.userId ?: "",
                        anchormanId = if (position == HOST_POSITION) MicManager.anchorInfo?.anchormanId
                            ?: "" else userInfo?.anchormanId ?: "",
                        roomId = if (position == HOST_POSITION) MicManager.anchorInfo?.roomId
                            ?: "" else userInfo?.roomId ?: ""
                    )
                )
        }
    }

    fun resetUserLeft() {
        binding.userLeft.hideLeftView()
    }

    fun fadeOutLoading() {
        // liveLoading is nullable in the binding, so every step is a safe call; alpha is reset to
        // 1 after hiding so that a later visible() shows it opaque again.
        binding.liveLoading?.animate()
            ?.alpha(0f)
            ?.setDuration(100)
            ?.withEndAction {
                binding.liveLoading?.gone()
                binding.liveLoading?.alpha = 1f
            }
            ?.start()
    }

    /**
     * Returns the same instance that showAudioAnim posts, so callers can cancel the pending hide.
     */
    fun getRunnable(): Runnable = audioAnimEndRunnable

    fun resetSeat() {
        // Clears any video surface and the control overlay; unlike init, the host seat gets no
        // special background here, and seal_live_mine is used when bgColor is null.
        binding.flVideo.removeAllViews()
        binding.ivEmpty.visible()
        binding.flControl.gone()
        MicManager.bgColor?.apply {
            binding.flRoot.setBackgroundColor(Color.parseColor(this))
        } ?: binding.flRoot.setBackgroundColor(context.color(R.color.seal_live_mine))
    }

    fun showAudioAnim(show: Boolean, svgaUrl: String) {
        // While the animation is already visible, each call pushes the hide back to 1200 ms after
        // the latest call; a call that finds it hidden only loads and shows it, using the bundled
        // asset when svgaUrl is empty.
        if (show) {
            if (binding.ivAudioAnim.visibility == View.VISIBLE) {
                binding.ivAudioAnim.apply {
                    removeCallbacks(audioAnimEndRunnable)
                    postDelayed(audioAnimEndRunnable, 1200)
                }
            } else {
                if (svgaUrl.isEmpty()) {
                    binding.ivAudioAnim.loadSvgaAsset("svga/mic_audio.svga")
                } else {
                    binding.ivAudioAnim.loadSvgaUrl(svgaUrl, null)
                }
                binding.ivAudioAnim.visible()
            }
        } else {
            binding.ivAudioAnim.gone()
        }
    }

    fun playDiceAnim(games: Int) {
        // Only occupied seats play the dice; once playDice runs its callback, the dice view is
        // hidden 2000 ms later.
        if (binding.ivEmpty.isGone()) {
            MicManager.playDice(binding.ivDice, MicManager.diceRes(games), 3) {
                postDelayed({ binding.ivDice.gone() }, 2000)
            }
        }
    }

    fun showEmojiAsync(url: String, pngUrl: String) {
        // Posting defers sizing until layout, when this seat's width is known; integer division
        // runs first, so a 100 px seat gives 100 / 3 * 2 = 66 px rather than 67.
        binding.ivEmoji.post {
            binding.ivEmoji.widthAndHeight(width / 3 * 2, width / 3 * 2)
            binding.ivEmoji.visible()
            // plays the gif once, then shows the png and hides the view when done
            val target = GifImageTarget(binding.ivEmoji, pngUrl) { binding.ivEmoji.gone() }
            Glide.with(binding.ivEmoji.context).asGif().load(ExpiresGlideUrl(url)).into(target)
        }
    }

    fun showUserLeft() {
        binding.userLeft.showLeftView()
    }

    fun showLoading() {
        // Resolves userInfo for key 1 when none is set yet, or from the anchor on the host seat,
        // before its avatar is read.
        if (position == HOST_POSITION || userInfo == null) setInfo(1)
        binding.liveLoading?.visible()
        binding.liveLoading?.setLoadingInfo(
            userInfo?.avatar ?: "",
            userInfo?.avatar ?: "",
            ""
        )
        // With a connection the overlay fades out after 2500 ms; without one it stays until
        // fadeOutLoading is called.
        if (MicManager.isConnected) postDelayed({ fadeOutLoading() }, 2500)
    }

    fun updateStroke(show: Boolean) {
        // The stroke drawable differs for the host seat and is set again on every call, while show
        // controls only its visibility.
        binding.ivStroke.setImageResource(MicManager.strokeRes(position == HOST_POSITION))
        binding.ivStroke.visibility = if (show) View.VISIBLE else View.GONE
    }

    fun onUserJoin(surface: SurfaceView?, siteNumber: Int) {
        LogUtils.log(3, "469", "userJoin siteNumber = $siteNumber")
        LogUtils.log(3, tag, "userJoin")
        // Hiding ivEmpty marks the seat as occupied for onEmptySeatClick and playDiceAnim.
        binding.ivEmpty.gone()
        binding.flRoot.setBackgroundColor(context.color(R.color.color_351F33))
        // A null surface keeps whatever video is already attached; a non-null one replaces it and
        // fills the container, since -1 is MATCH_PARENT.
        surface?.let {
            binding.flVideo.removeAllViews()
            binding.flVideo.addView(it, -1, -1)
        }
        // The host seat ignores siteNumber and uses anchorInfo; for other seats
        // micUsers[siteNumber] may be null, and the final setInfo(userInfo) then draws nothing.
        setInfo(siteNumber)
        binding.flControl.visible()
        // Hidden first so that viewers who are not the anchor never see the anchor controls; the
        // click lambdas read userInfo when tapped, so they post the current occupant's id.
        binding.rlAnchor.gone()

        if (MicManager.isAnchor) {
            binding.rlAnchor.visible()
            binding.ivAudioAnchor.click {
                LiveEventBus.get<Any>("SwitchAudio").post(userInfo?.userId)
            }
            binding.ivCloseAnchor.click {
                LiveEventBus.get<Any>("AnchorKickUser").post(userInfo?.userId)
            }
        }
        LogUtils.d(tag, "userJoin sitePosition = $position micUserInfo = $userInfo")
        setInfo(userInfo)
    }

    fun setInfo(info: MicUserInfo?) {
        LogUtils.log(3, tag, "info = $info")
        // A null info leaves every view as it was.
        info?.apply {
            // The speaking animation is hidden when audio is closed, when it cannot be opened, or
            // when video is on.
            if (!isOpenAudio || !isCanOpen) binding.ivAudioAnim.gone()
            if (isOpenVideo) binding.ivAudioAnim.gone()

            if (MicManager.isAnchor) {
                // For the anchor, the audio button is selected when the user's audio cannot be
                // opened.
                binding.ivAudioAnchor.isSelected = !isCanOpen
            }
            binding.sealAvatar.apply {
                // The avatar, the background image and its overlay appear only when video is off;
                // the avatar is 41 pt through AdaptScreenUtils on tablets and 41 dp otherwise.
                if (isOpenVideo) {
                    gone()
                } else {
                    visible()
                    setUp(
                        avatar,
                        userDecorationsVO?.avatarDecorateResourceUrl,
                        if (DeviceUtils.isTablet()) AdaptScreenUtils.pt2Px(41f) else ConvertUtils.dp2px(41f),
                        isGoodNumber,
                        isAgent
                    )
                }
            }
            binding.ivBg.apply {
                if (isOpenVideo) {
                    load(0, 0)
                    gone()
                } else {
                    visible()
                    load(avatar, 2131624071)
                }
            }
            binding.viewBg.apply {
                if (isOpenVideo) {
                    gone()
                } else {
                    visible()
                }
            }

            // The noble badge and the name are updated whether or not video is on.
            binding.ivNoble.load(MicManager.nobleImage(userNobilityGrade, position == HOST_POSITION))
            binding.tvName.text = name
        }
    }

    fun setInfo(sitePosition: Int) {
        // For the host seat, the info is built from anchorInfo with empty-string or zero fallbacks
        // and sitePosition is ignored; other seats read micUsers[sitePosition] directly, while
        // applyBackgroundColor matches keys as position + 1.
        userInfo = if (position == HOST_POSITION) {
            // the host seat is built from the anchor's info
            MicUserInfo(
                MicManager.anchorInfo?.anchormanId ?: "",
                MicManager.anchorInfo?.anchormanId ?: "",
                MicManager.anchorInfo?.name ?: "",
                MicManager.anchorInfo?.avatar ?: "",
                MicManager.anchorInfo?.roomId ?: "",
                MicManager.anchorInfo?.nobilityGrade ?: 0,
                MicManager.anchorInfo?.isGoodNumber,
                "",
                ApplyType.Video.ordinal,
                MicManager.anchorInfo?.nobilityGrade ?: 0,
                0,
                true,
                true,
                MicManager.anchorInfo?.isAgent,
                userDecorationsVO = MicManager.anchorInfo?.decorationsVO
            )
        } else {
            MicManager.micUsers[sitePosition]
        }
    }
}

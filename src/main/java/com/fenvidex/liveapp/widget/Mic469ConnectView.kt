/*
 * Shows one mic seat in a live room as a FrameLayout that inflates its own layout into itself.
 * updateSitePosition is the entry point: it looks up the seat's MicUserInfo in MicManager, shows
 * the seat number and runs setRlControl, which fills the name, noble icon, avatar and video/audio
 * state and turns button taps into LiveEventBus posts. updateVideoState and updateAudioState both
 * hide ivAudioAnim, when video is on or audio is off. updateAudioAnim shows the speaking animation
 * and schedules the shared runnable to hide it again.
 */
package com.fenvidex.liveapp.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.AdaptScreenUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.Glide
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.androidktx.core.ExpiresGlideUrl
import com.lxj.androidktx.core.click
import com.lxj.androidktx.core.gone
import com.lxj.androidktx.core.load
import com.lxj.androidktx.core.string
import com.lxj.androidktx.core.visible
import com.lxj.androidktx.core.widthAndHeight
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.databinding.LayoutMicConnect469Binding
import com.fenvidex.liveapp.vm.MicUserInfo
import app.live.ui.MultiTaskRunnable
import app.live.ui.loadSvga
import app.live.request.MicManager
import app.live.ui3.GifImageTarget
import app.live.ui3.loadSvgaAnimation as playAssetSvga
import java.util.logging.Handler

class Mic469ConnectView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * The first access inflates the layout and attaches it to this view, so the children are built
     * on demand by whichever method touches binding first.
     */
    val binding by lazy {
        LayoutMicConnect469Binding.inflate(LayoutInflater.from(context), this, true)
    }

    lateinit var handler: Handler

    init {
        // Lets children such as the emoji and stroke images draw past this view's bounds and
        // padding.
        clipChildren = false
        clipToPadding = false
    }

    /**
     * A single instance, so removeCallbacks in updateAudioAnim can cancel a hide posted earlier.
     */
    val runnable = Runnable {
        binding.ivAudioAnim.gone()
    }

    private fun playEmojiAnimation(gif: String, png: String) {
        val ivEmoji = binding.ivEmoji
        // Integer division, so width 300 gives 200 but width 100 gives 66, and width 0 before
        // layout gives 0.
        ivEmoji.widthAndHeight(width / 3 * 2, width / 3 * 2)
        ivEmoji.visible()
        // Hides the emoji again; it is handed to the GIF target together with png.
        val end: () -> Unit = {
            binding.ivEmoji.gone()
        }

        val target = GifImageTarget(ivEmoji, png, end)

        Glide.with(ivEmoji.context)
            .asGif()
            .load(ExpiresGlideUrl(gif))
            .into(target)
    }


    private fun setRlControl(info: MicUserInfo?) {
        val flControl = binding.flControl
        flControl.visible()

        updateVideoState(info)
        updateAudioState(info)
        // A null info falls back to grade 0.
        binding.ivNoble.load(MicManager.nobilityIcon(info?.userNobilityGrade ?: 0, false))

        binding.tvName.text = info?.name

        // Each tap on the control area flips the button row between visible and gone.
        flControl.click {
            if (binding.llControlAll.visibility == View.VISIBLE) {
                binding.llControlAll.gone()
            } else {
                binding.llControlAll.visible()
            }
        }

        binding.ivClose.click {
            LiveEventBus.get<Any>("ExitMicPop").post("")
        }

        binding.ivVideo.click {
            LiveEventBus.get<Any>("SwitchVideo").post("")
        }

        binding.ivAudio.click {
            // The toggle is posted either when this user may open audio or while a position is
            // being removed; otherwise only a toast is shown. Her seat is read as it is now: a
            // grid -> grid change keeps this view while the room's 557 seats her anew.
            val info = MicManager.micUserInfo ?: info
            if (info != null && info.isCanOpen) {
                LiveEventBus.get<Any>("SwitchAudio").post(info?.userId)
            } else if (MicManager.isPositionRemoving) {
                LiveEventBus.get<Any>("SwitchAudio").post(info?.userId)
            } else {
                ToastUtils.showShort(string(R.string.can_not_operate_in_position))
            }
        }

        binding.ivControl.click {
            LiveEventBus.get<Any>("OpenUserMicPop").post("")
        }
    }

    fun updateSitePosition(sitePosition: Int) {
        val micUserInfo = MicManager.micUserMap[sitePosition]
        LogUtils.d(
            "layoutMode",
            "Normal_Two sitePosition = $sitePosition micUserInfo = $micUserInfo"
        )
        // The label is one less than the seat key, e.g. sitePosition 3 shows "2".
        binding.tvPosition.text = (sitePosition - 1).toString()
        binding.tvPosition2.text = (sitePosition - 1).toString()
        setRlControl(micUserInfo)
    }

    fun updateAudioAnim(isOpen: Boolean, audioAnim: String) {
        val ivAudioAnim = binding.ivAudioAnim
        if (isOpen) {
            // While already showing, each open call pushes the hide back to 1200 ms from now;
            // without removeCallbacks an older posting would hide it sooner. The first call only
            // shows it and posts no hide.
            if (ivAudioAnim.visibility == View.VISIBLE) {
                ivAudioAnim.removeCallbacks(runnable)
                ivAudioAnim.postDelayed(runnable, 1200L)
                return
            }
            // An empty URL falls back to the bundled asset animation.
            if (audioAnim.isEmpty()) {
                ivAudioAnim.playAssetSvga("svga/mic_audio.svga")
            } else {
                ivAudioAnim.loadSvga(audioAnim)
            }
            ivAudioAnim.visible()
        } else {
            ivAudioAnim.gone()
        }
    }

    fun playDiceAnimation(value: Int) {
        MicManager.playDice(binding.ivDice, MicManager.diceResource(value), 3) {
            // Once the dice animation finishes, a MultiTaskRunnable for this view is posted 2000
            // ms later.
            postDelayed(MultiTaskRunnable(this), 2000L)
        }
    }


    fun showEmoji(gif: String, png: String) {
        // Safely post to the UI thread
        binding.ivEmoji.post {
            // Posting through the view puts the work on the UI thread's queue, so showEmoji can be
            // called off the main thread.
            playEmojiAnimation(gif, png)
        }
    }

    fun setStrokeVisible(isVisible: Boolean) {
        // The same stroke resource is set whatever isVisible is.
        binding.ivStroke.setImageResource(MicManager.strokeResource(false))
        binding.ivStroke.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    fun updateAudioState(info: MicUserInfo?) {
        // Audio counts as open only when both flags are true; a null info counts as closed, and
        // the selected state marks it closed.
        val isOpen = info?.isOpenAudio == true && info?.isCanOpen == true
        binding.ivAudio.isSelected = !isOpen
        if (!isOpen) {
            binding.ivAudioAnim.gone()
        }
    }

    fun updateVideoState(info: MicUserInfo?) {
        val openVideo = info?.isOpenVideo == true
        // Selected marks video as off; while video is on, the avatar, background image and
        // background view are all hidden so the video shows.
        binding.ivVideo.isSelected = !openVideo
        if (openVideo) {
            binding.ivAudioAnim.gone()
        }
        val sealAvatar = binding.sealAvatar
        if (openVideo) {
            sealAvatar.gone()
        } else {
            sealAvatar.visible()
            sealAvatar.setUp(
                info?.avatar,
                info?.userDecorationsVO?.avatarDecorateResourceUrl,
                if (DeviceUtils.isTablet()) AdaptScreenUtils.pt2Px(41f) else ConvertUtils.dp2px(41f),
                info?.isGoodNumber,
                info?.isAgent
            )
        }


        val ivBg = binding.ivBg
        if (openVideo) {
            ivBg.load(0, 0)
            ivBg.gone()
        } else {
            ivBg.visible()
            // Reshows the background and loads the avatar into it, with the seat background
            // drawable as fallback.
            ivBg.load(info?.avatar, R.drawable.ic_live_seat_bg)
        }

        val viewBg = binding.viewBg
        if (openVideo) {
            viewBg.gone()
        } else {
            viewBg.visible()
        }
    }
}

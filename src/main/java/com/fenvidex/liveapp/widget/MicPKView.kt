/*
 * Drives the co-host PK panel: a mic-only row, a red/blue tally with a split bar, a moving emoji
 * and lightning marker, two countdowns and two top-three lists. A round runs startPk, which starts
 * the red fight timer, then applyGiftSum for each tally update and showResult at the end, while
 * startPunishCountdown starts the blue punish timer; stopPk and resetToMic take the PK views down
 * again. The red number is the current anchor's tally (RtmViewModel.currentAnchorId) and the blue
 * one the opponent's. The timers set the shared startPunish flag, which the exit button reads to
 * pick its prompt, and userClient switches off the host controls and the view-model calls made
 * when a timer ends. While attached, the view sits in PkCountDown.views and answers popup
 * callbacks through PopupActionCallback.
 */
package com.fenvidex.liveapp.widget

import app.live.actions.PopupActionCallback
import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.AdaptScreenUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.LogUtils
import com.lxj.androidktx.core.click
import com.lxj.androidktx.core.getVM
import com.lxj.androidktx.core.gone
import com.lxj.androidktx.core.horizontal
import com.lxj.androidktx.core.invisible
import com.lxj.androidktx.core.load
import com.lxj.androidktx.core.margin
import com.lxj.androidktx.core.string
import com.lxj.androidktx.core.toDateString
import com.lxj.androidktx.core.visible
import com.lxj.androidktx.core.width
import com.lxj.androidktx.util.TypeFaceExt
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.databinding.LayoutMicPkBinding
import com.fenvidex.liveapp.popup.BottomConfirmPopup
import com.fenvidex.liveapp.popup.PKCountDownAnimPopup2
import com.fenvidex.liveapp.vm.MicStatus
import com.fenvidex.liveapp.vm.PkGiftSum
import com.fenvidex.liveapp.vm.User
import app.live.ui3.CountdownTimer
import app.live.ui3.loadSvgaAnimation
import com.lxj.easyadapter.EasyAdapter
import com.lxj.easyadapter.ViewHolder
import app.live.countdown.PkCountDown
import app.live.request.MicManager
import app.live.request.MicViewModel
import app.rtm.RtmViewModel
import java.util.Collections

/**
 * A FrameLayout that inflates the PK layout into itself and is the PopupActionCallback for the
 * inviting countdown.
 */
class MicPKView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr), PopupActionCallback {

    companion object {
        private const val DEFAULT_STATE = 0

        /** The lightning shift that applyGiftSum posts: moves the lightning and reports its x. */
        @JvmStatic
        fun runScaleLightingPk(selfGiftSum: Int, targetGiftSum: Int, view: MicPKView, onScaleVideo: (Int) -> Unit) = with(view) {
            // The offset is the gap divided by the larger sum, times 10% of the width, so it stays
            // within ±10%; e.g. width 1000, self 300, target 100 gives 1000*0.1*200/300 ≈ 66.7. A
            // tie gives 0.
            val offset = when {
                selfGiftSum > targetGiftSum -> measuredWidth * 0.1f * (selfGiftSum - targetGiftSum) / selfGiftSum
                selfGiftSum < targetGiftSum -> -measuredWidth * 0.1f * (targetGiftSum - selfGiftSum) / targetGiftSum
                else -> 0f
            }
            // measuredWidth / 2 is integer division, so 1000 gives 500 and the example above lands
            // at 566; before layout the width is 0 and so is the result.
            val lightingX = (measuredWidth / 2 + offset).toInt()
            onScaleVideo(lightingX)
            binding.ivLightingPk.translationX = lightingX.toFloat()
        }
    }

    /**
     * Lazily inflates and attaches the layout to this view; the first access happens in init.
     */
    private val binding by lazy { LayoutMicPkBinding.inflate(LayoutInflater.from(context), this, true) }
    /**
     * Casts the context, so the view must be hosted by a FragmentActivity.
     */
    val micVM by lazy { (context as FragmentActivity).getVM(MicViewModel::class.java) }
    /**
     * True from the end of the red fight timer until the blue punish timer ends; it picks the
     * confirm text for ivExitPk.
     */
    var startPunish = false
    /**
     * When true, the host controls are hidden and timer endings make no micVM calls.
     */
    var userClient = false

    var onExitLianMai: (() -> Unit)? = null
    /**
     * Baseline for applyGiftSum: an update in which either side is lower than here is dropped.
     */
    var lastPkGiftSum: PkGiftSum? = null
    /**
     * The emoji-positioning runnable last posted, kept so that a newer update can remove it before
     * posting its own.
     */
    private var emojiPositionTask: Runnable? = null

    /**
     * Both timers are rebuilt in startPk with the durations given there; the ones built in init
     * are only defaults.
     */
    private var redCountDown: CountdownTimer
    private var blueCountDown: CountdownTimer

    init {
        // Default fight timer: 300 s with 1 s ticks. Each tick turns seconds into milliseconds for
        // the mm:ss text (75 gives 01:15), and from 10 s down it also shows the countdown popup.
        redCountDown = CountdownTimer(300, 1, { seconds: Int ->
            findViewById<TextView>(R.id.tvPkCountDown).text = (seconds * 1000L).toDateString("mm:ss")
            if (seconds <= 10) {
                // 最后10秒展示倒计时动画
                PKCountDownAnimPopup2.showCountDown(seconds)
            }
        }, {
            // When the fight ends, the punish phase begins, and only the host side asks the view
            // model for the PK status.
            findViewById<TextView>(R.id.tvPkCountDown).text = "00:00"
            startPunish = true
            if (!userClient) {
                micVM.loadPkStatus()
            }
        })

        // Default punish timer of 180 s; its end clears startPunish and, on the host side,
        // refreshes the PK info.
        blueCountDown = CountdownTimer(180, 1, { seconds: Int ->
            findViewById<TextView>(R.id.tvPkCountDown).text = (seconds * 1000L).toDateString("mm:ss")
        },
            {
                startPunish = false
                findViewById<TextView>(R.id.tvPkCountDown).text = "00:00"
                if (!userClient) {
                    micVM.refreshPkInfo()
                }
            })

        //初始化pk 字体
        binding.tvRedNum.typeface = if (isInEditMode) Typeface.createFromAsset(
            context.assets,
            "fonts/pk_countdown.otf"
        ) else
            TypeFaceExt.getTypeFace("fonts/pk_countdown.otf")
        // In the layout editor the font is read straight from assets; at runtime TypeFaceExt
        // supplies it.
        binding.tvBlueNum.typeface =
            if (isInEditMode)
                Typeface.createFromAsset(context.assets, "fonts/pk_countdown.otf")
            else
                TypeFaceExt.getTypeFace("fonts/pk_countdown.otf")

        // This only responds while in the InMic state: the co-hosts' PK starts with an invitation.
        binding.ivPk.click {
            if (MicManager.micStatus == MicStatus.InMic) {
                BottomConfirmPopup.show(context,
                    string(R.string.continue_to_pk_confirm),
                    micVM::inviteToPk
                )
            }
        }

        //离开连麦
        binding.ivExitMic.click {
            // The confirm text has the anchor's name formatted into it.
            BottomConfirmPopup.show(context,
                string(R.string.exit_pk_and_end_lianmai_confirm).format(MicManager.anchorInfo?.name),
                MicPKExitAction(this@MicPKView)
            )
        }

        //离开pk 或者开启惩罚阶段
        binding.ivExitPk.click {
            // Before the punish phase this asks whether to leave the PK, and during it the text is
            // about the punishment.
            BottomConfirmPopup.show(
                context, string(if (startPunish) R.string.pk_start_to_punish_toske else R.string.pk_not_start_to_exit_toske),
                MicPKToggleAction(this@MicPKView)
            )
        }

        binding.ivMute.click {
            micVM.changeMicMute()
        }

        // Posted so that measuredWidth is known after layout; this centres ivLight.
        post {
            binding.ivLight.translationX = measuredWidth / 2.0f
        }
    }

    /**
     * Both onConfirm and onCancel leave tvPkCountDown hidden; the text is refreshed from
     * PkCountDown only while inviting. Calls made while detached are ignored.
     */
    override fun onConfirm() {
        if (!isAttachedToWindow) return
        post {
            if (MicManager.micStatus == MicStatus.InvitingPK) {
                binding.tvPkCountDown.text = "${PkCountDown.remainSeconds}s"
            }
            binding.tvPkCountDown.gone()
        }

    }

    override fun onCancel() {
        if (!isAttachedToWindow) return
        post {
            binding.tvPkCountDown.gone()
            if (MicManager.micStatus == MicStatus.InvitingPK) {
                binding.tvPkCountDown.text = "${PkCountDown.remainSeconds}s"
            }
        }
    }

    /**
     * While inviting, shows the selected index as seconds.
     */
    override fun onSelect(index: Int) {
        if (!isAttachedToWindow) return
        post {
            if (MicManager.micStatus == MicStatus.InvitingPK) {
                binding.tvPkCountDown.visible()
                binding.tvPkCountDown.text = "${index}s"
            }
        }
    }

    /**
     * On the userClient side a muted icon is hidden rather than shown closed.
     */
    fun updateMuteIcon(isMute: Boolean) {
        binding.ivMute.setImageResource(if (isMute) R.drawable.anchor_ic_mike_close else R.drawable.anchor_ic_mike_open)
        if (userClient && isMute) {
            binding.ivMute.gone()
        } else {
            binding.ivMute.visible()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The contains check keeps the view listed only once across re-attaches.
        if (!PkCountDown.views.contains(this)) PkCountDown.views.add(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Both timers stop on detach, and re-attaching does not restart them.
        blueCountDown.cancel()
        redCountDown.cancel()
        if (PkCountDown.views.contains(this)) PkCountDown.views.remove(this)
    }

    /**
     * Updates the bar, numbers, emoji and lightning from one gift tally; onScaleVideo gets the
     * lightning's x once layout allows.
     */
    fun applyGiftSum(pkGiftSum: PkGiftSum, onScaleVideo: (Int) -> Unit) {
        // 礼物值比上次小时忽略
        lastPkGiftSum?.let { if (pkGiftSum.accepterGiftsSum < it.accepterGiftsSum) return }
        // A drop on either side rejects the whole update; this method reads lastPkGiftSum but
        // never writes it.
        lastPkGiftSum?.let { if (pkGiftSum.initiatorGiftsSum < it.initiatorGiftsSum) return }

        // Self is the initiator's sum when the current anchor started the PK, and the accepter's
        // sum otherwise.
        val selfGiftSum =
            (if (RtmViewModel.currentAnchorId == pkGiftSum.initiatorId) pkGiftSum.initiatorGiftsSum else pkGiftSum.accepterGiftsSum).toInt()
        val targetGiftSum =
            (if (RtmViewModel.currentAnchorId == pkGiftSum.initiatorId) pkGiftSum.accepterGiftsSum else pkGiftSum.initiatorGiftsSum).toInt()
        //设置血条
        binding.pbBlood.max = pkGiftSum.initiatorGiftsSum.toInt() + pkGiftSum.accepterGiftsSum.toInt()
        binding.pbBlood.progress = selfGiftSum
        // With no gifts on either side, 1 of 2 keeps the split in the middle.
        if (binding.pbBlood.max == 0) {
            binding.pbBlood.max = 2
            binding.pbBlood.progress = 1
        }

        //设置PK值
        binding.tvRedNum.text = selfGiftSum.toString()
        binding.tvBlueNum.text = targetGiftSum.toString()
        // Uses this view's width, not the bar's: progress 3 of max 4 in an 800 px view puts
        // ivLight at 600.
        binding.ivLight.translationX = 1.0f * binding.pbBlood.progress / binding.pbBlood.max * measuredWidth
        var emojiWidth: Int

        // The 64-unit "jiayou" emoji is used when self is behind or both are zero; the 40-unit
        // "chongchong" one is used when self leads or the sums tie above zero.
        if ((selfGiftSum < targetGiftSum && targetGiftSum != 0) || (selfGiftSum == 0 && targetGiftSum == 0)) {
            binding.ivEmoji.width(if (DeviceUtils.isTablet()) AdaptScreenUtils.pt2Px(64f) else ConvertUtils.dp2px(64f))
            emojiWidth = if (DeviceUtils.isTablet()) AdaptScreenUtils.pt2Px(64f) else ConvertUtils.dp2px(64f)
            // The tag check stops the same animation from restarting on every update.
            if (binding.ivEmoji.tag != "jiayou") {
                binding.ivEmoji.tag = "jiayou"
                binding.ivEmoji.loadSvgaAnimation("svga/pk_progress_jiayou.svga")
            }
        } else {
            binding.ivEmoji.width(if (DeviceUtils.isTablet()) AdaptScreenUtils.pt2Px(40f) else ConvertUtils.dp2px(40f))
            emojiWidth = if (DeviceUtils.isTablet()) AdaptScreenUtils.pt2Px(40f) else ConvertUtils.dp2px(40f)
            if (binding.ivEmoji.tag != "chongchong") {
                binding.ivEmoji.tag = "chongchong"
                binding.ivEmoji.loadSvgaAnimation("svga/pk_progress_chongchong.svga")
            }
        }
        //设置表情位置
        emojiPositionTask?.let { binding.ivEmoji.removeCallbacks(it) }
        // Posted so that the bar's measured width is current. Example: bar 600, progress 1 of 4,
        // emoji 64 px gives 150 - 51.2 = 98.8.
        val task = Runnable {
            val bloodBarWidth = binding.pbBlood.measuredWidth.toFloat()
            val startX = (1.0f * binding.pbBlood.progress / binding.pbBlood.max) * bloodBarWidth - emojiWidth * 0.8f
            if (startX != binding.ivEmoji.translationX) {
                binding.ivEmoji.translationX = startX
            }
        }
        emojiPositionTask = task
        binding.ivEmoji.post(task)
        binding.ivLightingPk.visible()
        binding.ivLightingPk.load(R.drawable.bg_pk_lightning)
        // 按双方差值偏移闪电位置，最多偏移宽度的10%
        post {
            // The same formula as runScaleLightingPk, run after layout so that measuredWidth is
            // valid.
            val offset = when {
                selfGiftSum > targetGiftSum -> measuredWidth * 0.1f * (selfGiftSum - targetGiftSum) / selfGiftSum
                selfGiftSum < targetGiftSum -> -measuredWidth * 0.1f * (targetGiftSum - selfGiftSum) / targetGiftSum
                else -> 0f
            }
            val lightingX = (measuredWidth / 2 + offset).toInt()
            // The callback gets the x before the lightning moves to it.
            onScaleVideo(lightingX)
            binding.ivLightingPk.translationX = lightingX.toFloat()
        }
        LogUtils.i("PKResult: MICPKVIEW MIC_STATUS = ${MicManager.micStatus},selfProgress = $selfGiftSum targetProgress = $targetGiftSum")
    }

    /**
     * Unlike resetToMic, this also hides the mic row, leaving the panel empty.
     */
    fun stopPk() {
        binding.llMic.gone()
        hidePkViews()
        redCountDown.cancel()
        blueCountDown.cancel()
    }

    fun hidePkViews() {
        binding.llPk.gone()
        binding.ivLightingPk.gone()
        binding.ivMute.gone()
        binding.llTop3.gone()
        binding.ivRedResult.gone()
        binding.ivBlueResult.gone()
    }

    /**
     * Returns to the mic layout, with the row shown only on the host side and the mute icon reset
     * to closed.
     */
    fun resetToMic() {
        redCountDown.cancel()
        blueCountDown.cancel()
        hidePkViews()
        if (userClient) binding.llMic.gone() else binding.llMic.visible()
        binding.ivMute.setImageResource(R.drawable.anchor_ic_mike_close)
    }

    /*
    * 开始对战
    * */
    fun startPk(redTime: Int, blueTime: Int) {
        // In the layout editor nothing starts, because the timers and view model need a running
        // app.
        if (isInEditMode) return

        binding.llMic.gone()
        binding.llPk.visible()
        binding.llCountDownView.visible()
        binding.tvPkCountDown.gone()
        binding.ivMute.visible()
        binding.ivTime.setImageResource(R.drawable.anchor_time_ic_pk_team2)
        // The bar starts at 1 of 2, the neutral midpoint.
        binding.pbBlood.max = 2
        binding.pbBlood.progress = 1
        binding.tvRedNum.text = "0"
        binding.tvBlueNum.text = "0"
        binding.ivEmoji.visible()
        binding.ivEmoji.width(if (DeviceUtils.isTablet()) AdaptScreenUtils.pt2Px(64f) else ConvertUtils.dp2px(64f))
        // After layout, the emoji is centred on the bar and shifted left by 80% of its 64-unit
        // width.
        binding.ivEmoji.post {
            binding.ivEmoji.tag = "jiayou"
            binding.ivEmoji.loadSvgaAnimation("svga/pk_progress_jiayou.svga")
            binding.ivEmoji.translationX =
                binding.pbBlood.measuredWidth / 2.0f - (if (DeviceUtils.isTablet()) AdaptScreenUtils.pt2Px(64f) else ConvertUtils.dp2px(64f)) * 0.8f
        }
        // The old timer is cancelled before it is replaced, so it cannot keep ticking into
        // tvPkCountDown.
        redCountDown.cancel()
        redCountDown = CountdownTimer(redTime, 1, { seconds: Int ->
            findViewById<TextView>(R.id.tvPkCountDown).text = (seconds * 1000L).toDateString("mm:ss")
            if (seconds <= 10) {
                PKCountDownAnimPopup2.showCountDown(seconds)
            }
        }, {
            findViewById<TextView>(R.id.tvPkCountDown).text = "00:00"
            startPunish = true
            if (!userClient) {
                micVM.loadPkStatus()
            }
        })
        blueCountDown.cancel()
        blueCountDown = CountdownTimer(blueTime, 1, { seconds: Int ->
            findViewById<TextView>(R.id.tvPkCountDown).text = (seconds * 1000L).toDateString("mm:ss")
        },
            {
                startPunish = false
                findViewById<TextView>(R.id.tvPkCountDown).text = "00:00"
                if (!userClient) {
                    micVM.refreshPkInfo()
                }
            })
        // Only the fight timer starts here; the punish timer waits for startPunishCountdown.
        redCountDown.start()
        startPunish = false
        binding.ivLight.translationX = measuredWidth.toFloat() / 2
        if (userClient) {
            binding.ivMute.gone()
            binding.ivExitMic.invisible()
            // An empty handler replaces the mute click so that taps do nothing on this side.
            binding.ivMute.click { }
            binding.ivPk.invisible()
            binding.ivExitPk.gone()
        }
        // Three empty Users show placeholder seats until real rankings arrive.
        showTop3("", ArrayList<User>().apply {
            add(User())
            add(User())
            add(User())
        }, ArrayList<User>().apply {
            add(User())
            add(User())
            add(User())
        })
        binding.ivLightingPk.visible()
        binding.ivLightingPk.load(R.drawable.bg_pk_lightning)
        // The lightning is centred once the width is known.
        post {
            binding.ivLightingPk.translationX = measuredWidth / 2.0f
        }
    }

    //展示PK结果
    fun showResult(isDraw: Boolean, winnerId: String, isSelf: Boolean) {
        // An empty winnerId skips the whole result, draws included.
        if (winnerId.isEmpty()) return
        binding.ivLightingPk.gone()
        binding.ivLightingPk.translationX = 0f
        binding.ivRedResult.visible()
        binding.ivBlueResult.visible()
        binding.llCountDownView.gone()
        binding.ivTime.setImageResource(R.drawable.anchor_time_ic_pk_team)
        binding.ivEmoji.visible()
        // The emoji shrinks to 20 units, and its position below is shifted left by 10, half of
        // that.
        binding.ivEmoji.width(if (DeviceUtils.isTablet()) AdaptScreenUtils.pt2Px(20f) else ConvertUtils.dp2px(20f))
        if (isDraw) {
            binding.ivRedResult.setImageResource(R.drawable.anchor_time_ic_pk_even)
            binding.ivBlueResult.setImageResource(R.drawable.anchor_time_ic_pk_even)
            if (binding.ivEmoji.tag != "lose") {
                binding.ivEmoji.tag = "lose"
                binding.ivEmoji.loadSvgaAnimation("svga/pk_progress_lose.svga")
            }
        } else {
            // Red is the current anchor, so that side gets the win icon when it is the winner.
            if (winnerId == RtmViewModel.currentAnchorId) {
                binding.ivRedResult.setImageResource(R.drawable.anchor_time_ic_pk_win)
                binding.ivBlueResult.setImageResource(R.drawable.anchor_time_ic_pk_lost)
                if (binding.ivEmoji.tag != "win") {
                    binding.ivEmoji.tag = "win"
                    binding.ivEmoji.loadSvgaAnimation("svga/pk_progress_win.svga")
                }
            } else {
                binding.ivRedResult.setImageResource(R.drawable.anchor_time_ic_pk_lost)
                binding.ivBlueResult.setImageResource(R.drawable.anchor_time_ic_pk_win)
                if (binding.ivEmoji.tag != "lose") {
                    binding.ivEmoji.tag = "lose"
                    binding.ivEmoji.loadSvgaAnimation("svga/pk_progress_lose.svga")
                }
            }
        }
        emojiPositionTask?.let { binding.ivEmoji.removeCallbacks(it) }
        val task = Runnable {
            val bloodBarWidth = binding.pbBlood.measuredWidth.toFloat()
            val startX = (1.0f * binding.pbBlood.progress / binding.pbBlood.max) * bloodBarWidth -
                    (if (DeviceUtils.isTablet()) AdaptScreenUtils.pt2Px(10f) else ConvertUtils.dp2px(10f))
            if (startX != binding.ivEmoji.translationX) {
                binding.ivEmoji.translationX = startX
            }
        }
        emojiPositionTask = task
        binding.ivEmoji.post(task)
        // Only the fight timer is cancelled; the punish timer is left as it is.
        redCountDown.cancel()
        // For the own side, the panel returns to the mic layout after 3000 ms.
        if (isSelf) postDelayed({ resetToMic() }, 3000)

    }

    /**
     * Enters the punish phase, which the blue timer ends by clearing startPunish.
     */
    fun startPunishCountdown() {
        binding.llMic.gone()
        binding.ivLightingPk.gone()
        binding.ivLightingPk.translationX = 0f
        binding.ivTime.setImageResource(R.drawable.anchor_time_ic_pk_team)
        binding.llCountDownView.visible()
        startPunish = true
        blueCountDown.start()
    }

    // The steps MicPKTask posts.
    fun updateCountdown() {
        // Outside the inviting state the text is left unchanged.
        if (MicManager.micStatus == MicStatus.InvitingPK) binding.tvPkCountDown.text = "${PkCountDown.remainSeconds}s"
    }

    fun startInvitingAnimation() {
        binding.tvPkCountDown.visible()
        updateCountdown()
    }

    // One pulse of the centre lightning.
    fun startCycleAnimation() {
        binding.ivLightingPk.visible()
        // A single pulse: the view scales to 1.2 over 500 ms, then back to 1 over 500 ms.
        binding.ivLightingPk.animate().scaleX(1.2f).scaleY(1.2f).setDuration(500)
            .withEndAction { binding.ivLightingPk.animate().scaleX(1f).scaleY(1f).setDuration(500) }
    }

    // The emoji sits at the split point, shifted left by 80% of its width (as in applyGiftSum).
    fun positionEmojis() {
        // Uses the emoji's layout-param width rather than a fixed size.
        binding.ivEmoji.translationX = 1.0f * binding.pbBlood.progress / binding.pbBlood.max *
                binding.pbBlood.measuredWidth - binding.ivEmoji.layoutParams.width * 0.8f
    }

    /**
     * Statuses other than these three leave the view as it is.
     */
    fun updateState() {
        when (MicManager.micStatus) {
            MicStatus.InvitingPK -> startInvitingAnimation()
            MicStatus.InMic -> resetToMic()
            MicStatus.None -> stopPk()
            else -> {}
        }
    }

    fun showTop3(anchorId: String?, redList: ArrayList<User>?, blueList: ArrayList<User>?) {
        // Pads each list in place to three entries with empty Users; longer lists are not trimmed,
        // and a null list stays null.
        if ((redList?.size ?: 0) < 3) {
            repeat(3 - (redList?.size ?: 0)) {
                redList?.add(User())
            }
        }
        if ((blueList?.size ?: 0) < 3) {
            repeat(3 - (blueList?.size ?: 0)) {
                blueList?.add(User())
            }
        }
        binding.llTop3.visible()
        //显示前3名
        val leftList = if (anchorId == RtmViewModel.currentAnchorId) redList!! else blueList!!
        // The left list is reversed in the caller's own list, so [A, B, C] becomes [C, B, A].
        // Red's seats then run from right to left.
        Collections.reverse(leftList)
        binding.redTop3.horizontal().adapter = TopUserAdapter(leftList, true)

        val rightList = if (anchorId == RtmViewModel.currentAnchorId) blueList!! else redList!!
        binding.blueTop3.horizontal().adapter = TopUserAdapter(rightList, false)
    }

    /**
     * Binds one ranked User per seat; redTeam picks the seat-frame order for the reversed list.
     */
    inner class TopUserAdapter(datas: List<User>, val redTeam: Boolean = false) :
        EasyAdapter<User>(datas, R.layout.item_user_top3) {
        override fun bind(holder: ViewHolder, t: User, position: Int) {
            // A User without an id is a padding placeholder and shows the default avatar.
            if (t.id.isNullOrEmpty()) {
                holder.getView<ImageView>(R.id.ivAvatar)
                    .load(R.drawable.ic_live_default_user, isCircle = true)

                setSeatIcon(redTeam, holder.getView<ImageView>(R.id.ivSeat), position)
            } else {
                holder.getView<ImageView>(R.id.ivAvatar)
                    .load(t.avatar, R.drawable.ic_live_default_user, isCircle = true)
                // An MVP gets the MVP icon lifted by 8 units through a negative top margin.
                if (t.pkMVP == true) {
                    holder.getView<ImageView>(R.id.ivSeat)
                        .margin(topMargin = -(if (DeviceUtils.isTablet()) AdaptScreenUtils.pt2Px(8f) else ConvertUtils.dp2px(8f)))
                    holder.getView<ImageView>(R.id.ivSeat).setImageResource(R.drawable.anchor_ic_mvp)
                } else {
                    setSeatIcon(redTeam, holder.getView<ImageView>(R.id.ivSeat), position)
                }
            }
            // A new click listener is set on each bind, with this adapter and the panel.
            holder.itemView.click(action = RoomPKRankClickListener(this, this@MicPKView))
        }
    }

    // 红方列表已倒序，所以红方名次从右往左排
    private fun setSeatIcon(redTeam: Boolean, ivSeat: ImageView, position: Int) {
        // The margin is reset because a reused holder may still carry the MVP offset.
        ivSeat.margin(topMargin = 0)
        ivSeat.setImageResource(
            if (redTeam) {
                // Red position 0 holds the third-ranked user after the reversal, so it falls to
                // team3, while positions 1 and 2 get team2 and team1.
                when (position) {
                    1 -> R.drawable.anchor_ic_frame_team2
                    2 -> R.drawable.anchor_ic_frame_team1
                    else -> R.drawable.anchor_ic_frame_team3
                }
            } else {
                // Blue is not reversed, so positions 0, 1 and 2 map straight to team1, team2 and
                // team3.
                when (position) {
                    0 -> R.drawable.anchor_ic_frame_team1
                    1 -> R.drawable.anchor_ic_frame_team2
                    else -> R.drawable.anchor_ic_frame_team3
                }
            }
        )
    }
}

package app.liveroom

import android.media.MediaPlayer
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.transition.TransitionManager
import app.live.request.AppVM
import app.live.request.BackpackVM
import app.live.request.HomeViewModel
import app.live.request.LiveChannelCache
import app.live.request.MicManager
import app.live.request.StateViewModel
import app.rtm.ChatListener
import app.rtm.RotateStopRunnable
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.e0_2
import com.blankj.utilcode.util.t_2
import com.lxj.androidktx.base.BaseFragment
import com.lxj.androidktx.core.gone
import com.lxj.androidktx.core.height
import com.lxj.androidktx.core.postDelay
import com.lxj.androidktx.core.string
import com.lxj.androidktx.core.visible
import com.lxj.androidktx.widget.MarqueeTextView
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.agora.BaseRtmMessage
import com.fenvidex.liveapp.agora.ChatMsgData
import com.fenvidex.liveapp.databinding.FragmentBaseLiveBinding
import com.fenvidex.liveapp.popup.ChatInputPopup
import com.fenvidex.liveapp.tool.LiveTopBanner
import com.fenvidex.liveapp.ui.live.ExitSource
import com.fenvidex.liveapp.vm.LiveInfo
import com.fenvidex.liveapp.vm.LiveRoomInfo.SurfWheel
import com.fenvidex.liveapp.vm.LiveRoomInfo.SurfWheel.Status
import com.fenvidex.liveapp.vm.LiveViewModel
import com.fenvidex.liveapp.vm.MicType
import com.fenvidex.liveapp.vm.MicUserStatus
import com.fenvidex.liveapp.widget.BigLevelUpgradeView
import com.fenvidex.liveapp.widget.LevelUpgradeView
import com.fenvidex.liveapp.widget.RedPackView
import com.fenvidex.liveapp.widget.wheelsruflibrary.view.WheelSurfView
import com.youth.banner.Banner
import java.util.Arrays

open class LiveRoomFragment : BaseFragment<FragmentBaseLiveBinding>(), t_2.a_2, ChatListener {

    @JvmField
    var liveInfo: LiveInfo? = null
    @JvmField
    var gameRatio = 0f

    @JvmField
    var isResumed = false
    @JvmField
    var isResumed2 = false

    val liveViewModel: LiveViewModel by viewModels()

    val homeViewModel: HomeViewModel by viewModels()

    val stateViewModel: StateViewModel by viewModels()

    val backpackVM: BackpackVM by viewModels()

    val chatInputPopup: ChatInputPopup by lazy { ChatInputPopup(requireContext()) }

    // 队列为空时隔一段时间再取下一条轮盘消息
    val wheelSlideRunnable = Runnable { slideWheel() }

    val circleLoopRunnable = Runnable { }

    /**
     * 切换动画效果
     */
    fun changeHeightRatio(ratio: Float) {
        val liveInfo = liveInfo
        if (liveInfo != null && isResumed) {
            LogUtils.log(LogUtils.D, "onPagerChangeObserver", "changeHeightRatio")
            // The ratio is stored only when liveInfo is set and the fragment is resumed, so a
            // change skipped here still applies on a later call.
            if (gameRatio == ratio) return
            // 游戏高度占屏幕比例变动时做个游戏显示动画
            gameRatio = ratio

            val transitionSet = androidx.transition.k_2()
                .apply {
                    O(250L)
                    M(androidx.transition.a_2())
                }
            // This must run before the height and translation changes below, because the
            // transition only animates changes made after it.
            TransitionManager.beginDelayedTransition(
                binding.liveMainView,
                transitionSet
            )

            val view = binding.liveMainView.findViewById<View>(2131297199)
            val view1 = binding.liveMainView.findViewById<View>(2131297013)
            val view2 = binding.liveMainView.findViewById<View>(2131296999)

            // Worked example: e0_2.b() = 1080 and ratio = 1.5 give a height of 720 and a
            // translationY of -720f below.
            val gameHeight = (e0_2.b() / ratio).toInt()
            binding.liveMainView.findViewById<View>(R.id.flGameContainer).height(gameHeight)

            if (liveInfo.isGameRoom) {
                binding.liveMainView.findViewById<ImageView>(R.id.ivExitGame).gone()
            } else {
                binding.liveMainView.findViewById<ImageView>(R.id.ivExitGame).visible()
            }
            if (!liveInfo.isGameRoom) {
                binding.liveMainView.findViewById<View>(R.id.ll_game).gone()
            }
            // The three views move up by exactly the game height.
            val translation = -gameHeight * 1.0f
            view.translationY = translation
            view1.translationY = translation
            view2.translationY = translation
        }
    }

    fun updateAnchorMic(baseRtmMessage: BaseRtmMessage<ChatMsgData>, playSound: Boolean) {
        // A missing or non-numeric waitNum drops the whole message with no UI change.
        val waitNum = baseRtmMessage.data?.waitNum?.toIntOrNull() ?: return
        binding.liveMainView.findViewById<ImageView>(2131296916)
            .setImageResource(if (waitNum == 0) 2131624408 else 2131624571)
        if (waitNum > 0) {
            binding.liveMainView.findViewById<View>(R.id.tv_apply_num).visible()
            binding.liveMainView.findViewById<TextView>(R.id.tv_apply_num).text = waitNum.toString()
        } else {
            binding.liveMainView.findViewById<View>(R.id.tv_apply_num).gone()
        }
        if (playSound && waitNum > 0) {
            // Each sound gets its own player, released when it finishes.
            val player = MediaPlayer.create(requireContext(), 2131755031)
            player.start()
            player.setOnCompletionListener { player.release() }
            val tipView = binding.liveMainView.findViewById<TextView>(2131297751)
            tipView.apply {
                visible()
                text = String.format(string(2131821028), baseRtmMessage.data?.fromUserName)
            }
            postDelay(3000L) { tipView.gone() }
        }
    }

    override fun onChatEvent18(baseRtmMessage: BaseRtmMessage<ChatMsgData>) {
        var des = ""
        // With several tasks of the same id, the last remark wins; a null remark becomes empty
        // text.
        for (wheelTaskEntity in SurfWheel.wheelGiftList) {
            if (wheelTaskEntity.id == baseRtmMessage.data?.taskId) {
                des = wheelTaskEntity.taskRemark ?: ""
                LogUtils.log(LogUtils.D, "WheelSurfPanView", "wheelTaskEntity.taskRemarkId = ${wheelTaskEntity.taskRemarkId} baseRtmMessage.data?.wheelResultPosition = ${baseRtmMessage.data?.wheelResultPosition}")
            }
        }
        LogUtils.log(LogUtils.D, "WheelSurfPanView", "getmDeses =${Arrays.toString(binding.liveMainView.findViewById<WheelSurfView>(2131297997).getmDeses())}")
        val list = binding.liveMainView.findViewById<WheelSurfView>(2131297997).getmDeses().orEmpty().toMutableList()
        // If several slices share the text, the last index wins; with no match,
        // wheelResultPosition keeps the value it arrived with.
        for ((index, s) in list.withIndex()) {
            if (des == s) {
                baseRtmMessage.data?.wheelResultPosition = index
                LogUtils.log(LogUtils.D, "WheelSurfPanView", "des = ${des} | index = ${index} baseRtmMessage.data?.wheelResultPosition = ${baseRtmMessage.data?.wheelResultPosition}")
            }
        }
        LogUtils.log(LogUtils.D, "WheelSurfPanView", "onStartRotateWheel LiveRoomInfo.SurfWheel.wheelGiftList = ${SurfWheel.wheelGiftList} baseRtmMessage.data?.wheelResultPosition = ${baseRtmMessage.data?.wheelResultPosition}")

        // Queue the message before checking status, so the slideWheel call below (or a later
        // retry) finds it; while a spin is running it just waits here.
        SurfWheel.messageQueue.offer(baseRtmMessage.data!!)

        // Start only when idle. The previous status is kept in SurfWheel.status before switching
        // to Rotate.
        if (SurfWheel.statusLiveData.value != Status.Rotate) {
            SurfWheel.status = SurfWheel.statusLiveData.value
            SurfWheel.statusLiveData.postValueAndSuccess(Status.Rotate)
            slideWheel()
        }
    }

    fun slideWheel() {
        binding.liveMainView.findViewById<View>(R.id.iv_slide).gone()
        val data = SurfWheel.messageQueue.poll()
        if (data != null) {
            LogUtils.log(LogUtils.D, "wheelSlideRunnable", "removeCallbacks")
            // Drop any pending empty-queue retry so it can't poll again on top of this spin.
            SurfWheel.handler.removeCallbacks(wheelSlideRunnable)
            SurfWheel.hideText = data.fromUserId
            LogUtils.log(LogUtils.D, "WheelSurfPanView", " startRotate :it.wheelResultPosition = ${data.wheelResultPosition}")
            val wheelSurfView = binding.liveMainView.findViewById<WheelSurfView>(2131297997)
            val wheelResultPosition = data.wheelResultPosition
            wheelSurfView.idleAnimation.stop()
            wheelSurfView.panView.visibility = View.VISIBLE
            wheelSurfView.resetRotation()
            // Spin and stop only when a rotate listener is set; the status below becomes Rotate
            // either way.
            if (wheelSurfView.rotateListener != null) {
                wheelSurfView.panView.startSpin(wheelSurfView.rotateDuration)
                // 转动结束后停在结果位置
                wheelSurfView.postDelayed(
                    RotateStopRunnable(wheelSurfView, wheelResultPosition),
                    wheelSurfView.rotateDuration
                )
            }
            SurfWheel.statusLiveData.postValueAndSuccess(Status.Rotate)
        } else {
            SurfWheel.statusLiveData.postValueAndSuccess(Status.CenterStart)
            LogUtils.log(LogUtils.D, "wheelSlideRunnable", "postDelayed")
            SurfWheel.handler.postDelayed(wheelSlideRunnable, 3000L)
        }
    }

    override fun onChatEvent19(baseRtmMessage: BaseRtmMessage<ChatMsgData>) {
        // Only envelopes from this room's anchor update the grab list, but every envelope still
        // joins the display queue below.
        if (baseRtmMessage.data?.anchormanId == liveInfo?.anchormanId) {
            // 发出发包消息,更新待抢包列表
            getRedEnvelopeVm().also {
                // With no state loaded yet, load the full list instead of inserting one entry.
                if (it.redEnvelopeState.value == null) {
                    it.loadRedEnvelope()
                } else {
                    it.redEnvelopeState.value?.also { redPacketEntity ->
                        baseRtmMessage.data?.redEnvelopeSend?.apply {
                            // Subtype 11 goes to the common list; any other subtype, including
                            // null, goes to the super list.
                            if (redEnvelopeSubType != null && redEnvelopeSubType == 11) {
                                if (redPacketEntity.commonRedEnvelopeList.isNullOrEmpty()) {
                                    redPacketEntity.commonRedEnvelopeList = mutableListOf()
                                    redPacketEntity.commonRedEnvelopeList?.add(this)
                                } else {
                                    // Inserting at size appends to the end.
                                    redPacketEntity.commonRedEnvelopeList?.add(
                                        redPacketEntity.commonRedEnvelopeList?.size ?: 0,
                                        this
                                    )
                                }
                                // Sorting needs at least two entries.
                                if (redPacketEntity.commonRedEnvelopeList != null && redPacketEntity.commonRedEnvelopeList!!.size > 1) { // 连续和超级红包排个序
                                    redPacketEntity.commonRedEnvelopeList!!.sortWith(
                                        CommonRedEnvelopeComparator()
                                    )
                                }

                            } else {
                                if (redPacketEntity.superRedEnvelopeList.isNullOrEmpty()) {
                                    redPacketEntity.superRedEnvelopeList = mutableListOf()
                                    redPacketEntity.superRedEnvelopeList?.add(this)
                                } else {
                                    redPacketEntity.superRedEnvelopeList?.add(
                                        redPacketEntity.superRedEnvelopeList?.size ?: 0,
                                        this
                                    )
                                }
                                if (redPacketEntity.superRedEnvelopeList != null && redPacketEntity.superRedEnvelopeList!!.size > 1) { // 连续和超级红包排个序
                                    redPacketEntity.superRedEnvelopeList!!.sortWith(
                                        SuperRedEnvelopeComparator()
                                    )
                                }
                            }
                            // 更新列表
                            it.redEnvelopeState.postValueAndSuccess(redPacketEntity)

                        }
                    }

                }
            }

        }
        // 加入红包展示队列,当前没有展示中的就开始展示
        val luckyView = binding.liveMainView.findViewById<RedPackView>(R.id.luckyView)
        val data = baseRtmMessage.data!!
        luckyView.pendingData.add(data)
        LogUtils.log(LogUtils.D, "LiveViewCacheInstance", "luckyView data = $data")
        // Start showing only when nothing is on screen; otherwise RedPackView keeps it pending.
        if (luckyView.showingData == null) {
            luckyView.showNext()
        }
    }

    fun circleLoop(view: MarqueeTextView) {
        LogUtils.log(LogUtils.D, "circleLoop", "circleLoop")
        view.postDelayed(circleLoopRunnable, 6000L)
    }

    open fun exitRoom(source: ExitSource, onExit: (() -> Unit)?) {
        val liveInfo = liveInfo
        if (liveInfo != null) {
            // Removing the channel from the cache is the base exit step; subclasses override this
            // method.
            LiveChannelCache.channelIds.remove(liveInfo.channelId)
        }
    }

    override fun onChatEvent22(baseRtmMessage: BaseRtmMessage<ChatMsgData>) {
        // Both resume flags must be set, or the upgrade is ignored.
        if (!isResumed || !isResumed2) return
        // When the upgrade is the current user's own, reload the user profile.
        if (baseRtmMessage.data?.fromUserId == AppVM.userLiveData.value?.id) {
            AppVM.loadUser()
        }
        // Above dan 5 goes straight to the big view, and a null dan counts as 0. The small view
        // can hand an item on to the big view through the callback.
        if ((baseRtmMessage.data?.fromUserDan ?: 0) > 5) {
            binding.liveMainView.findViewById<BigLevelUpgradeView>(R.id.bigLv)?.enqueue(
                baseRtmMessage.data!!
            )
        } else {
            binding.liveMainView.findViewById<LevelUpgradeView>(R.id.lv)?.enqueue(
                baseRtmMessage.data!!
            ) {
                binding.liveMainView.findViewById<BigLevelUpgradeView>(R.id.bigLv)
                    ?.enqueue(
                        it
                    )
            }
        }
    }

    override fun onChatEvent23(baseRtmMessage: BaseRtmMessage<ChatMsgData>) {
        val adapter = binding.liveMainView.findViewById<Banner<*, *>>(R.id.topBanner)?.adapter as LiveTopBanner
        // Only the item at index 1 holds the gift total, but the whole range is refreshed.
        adapter.items[1].topSum = baseRtmMessage.data?.totalGiftSum ?: 0L
        adapter.notifyItemRangeChanged(0, adapter.itemCount)
    }

    override fun onChatEvent24(baseRtmMessage: BaseRtmMessage<ChatMsgData>) { // 用户下麦
        // A seat is freed only in user-video mode, when mics are unlocked and the local user is
        // not on a mic.
        if (MicManager.micType == MicType.UserVideo && !MicManager.isLocked && MicManager.micUserStatus != MicUserStatus.InMic) {
            baseRtmMessage.data?.siteNumber?.let { siteNumber ->
                MicManager.micUsers.remove(siteNumber.toInt())
            }
        }
    }
}

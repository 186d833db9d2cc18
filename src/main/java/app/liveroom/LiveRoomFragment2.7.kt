package app.liveroom

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.androidktx.core.click
import com.lxj.androidktx.core.gone
import com.lxj.androidktx.core.load
import com.lxj.androidktx.core.postDelay
import com.lxj.androidktx.core.remove
import com.lxj.androidktx.core.string
import com.lxj.androidktx.core.visible
import com.lxj.androidktx.widget.MarqueeTextView
import com.lxj.xpopup.core.PopupInfo
import com.blankj.utilcode.util.LogUtils
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.agora.BaseRtmMessage
import com.fenvidex.liveapp.agora.ChatMsgData
import com.fenvidex.liveapp.popup.LiveMenuPopup
import com.fenvidex.liveapp.popup.UserEnterAudioMicPopup
import com.fenvidex.liveapp.ui.live.ExitSource
import com.fenvidex.liveapp.vm.InviteMicType
import com.fenvidex.liveapp.vm.LiveInfo
import com.fenvidex.liveapp.vm.MicStatus
import com.fenvidex.liveapp.vm.MicType
import com.fenvidex.liveapp.vm.RoomBackItem
import com.fenvidex.liveapp.vm.SimpleUser
import com.fenvidex.liveapp.vm.UserRoleNum
import com.fenvidex.liveapp.widget.ArcCircleView
import com.fenvidex.liveapp.widget.BigGiftView
import com.fenvidex.liveapp.widget.BigLevelUpgradeView
import com.fenvidex.liveapp.widget.DanMuView
import com.fenvidex.liveapp.widget.EnterRoomView
import com.fenvidex.liveapp.widget.GiftView
import com.fenvidex.liveapp.widget.LayoutMode
import com.fenvidex.liveapp.widget.LevelUpgradeView
import com.fenvidex.liveapp.widget.LuckyView
import com.fenvidex.liveapp.widget.RecommendLivingAnchorView
import com.fenvidex.liveapp.widget.StickerDragLayout
import app.live.request.MicManager
import app.rtm.RtcEngineListener
import app.rtm.RtmViewModel
import app.chat.ViewCache

class LiveRoomFragment2 : LiveRoomFragment(), RtcEngineListener {


    var userRole: UserRoleNum? = null

    var recommendView: RecommendLivingAnchorView? = null
    val handler = Handler(Looper.getMainLooper())

    val players = arrayListOf<AgoraPlayerFragment>()

    var position = 0

    /**
     * isResumed2 is true only while the pager index broadcast on "LivePagerChange" equals this
     * page's position; every other index clears it.
     */
    val pagerChangeObserver = Observer<Int> {
        if (it.toInt() == position) {
            isResumed2 = true
        } else {
            isResumed2 = false
        }
    }

    /**
     * 重置房间数据
     */
    fun resetLive() {
        // Cleared first so that callbacks arriving during teardown treat this page as not current.
        isResumed2 = false
        chatInputPopup?.let { popup ->
            popup.binding?.etInput?.setText("")
            popup.binding?.etInput?.hint = popup.string(R.string.hint_say_something)
        }

        // The user list is cleared in place and then the adapter is told, so the RecyclerView
        // never binds rows that are gone.
        liveVm.userList.value?.clear()

        val rvUserList = binding.liveMainView.findViewById<RecyclerView>(R.id.rvUserList)
        rvUserList.adapter?.notifyDataSetChanged()

        // 清空之前消息
        rtmMessageFlow.clear()
        val rvMessageList = binding.liveMainView.findViewById<RecyclerView>(R.id.rvMessageList)
        rvMessageList.adapter?.notifyDataSetChanged()

        binding.liveMainView.findViewById<View>(R.id.rlSeatContainer).gone()
        RtmViewModel.leaveChannel(liveInfo?.channelId ?: "")

        // 轮播
        binding.liveMainView.findViewById<MarqueeTextView>(R.id.marqueeTextView)
            .removeCallbacks(circleLoopRunnable)

        // 弹幕
        val danMuView = binding.liveMainView.findViewById<DanMuView>(R.id.danMuView)
        danMuView.removeAllViews()
        danMuView.list.clear()

        // 普通礼物
        binding.liveMainView.findViewById<GiftView>(R.id.giftView).clearAll()

        // 升级章
        binding.liveMainView.findViewById<LevelUpgradeView>(R.id.upgradeView).clearAll()

        // 升级
        val bigLevelUpgradeView =
            binding.liveMainView.findViewById<BigLevelUpgradeView>(R.id.bigLevelUpgradeView)
        bigLevelUpgradeView.clear()

        // 大进场
        val enterRoomView = binding.liveMainView.findViewById<EnterRoomView>(R.id.enterRoomView)
        enterRoomView.reset()

        // 大礼物章
        val BigGiftView = binding.liveMainView.findViewById<BigGiftView>(R.id.bigGiftView)
        // Pending handler messages are dropped before currData is nulled, so a queued step cannot
        // bring back the previous room's gift animation.
        BigGiftView.mHandler.removeCallbacksAndMessages(null)
        BigGiftView.currData = null
        ViewCache.viewCache.clear()
        BigGiftView.removeAllViews()

        // 快捷礼物
        val quickGiftView = binding.liveMainView.findViewById<View>(R.id.quickGiftView)
        quickGiftView.gone()

        // 幸运礼物
        val luckyView = binding.liveMainView.findViewById<LuckyView>(R.id.luckyView)
        luckyView.currData = null
        luckyView.removeAllViews()
        luckyView.list.clear()

        // 贴纸
        val stickerDragLayout = binding.liveMainView.findViewById<StickerDragLayout>(R.id.sticker_drag_layout)
        stickerDragLayout.removeAllViews()

        // The gift bar comes back after 500 ms, not straight away.
        postDelay(500) {
            topBar.enableGiftBar()
        }

        // 清空ViewCache缓存
        ViewCache.viewCache.clear()

        leaveRoom(ExitSource.SlideOut, null)

        // 还原亲密度进度条
        binding.liveMainView.findViewById<ArcCircleView>(R.id.arcCircleView).setProgress(0f)

        // 领取定时器
        val timerVm = chatRoomVm
        timerVm.timerStarted = false
        timerVm.timerActive = false
        timerVm.timerTask?.cancel()
        handler.removeCallbacksAndMessages(null)

        binding.liveMainView.findViewById<MarqueeTextView>(R.id.tvRoomNotice).stopScroll()

        binding.liveMainView.gone()
        binding.tvDate.gone()
        binding.tvNumber.gone()

        chatVm.leaveRoom(liveInfo?.roomId ?: "", null)

        // Each player fragment is removed in its own transaction, then the list is emptied, so
        // players holds no detached fragments.
        players.forEach { floatingFragment ->
            childFragmentManager.beginTransaction().remove(floatingFragment).commit()
        }
        players.clear()

        logLeaveRoom()

        binding.liveGridContainer.mode = LayoutMode.One
        binding.micPkView.stopPk()
        binding.micPkView.gone()

        MicManager.setMicStatus(MicStatus.None)

        // 移除recommendView（房间列表）
        if (recommendView != null && recommendView?.parent != null) {
            binding.liveMainView.removeView(recommendView)
        }

        // The log runs before the listener is set to null, so it records the listener being
        // dropped.
        LogUtils.log(
            LogUtils.D,
            "startLive",
            "loadData liveRoomListener = ${RtmViewModel.liveRoomListener}"
        )

        RtmViewModel.liveRoomListener = null
        rtmMessageFlow.clear()
        userRole = UserRoleNum.None

        // Observers are removed last, after every view and list has been reset.
        unobserveAll()

    }

    /**
     * The view alignment runs even when liveInfo is null; only the mic and layout reset is
     * skipped.
     */
    override fun onChatEvent39(message: BaseRtmMessage<ChatMsgData>) {

        alignTopViewsBelowBanner()

        restoreCpPosition()

        if (liveInfo == null) return
        setMicType(MicType.None)

        if (liveInfo?.isShowWheel == true) {
            recommendView?.gone()
        } else {
            recommendView?.visible()
        }
        binding.liveGridContainer.mode = LayoutMode.One

        // Back to single layout: only the second player (index 1) is removed and players[0] stays.
        if (players.size > 1) {
            val removeAt = players[1]
            remove(removeAt)
            players.removeAt(1)
        }
        binding.micPkView.stopPk()
        binding.micPkView.gone()
    }

    /**
     * An explicit item always wins. Otherwise the room's own background is applied only if it has
     * an id, a background without an id resets it, and a null room background leaves everything as
     * it is.
     */
    fun applyRoomBackground(backgroundItem: RoomBackItem?) {
        if (backgroundItem != null) {
            applyBackground(backgroundItem)

        } else {
            val background = liveInfo?.liveRoomBackground
            val id = background?.id
            if (background != null) {
                if (id != null) {
                    applyBackground(background)
                } else {
                    micVm.resetBackground()
                }
            }
        }
    }

    override fun initData() {
        super.initData()
        binding.liveMainView.gone()
        // The sticky variant delivers the last posted page index at once, so isResumed2 is right
        // from the start. It is not tied to this fragment's lifecycle, unlike the observers below.
        LiveEventBus.get<Int>("LivePagerChange").observeStickyForever(pagerChangeObserver)
        LiveEventBus.get<Any>("TipsFollow").observe(this, LiveRoomEventObserver(this, 10))
        LiveEventBus.get<Any>("TipsSendGift").observe(this, LiveRoomEventObserver(this, 11))
        LiveEventBus.get<Any>("TipsSayHi").observe(this, LiveRoomEventObserver(this, 12))
        LiveEventBus.get<Any>("TipsShareLive").observe(this, LiveRoomEventObserver(this, 13))
        LiveEventBus.get<Any>("BlockAnchor").observe(this, LiveRoomEventObserver(this, 14))
        LiveEventBus.get<Any>("ChangeGameRatio").observe(this, LiveRoomEventObserver(this, 15))

    }

    override fun initView() {
        super.initView()

        // Without a "position" argument this is -1.
        position = arguments?.getInt("position") ?: -1

        // Without a LiveInfo argument nothing below runs, including playFirstVideo.
        val info = arguments?.getSerializable("liveInfo") as LiveInfo?
        if (info == null) return
        liveInfo = info

        binding.liveMainView.findViewById<StickerDragLayout>(R.id.sticker_drag_layout)?.editMode = false

        binding.liveMainView.findViewById<View>(R.id.ivVoice).gone()
        binding.liveMainView.findViewById<View>(R.id.ivLianmai).gone()
        binding.liveMainView.findViewById<View>(R.id.ivMoreMenu).visible()
        binding.liveMainView.findViewById<View>(R.id.ivShare).gone()
        binding.liveMainView.findViewById<View>(R.id.ivGift).visible()


        binding.liveMainView.findViewById<View>(R.id.ivMoreMenu).click {
            val popupInfo = com.lxj.androidktx.base.d_2.a(this).apply {
                v = true
                j = -1
                i = false
                m = false
            }
            popupInfo.let {
                LiveMenuPopup(
                    requireContext(),
                    false,
                    null,
                    liveInfo?.anchorName ?: "",
                    liveInfo?.avatar ?: "",
                    liveInfo?.anchormanId ?: "",
                    isLiveStarted,

                    refreshHallAction = RefreshHallAction(this@LiveRoomFragment2),
                    HostFromAnchor = ShowRoomActivityAction(this@LiveRoomFragment2),
                    BallAction = LoadAnchorAction(this@LiveRoomFragment2),
                    reportAction = LiveRoomResumeAction(this@LiveRoomFragment2),
                    shareAction = ResetAudioAction(this@LiveRoomFragment2),
                    checkContributeAction = ResetRoomAction(this@LiveRoomFragment2),
                ).apply { this.popupInfo = it }
            }.show()
        }

        binding.liveMainView.findViewById<View>(R.id.ivGift).click {
            openGiftPanel(liveInfo?.anchormanId ?: "")
        }

        binding.liveMainView.findViewById<View>(R.id.ivRank).click { showRoomRankPopup() }
        LiveEventBus.get<Any>("EnterEndLiveUI").observe(this, LiveRoomEventObserver(this, 1))

        playFirstVideo()
    }


    /**
     * The background is always stored in MicManager, whichever branch runs after.
     */
    fun applyBackground(backgroundItem: RoomBackItem) {
        MicManager.let {
            it.backgroundId = backgroundItem.id
            it.backgroundImgUrl = backgroundItem.imgUrl
            it.backgroundColor = backgroundItem.color
        }
        // In UserAudio mode the mic views are redrawn instead of the full-screen image.
        if (MicManager.micType == MicType.UserAudio) {
            refreshAudioMic()
        } else {
            binding.ivManyBg.visible()
            binding.ivManyBg.load(
                backgroundItem.imgUrl, 0, 0, false, true, 0f, 0f, 0, true,
                onSuccess = {
                    if (players.size > 0) {
                        // After the image loads, the first player is muted 200 ms later when this
                        // page is not the current one.
                        postDelay(200) { players[0].mute(!isResumed2) }
                    }
                }

            )
            MicManager.micViews.values.forEach { _ ->
                backgroundItem.color?.run {
                    MicManager.micViews.values.forEach { it.applyBackgroundColor(this) }
                }
            }
        }

    }
    override fun onChatEvent43(message: BaseRtmMessage<ChatMsgData>) {
        // data!! throws if a type-43 message arrives without data.
        binding.liveMainView.findViewById<StickerDragLayout>(R.id.sticker_drag_layout).addStickerFromChat(message.data!!)
    }

    /**
     * 语音麦位邀请上麦，
     */
    fun showInviteMicPopup(type: InviteMicType) {

        // Rooms with roomTypeCode "50" never show the invite popup.
        if (liveInfo?.roomTypeCode == "50") {
            return
        }
        val popupInfo = PopupInfo()
        popupInfo.t = true

        // 音麦弹框
        popupInfo.let {
            UserEnterAudioMicPopup(
                requireContext(),
                SimpleUser(
                    avatar = liveInfo?.avatar ?: "",
                    goodNumber = liveInfo?.anchormanGoodNumber ?: false,
                    isAgent = liveInfo?.isAgent ?: false,
                    nobilityGrade = liveInfo?.anchormanNobilityGrade ?: 0,
                    userDecorationsVO = liveInfo?.userDecorationsVO,
                ),
                type, MicApplyAudioHandler(type, this@LiveRoomFragment2)
            ).apply { this.popupInfo = it }
        }.show()
    }

    override fun onChatEvent44(message: BaseRtmMessage<ChatMsgData>) {
        handleUserMicRemoved(message, true)
    }

}

package app.liveroom

import android.annotation.SuppressLint
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import app.live.request.HeartManager
import app.live.request.PermissionManager
import app.live.request.UserManager
import app.live.ui2.NoopObserver
import app.live.util.showToast
import app.rtm.AgoraRtcManager
import app.rtm.RtcEngineListener
import com.blankj.utilcode.util.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.androidktx.AndroidKTX
import com.lxj.androidktx.core.click
import com.lxj.androidktx.core.gone
import com.lxj.androidktx.core.invisible
import com.lxj.androidktx.core.string
import com.lxj.androidktx.core.visible
import com.lxj.androidktx.widget.MarqueeTextView
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.agora.BaseRtmMessage
import com.fenvidex.liveapp.agora.ChatMsgData
import com.fenvidex.liveapp.popup.BackSendDanMaPopup
import com.fenvidex.liveapp.popup.Mic1v1UserCallPopup
import com.fenvidex.liveapp.popup.UserMicPopup
import com.fenvidex.liveapp.ui.live.LiveActivity
import com.fenvidex.liveapp.vm.LiveRoomInfo
import com.fenvidex.liveapp.widget.QuickGiftView
import com.fenvidex.liveapp.widget.SealUserAvatarView

class LiveRoomFragment2 : LiveRoomFragment(), RtcEngineListener {

    fun enterRoom(anchorId: String?, role: String?) {
        // The `liveInfo!!` reads below depend on this check: the popup opens only for the room's
        // current anchor, and only while the fragment is added and isResumed2 holds.
        if (liveInfo == null || liveInfo?.anchormanId != anchorId || !isAdded || !isResumed2) return

        (activity as LiveActivity?)?.showGiftPopup(
            liveInfo!!.roomId,
            liveInfo!!.anchorName,
            null,
            liveInfo!!.anchormanId,
            liveInfo!!.avatar,
            true,
            role,
            { _, _ ->
                binding.liveMainView.findViewById<RecyclerView>(R.id.rvChat).invisible()
                val quickGiftView = binding.liveMainView.findViewById<QuickGiftView>(R.id.quickGiftView)
                quickGiftView.progressAnimator.cancel()
                quickGiftView.gone()
            },
            { packId, useCount ->
                if (PermissionManager.visibleState.value != true) {
                    // Any visibleState other than true, including null, shows the toast and uses
                    // no item.
                    ToastUtils.h(AndroidKTX.context.string(R.string.keepUp))
                    return@showGiftPopup
                }
                // Items flagged isDanMaMsg are used only when the BackSendDanMaPopup callback
                // fires. Every other item is used at once below.
                packId?.takeIf { it.isDanMaMsg == true }?.let { itemData ->
                    danMaShowing = true
                    val popupInfo = com.lxj.androidktx.base.d_2.a(this@LiveRoomFragment2).apply {
                        g = true
                    }
                    // This resets danMaShowing when the popup closes, so the flag stays true only
                    // while the popup is open.
                    val onDismiss: () -> Unit = {
                        danMaShowing = false
                    }

                    BackSendDanMaPopup(requireContext(), onDismiss, {
                        getRedEnvelopeViewModel().usePackItem(
                            packId = itemData?.id ?: 0L,
                            objectSubCategory = itemData?.objectSubCategory ?: 0,
                            anchorId = liveInfo!!.anchormanId.toInt(),
                            useCount = useCount,
                        )
                    }).apply {
                        this.popupInfo = popupInfo
                        show()
                    }
                    return@showGiftPopup
                }
                // Both usePackItem calls need anchormanId to be a decimal integer string, because
                // toInt() throws otherwise. A missing item is sent as id 0 with sub-category 0.
                getRedEnvelopeViewModel().usePackItem(
                    packId = packId?.id ?: 0L,
                    objectSubCategory = packId?.objectSubCategory ?: 0,
                    anchorId = liveInfo!!.anchormanId.toInt(),
                    useCount = useCount,
                )

            },
            { giftVO, messageId, show ->
                binding.liveMainView.findViewById<RecyclerView>(R.id.rvChat)?.visible()
                // The chat list is made visible again before this check, so a null gift still
                // restores it.
                if (giftVO == null) {
                    return@showGiftPopup
                }

                // Effect gifts never reach the quick gift view. Other gifts are shown only when
                // show is exactly true, so false and null both skip it.
                if (giftVO.isEffectGift) {
                } else if (show == true) {
                    binding.liveMainView.findViewById<QuickGiftView>(R.id.quickGiftView).show(
                        coverUrl = giftVO.giftImg,
                        userName = messageId.orEmpty()
                    )
                    // onEnd is replaced on every show. The banner visibility call with true runs
                    // as the animation starts, and the call with false runs when the animation
                    // ends.
                    binding.liveMainView.findViewById<QuickGiftView>(R.id.quickGiftView).onEnd =
                        { isSpecial ->
                            updateBannerVisibility(false)
                        }
                    updateBannerVisibility(true)
                }
            },
            { userId, content, show ->
                binding.liveMainView.findViewById<RecyclerView>(R.id.rvChat)?.visible()
                if (userId == null) {
                    return@showGiftPopup
                }
                if (userId.isEffectGift) {
                } else if (show == true) {
                    binding.liveMainView.findViewById<QuickGiftView>(R.id.quickGiftView)
                        ?.show(
                            coverUrl = userId.giftImg.orEmpty(),
                            userName = content.orEmpty()
                        )
                    binding.liveMainView.findViewById<QuickGiftView>(R.id.quickGiftView).onEnd =
                        {
                            updateBannerVisibility(false)
                        }
                    updateBannerVisibility(true)
                }
            },
            { resultDTO ->
                if (resultDTO.giveGiftMessageList.isNullOrEmpty().not()) {
                    resultDTO.giveGiftMessageList?.forEach { giveGiftMessage ->
                        giveGiftMessage.content =
                            " ${AndroidKTX.context.string(R.string.give)} ${giveGiftMessage.toUserName} x${giveGiftMessage.giftNum} ${giveGiftMessage.giftName}"
                        val rtmMessage = BaseRtmMessage<ChatMsgData>(
                            -3,
                            giveGiftMessage
                        )
                        onChatEvent56(rtmMessage)
                    }

                } else {
                    // Content is built only for a non-null message, but the 105 event below is
                    // posted even when giveGiftMessage is null.
                    resultDTO.giveGiftMessage?.let {
                        resultDTO.giveGiftMessage?.content =
                            " ${AndroidKTX.context.string(R.string.give)} ${resultDTO.giveGiftMessage?.toUserName} x${resultDTO.giveGiftMessage?.giftNum} ${resultDTO.giveGiftMessage?.giftName}"
                    }
                    onChatEvent56(BaseRtmMessage(105, resultDTO.giveGiftMessage))
                }

            },
            { giftLink ->
                showRoomLinkPopup(giftLink.pageUrl, giftLink.screenRatio.toFloat())
            },
            { giftLink ->
                showRedPackPopup()
            },
            { showBackpackPopup() },
        )
    }

    var currentPosition = 0

    val players = ArrayList<AgoraPlayerFragment>()

    override fun onChatEvent49(uId: String) {
        // Events for another anchor are ignored, and so are events that arrive while not resumed.
        if (!isResumed2 || uId != liveInfo?.anchormanId) {
            return
        }
        // Players start only when isNeedPayTicket is explicitly false. A null value leaves them
        // stopped.
        if (liveInfo?.isNeedPayTicket == false) {
            players.forEach { it.startPlay() }
        }
    }

    @SuppressLint("NewApi")
    override fun setupChatList() {
        super.setupChatList()
        // Observers are cleared before the registrations below. Without this, each repeated setup
        // would stack duplicate observers on the same sources.
        unobserveAll()
        com.blankj.utilcode.util.w_2.h(3, "startLive", "loadData position = ${currentPosition}")
        // The two branches differ only in how the 28 padding value is computed.
        if (com.blankj.utilcode.util.j_2.c()) {
            binding.liveMainView.findViewById<View>(R.id.seal_avatar)
                .let { it as SealUserAvatarView }
                .setUpWithDefaults(
                    avatarRes = liveInfo?.avatar,
                    avatarFrameIv = liveInfo?.userDecorationsVO?.avatarDecorateResourceUrl,
                    padding = com.blankj.utilcode.util.i_2.b(28),
                    goodNumber = liveInfo?.anchormanGoodNumber,
                    isAgent = liveInfo?.isAgent
                )
        } else {
            binding.liveMainView.findViewById<View>(R.id.seal_avatar)
                .let { it as SealUserAvatarView }
                .setUpWithDefaults(
                    avatarRes = liveInfo?.avatar,
                    avatarFrameIv = liveInfo?.userDecorationsVO?.avatarDecorateResourceUrl,
                    padding = com.blankj.utilcode.util.c_2.b(28),
                    goodNumber = liveInfo?.anchormanGoodNumber,
                    isAgent = liveInfo?.isAgent
                )
        }
        // A null or empty anchor name leaves the marquee text unchanged.
        liveInfo?.anchorName?.takeIf { it.isNotEmpty() }?.let {
            binding.liveMainView.findViewById<MarqueeTextView>(R.id.tvAnchorName).setup(it)
        }
        if (liveInfo?.anchormanId != null) {
            binding.tvNumber.text = "ID: ${liveInfo?.anchormanId}"
        }
        binding.liveMainView.visible()
        binding.tvDate.visible()
        binding.tvNumber.visible()
        binding.micPkView.userClient = true
        val user = UserManager.user.value
        getChatVm().roomState.observe(this, com.lxj.androidktx.base.a_2(this, user))
        getChatVm().loginResult.observe(this, RoomObserver(this, 2))
        getLiveVm().roomStatus.observe(this, RoomObserver(this, 3))
        com.blankj.utilcode.util.w_2.h(3, "onPagerChangeObserver", "enterRoom position = ${currentPosition}")
        // pendingCount is reset before the new live info is requested.
        LiveRoomInfo.pendingCount = 0
        getChatVm().fetchLiveInfo(liveInfo?.anchormanId.toString())

        LiveEventBus.get("JumpRoom").observe(this, RoomObserver(this, 4))

        getMicVm().micSeatState.observe(this, RoomObserver(this, 5))
        getMicVm().applyResult.observe(this, RoomObserver(this, 6))
        getMicVm().micSeatInfo.observe(this, RoomObserver(this, 7))
        getChatVm().liveInfoUpdate.observe(this, RoomObserver(this, 8))
        getLiveViewModel().liveState.observe(this, RoomObserver(this, 9))
        getMicVm().micUserList.observe(this, RoomObserver(this, 25))
        getMicVm().micStatus.observe(this@LiveRoomFragment2, LiveEventObserver.micStatusObserver)
        LiveEventBus.get("SwitchAudio").observe(this, RoomObserver(this, 27))
        LiveEventBus.get("SwitchVideo").observe(this, RoomObserver(this, 28))
        LiveEventBus.get("OpenUserMicPop").observe(this, RoomObserver(this, 29))
        LiveEventBus.get("ExitMicPop").observe(this, RoomEventObserver(this, 0))
        LiveEventBus.get("ShowDetailPopup")
            .observe(
                this,
                RoomEventObserver(this, 1)
            )
        LiveEventBus.get("ApplyConnect")
            .observe(this, RoomEventObserver(this, 2))
        getMicVm().connectResult.observe(this, RoomEventObserver(this, 3))
        LiveEventBus.get("HideLoading")
            .observe(this, RoomEventObserver(this, 4))
        LiveEventBus.get("AnchorCameraView").observe(this, RoomObserver(this, 26))
        getLiveViewModel().liveEvent.observe(this, NoopObserver.instance)


        binding.liveMainView.findViewById<View>(R.id.ll_task).click {
            showTaskPopup()
        }
        getChatVm().giftResultUpdate
            .observe(this, RoomObserver(this, 23))
        getRedEnvelopeViewModel().useResult.observe(this, RoomObserver(this, 18))
        LiveEventBus.get("RefreshHeart").observe(this, RoomObserver(this, 19))
        getChatRoomVm().userList.observe(this, RoomObserver(this, 20))
        getChatRoomVm().userCount.observe(this, RoomObserver(this, 21))
        getChatRoomVm().contributionList.observe(this, RoomObserver(this, 22))
        getChatRoomVm().loadOnlineUsers()
        bindRedEnvelopeClicks()
        initWheelViews()
        HeartManager.userTimeHeartLiveData.observe(
            this,
            RoomObserver(this, 16)
        )

        val privateView = binding.liveMainView.findViewById<View>(R.id.iv_1v1_call)
        // One popup instance per setup is shared by the Anchor1v1Reject observer and the callState
        // observer. Dismissing it through either path affects the same dialog.
        val popup = Mic1v1UserCallPopup(
            requireContext(),
            liveInfo?.avatar ?: "",
            AnchorCallRequest(this)
        )
        LiveEventBus.get("Anchor1v1Reject").observe(
            this,
            Observer<Any> { popup.dismiss() }
        )

        getUserViewModel().callState.observe(
            this,
            com.lxj.androidktx.base.a_2(this, popup)
        )
        getUserViewModel().callResult.observe(this, RoomObserver(this, 17))

        privateView.click {
            requestPrivateCall()
        }

        getUserViewModel()
            .callEnd
            .observe(
                this,
                RoomObserver(this, 24)
            )
    }

    override fun onDestroy() {
        super.onDestroy()
        // The RTC listener is removed only when the fragment is destroyed, not when its view is
        // destroyed.
        AgoraRtcManager.instance.removeListener(this)
    }

    val pagerChangeObserver: Observer<Int>

    override fun onDestroyView() {
        super.onDestroyView()
        com.blankj.utilcode.util.w_2.c("onDestroyView  - ${liveInfo?.anchormanId.orEmpty()}")
        // Both cleanups run with the view. removeCallbacksAndMessages(null) drops every pending
        // callback and message on lifecycleHandler.
        LiveEventBus.get("LivePagerChange").removeObserver(pagerChangeObserver)
        lifecycleHandler.removeCallbacksAndMessages(null)
    }

    override fun onChatEvent50(rtmMessage: BaseRtmMessage<ChatMsgData>?) {
        // Messages of type 2 are ignored. Any other type posts Anchor1v1Reject, which dismisses
        // the call popup from setupChatList, and then shows the message content.
        if (rtmMessage?.data?.type == 2) {
            return
        }
        LiveEventBus.get("Anchor1v1Reject").post("")
        showToast(rtmMessage?.data?.content)
    }

    override fun onSurfWheelSlide() {
        super.onSurfWheelSlide()
        if (liveInfo != null) {
            // A null channelId is sent as an empty string.
            getChatVm().sendChatMessage(liveInfo?.channelId ?: "")
        }
    }

    fun showUserMicPopup() {
        val popupInfo = com.lxj.androidktx.base.d_2.a(this@LiveRoomFragment2).apply {
            u = true
            m = false
            t = true
        }
        UserMicPopup(
            requireActivity(),
            true,
            liveInfo?.anchormanId ?: "",
            UserMicAction(this)
        )
            .also {
                it.popupInfo = popupInfo
            }.show()
    }

    override fun onChatEvent51(rtmMessage: BaseRtmMessage<ChatMsgData>?) {
        super.onChatEvent51(rtmMessage)
        // A missing PK or punish time starts the PK with 0.
        binding.micPkView.startPk(
            rtmMessage?.data?.pkTime ?: 0,
            rtmMessage?.data?.punishTime ?: 0
        )
    }
}

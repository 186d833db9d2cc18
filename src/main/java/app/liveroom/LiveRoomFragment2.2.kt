package app.liveroom

import android.os.Bundle
import com.blankj.utilcode.util.LogUtils
import com.lxj.androidktx.core.gone
import com.lxj.androidktx.core.postDelay
import com.lxj.androidktx.core.replace
import com.lxj.androidktx.core.string
import com.lxj.androidktx.core.visible
import app.rtm.RtcEngineListener
import app.live.request.AppVM
import app.live.request.MicManager
import app.live.ui.GridRotateTask
import app.live.ui.UserLiveGridResetTask
import app.util.showToast
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.agora.BaseRtmMessage
import com.fenvidex.liveapp.agora.ChatMsgData
import com.fenvidex.liveapp.popup.TaskRoomPopup
import com.fenvidex.liveapp.vm.AudioRoomState
import com.fenvidex.liveapp.vm.InviteMicType
import com.fenvidex.liveapp.vm.MicType
import com.fenvidex.liveapp.vm.MicUserStatus
import com.fenvidex.liveapp.vm.MicViewModel
import com.fenvidex.liveapp.vm.RoomBackItem
import com.fenvidex.liveapp.vm.Sticker
import com.fenvidex.liveapp.widget.LayoutMode
import com.fenvidex.liveapp.widget.RecommendLivingAnchorView
import com.fenvidex.liveapp.widget.StickerDragLayout
import lc.d_2

class LiveRoomFragment2 : LiveRoomFragment(), RtcEngineListener {

    var micViews: UserCameraFragment? = null

    // 推荐主播
    var recommendView: RecommendLivingAnchorView? = null
    override var logTag: String = "UserLive"

    val players = ArrayList<AgoraPlayerFragment>()


    override fun onResumeHook() {
        requireContext()
        val popupInfo = d_2()
        popupInfo.u = true
        popupInfo.m = false
        popupInfo.t = true
        val popup = TaskRoomPopup(
            requireActivity(),
            false,
            onShow = { arg1 ->
                showCountChange(arg1)
            },
            onInput = {
                isAnchorView = false
                getChatInputPopup()?.showDanMu = false
                getChatInputPopup()?.atInfo = null
                getChatInputPopup()?.show()
            },
            onColorInput = {
                isAnchorView = true
                getChatInputPopup()?.showDanMu = true
                getChatInputPopup()?.atInfo = null
                getChatInputPopup()?.show()
            },
            onStartWheat = {
                showEnterMicPopup(InviteMicType.UserApply)
            },
            onShowUserDetail = {
                navigateToAnchor(liveInfo?.anchormanId ?: "")
            },
            onFollow = {
                if (liveInfo?.isAttention == true) {
                    // An already-followed anchor gets a toast instead of the follow popup.
                    showToast(string(R.string.follow_already))
                } else {
                    showAnchorFollowPopup()
                }
            },
            onRoomClick = { info ->
                switchRoom(info)
            }
        )
        popup.popupInfo = popupInfo
        popup.show()
    }

    override fun onChatEvent17(data: BaseRtmMessage<ChatMsgData>) {
        liveInfo?.run {
            roomCategoryName = data.data?.roomCategoryName ?: ""
        }
        // The game name is written only when one player is shown in a game room.
        if (players.size == 1 && MicManager.isGameRoom()) {
            players[0].binding.tvGameName.text = liveInfo?.roomCategoryName ?: ""
        }
    }

    override fun onChatEvent11(data: BaseRtmMessage<ChatMsgData>) {
        val drag = binding.liveMainView.findViewById<StickerDragLayout>(R.id.panelStickerDrag)
        val msgData = data.data!!
        for (i in 0 until drag.childCount) {
            val child = drag.getChildAt(i)
            // Only children tagged with a Sticker are compared. Any child whose sticker id matches
            // the message is removed.
            if (child?.tag != null && child.tag is Sticker) {
                if ((child.tag as Sticker).id == msgData.stickerId) {
                    drag.removeView(child)
                }
            }
        }
    }

    override fun onChatEvent06(data: BaseRtmMessage<ChatMsgData>) {
        LogUtils.h(3, "user_status", "message = $data")
        // Status messages meant for other users are ignored. Only the current user moves to
        // EnterWait.
        if (!MicManager.isSelfMessage(data)) {
            return
        }
        MicManager.setUserStatus(MicUserStatus.EnterWait)
        showToast(string(R.string.request_wheat_submit_success))
    }

    override fun onChatEvent10(data: BaseRtmMessage<ChatMsgData>) {
        val wt = data.data?.wheatType
        // If wheatType is missing or does not convert, the layout is left unchanged, but
        // updatePrivateView still runs.
        val type = if (wt != null) cj.k_2.I(wt)?.toInt() else null
        if (type != null) {
            liveInfo?.roomLayout = type.toString()
            if (MicManager.isAudioRoom()) {
                val logo = MicManager.roomCover
                if (logo != null) roomBackItem = RoomBackItem(
                    roomName = MicManager.roomTitle ?: "",
                    avatarUrl = MicManager.roomAvatar ?: "",
                    roomCoverUrl = logo
                )
                // FreeMic maps to 0, and every other mic mode maps to 1.
                liveInfo?.audioRoomMode = AudioRoomState.micMode.let {
                    if (it != MicViewModel.MicMode.FreeMic) {
                        1
                    } else {
                        0
                    }
                }
                liveViewModel.queryGuestAudioMike(liveInfo!!.anchormanId)
            } else if (MicManager.isMicTypeOf(MicManager.currentMicType) && !MicManager.isMicTypeOf(type)) {
                MicManager.currentMicType = type
                setMicType(MicType.None)
                binding.userLiveGridContainer.gone()
                binding.liveGridContainer.changeLayout(LayoutMode.One)
                if (players.size > 0) {
                    players[0].run {
                        binding.liveLoading.visible()
                        binding.liveLoading.setLoadingInfo(
                            avatarUrl,
                            roomCoverUrl,
                            ""
                        )
                        // LoadingDismissAction receives this player, so the delayed action hides
                        // the cover on the same fragment.
                        postDelay(2500, LoadingDismissAction(this))
                    }
                }
                alignTopViewsBelowBanner()
                restoreCpPosition()
            } else {
                setMicType(MicType.UserVideo)
                MicManager.currentMicType = type
                val logo = MicManager.roomCover
                if (logo != null) roomBackItem = RoomBackItem(
                    roomName = MicManager.roomTitle ?: "",
                    avatarUrl = MicManager.roomAvatar ?: "",
                    roomCoverUrl = logo
                )
                setupMicLayout()
                applyRoomBackground(roomBackItem)
                adjustRightLayoutRules()
                changeCpPosition()
            }
            refreshMainRecycler()
        }
        updatePrivateView()
    }


    override fun onChatEvent12(data: BaseRtmMessage<ChatMsgData>) {
        super.onChatEvent12(data)
        data.data?.let {
            if (it.type == 2) {
                if (MicManager.userStatus == MicUserStatus.InMic) {
                    // siteNumber is 1-based, so it becomes a 0-based grid index. For example, site
                    // 3 starts the roll at cell 2. A missing first result starts at cell 0.
                    binding.liveGridContainer.start2(it.gameResult?.get(0)?.siteNumber?.minus(1) ?: 0)
                } else {
                    val container = binding.userLiveGridContainer
                    val start = it.gameResult?.get(0)?.siteNumber?.minus(1) ?: 0
                    val slotCount = MicManager.getSlotCount()
                    // Start rolling only when no roll is running yet
                    if (!container.isRolling) {
                        container.isRolling = true
                        container.isStopped = false
                        // Rolling starts at 150 ms per step. UserLiveGridResetTask runs 5000 ms
                        // later to end the roll.
                        container.rollInterval = 150
                        Thread(GridRotateTask(container, slotCount, start, 0)).start()
                        container.timer.schedule(UserLiveGridResetTask(container), 5000L)
                    }
                }
            }
            if (it.type == 1 && it.gameResult != null) {
                for (result in it.gameResult!!) {
                    // The current user's own dice result plays in micViews. Every other user's
                    // result plays in the seat view at siteNumber - 1, so site 1 maps to index 0.
                    if (result.userId.toString() == AppVM.userLiveData.value?.id) {
                        micViews?.let {
                            val number = result.number
                            it.mic469ConnectView?.playDiceAnimation(number)
                        }
                    } else {
                        val fragment = MicManager.manyMicViews[result.siteNumber - 1]
                        fragment?.playDiceAnim(result.number)
                    }
                }
            }
        }
    }

    override fun onChatEvent13(data: BaseRtmMessage<ChatMsgData>) {
        LogUtils.h(3, "user_status", "message = $data")
        // Only a message for the current user resets the local mic status to None.
        if (!MicManager.isSelfMessage(data)) {
            return
        }
        MicManager.setUserStatus(MicUserStatus.None)
    }

    override fun onChatEvent14(data: BaseRtmMessage<ChatMsgData>) {
        super.onChatEvent14(data)
        // liveInfo must be present, because the loop below compares anchormanId against it.
        if (liveInfo == null) return
        setMicType(MicType.Anchor)
        recommendView?.gone()
        binding.micPkView.visible()
        binding.micPkView.stopPk()
        // The two-cell layout has to exist before getChildAt(1) below can find the second cell.
        binding.liveGridContainer.changeLayout(LayoutMode.Two)
        MicManager.connMicDetails?.iterator()?.forEach {
            // The room's own anchor already has a player, so only the other connected anchors get
            // new players in the second cell.
            if (it.anchormanId != liveInfo!!.anchormanId) {
                val player = AgoraPlayerFragment()
                // The first-frame result is recorded as successGetPull on liveInfo.
                player.onFirstFrame = { success ->
                    liveInfo?.run {
                        successGetPull = success
                    }
                }
                player.arguments = Bundle().apply {
                    putString("avatar", it.avatar ?: "")
                    putString("roomCover", "")
                    putString("name", null)
                    putString("url", it.realPullUrl)
                    putBoolean("isMute", false)
                    putBoolean("playInBackground", true)
                    putBoolean("autoPlay", true)
                }
                players.add(player)
                replace(binding.liveGridContainer.getChildAt(1).id, player)
            }
        }
    }

    override fun onChatEvent16(data: BaseRtmMessage<ChatMsgData>) {
        super.onChatEvent16(data)
        binding.micPkView.applyGiftSum(data.data!!.pkGiftSumVO!!) {
            // The grid is split in proportion to the PK gift sums reported by micPkView.
            binding.liveGridContainer.splitWidth(it)
        }
        binding.micPkView.showResult(data.data?.draw ?: false, data.data!!.winnerId ?: "", data.data?.draw ?: false)

    }

}

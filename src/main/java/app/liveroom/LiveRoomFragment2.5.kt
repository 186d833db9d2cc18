package app.liveroom

import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.LogUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.androidktx.core.gone
import com.lxj.androidktx.core.postDelay
import com.lxj.androidktx.core.replace
import com.lxj.xpopup.core.PopupInfo
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.agora.BaseRtmMessage
import com.fenvidex.liveapp.agora.ChatMsgData
import com.fenvidex.liveapp.popup.ExitAction
import com.fenvidex.liveapp.popup.LiveExitRecommendPopup
import com.fenvidex.liveapp.ui.live.ExitSource
import com.fenvidex.liveapp.vm.ApplyType
import com.fenvidex.liveapp.vm.AudioRoomState
import com.fenvidex.liveapp.vm.InviteMicType
import com.fenvidex.liveapp.vm.LiveRoomInfo
import com.fenvidex.liveapp.vm.MicLayoutStatus
import com.fenvidex.liveapp.vm.MicStatus
import com.fenvidex.liveapp.vm.MicType
import com.fenvidex.liveapp.vm.User
import com.fenvidex.liveapp.widget.ArcCircleView
import com.fenvidex.liveapp.widget.AudioLayoutScreenMode
import com.fenvidex.liveapp.widget.LayoutMode
import com.fenvidex.liveapp.widget.ManyMicPositionView
import com.fenvidex.liveapp.widget.RecommendLivingAnchorView
import app.live.request.AppVM
import app.live.request.BlockedAnchors
import app.live.request.HeartManager
import app.live.request.MicManager
import app.rtm.AgoraRtcManager
import app.rtm.RtcEngineListener
import app.rtm.RtmViewModel
import util.AppStorage

class LiveRoomFragment2 : LiveRoomFragment(), RtcEngineListener {

    override fun onChatEvent25(message: BaseRtmMessage<ChatMsgData>) {
        LogUtils.log(LogUtils.D, "user_status", "message = $message")
        
        if (MicManager.isOnMic()) {
            showInviteMicPopup(InviteMicType.AnchorInviteUser)
        } else {
            showEnterMicPopup(InviteMicType.AnchorInviteUser)
        }
    }
    /**
     * PLAY_URL keeps the pull URL only when the room is unmuted, Normal, not Game, not landscape,
     * roomTypeCode is not "50", and the mic is enabled. Every other case stores an empty string.
     * IS_EXIT is written first, in every case.
     */
    fun clearRoomState() {
        AppStorage.put("IS_EXIT", true)
        if (LiveRoomInfo.isMuted) {
            AppStorage.put("PLAY_URL", "")
        } else {
            if (LiveRoomInfo.roomType != LiveRoomInfo.RoomType.Normal) {
                AppStorage.put("PLAY_URL", "")
            } else {
                if (LiveRoomInfo.liveType == LiveRoomInfo.LiveType.Game) {
                    AppStorage.put("PLAY_URL", "")
                } else {
                    
                    if (liveInfo?.isLand() == true) {
                        
                        AppStorage.put("PLAY_URL", "")
                    } else {
                        
                        if (liveInfo?.roomTypeCode == "50") {
                            AppStorage.put("PLAY_URL", "")
                        } else {
                            if (MicManager.isMicEnabled()) {
                                AppStorage.put("PLAY_URL", liveInfo!!.realPullUrl)
                                AppStorage.put("PLAY_LIVE_ANCHOR_ID", liveInfo!!.anchormanId)
                                AppStorage.put("PLAY_LIVE_INFO", liveInfo)
                            } else {
                                AppStorage.put("PLAY_URL", "")
                            }
                        }
                    }
                }
            }
        }
        LogUtils.log(LogUtils.D, "Exit", "clearView")
        
        // Drops every pending delayed task on both handlers, so none can run against views after
        // the room is left.
        handler.removeCallbacksAndMessages(null)
        lifecycleHandler.removeCallbacksAndMessages(null)
        logLeaveRoom()
        
        
        
        MicManager.setMicStatus(MicStatus.None)
        // The recommend view is removed only while it is attached.
        if (recommendView?.parent != null) {
            binding.liveMainView.removeView(recommendView)
        }
        chatRoomVm.timerRunning = false
        chatRoomVm.querying = false
        chatRoomVm.progressTask?.cancel()
        binding.liveMainView.findViewById<ArcCircleView>(R.id.viewArcProgress).setProgress(0f)
        
        // Detaches this fragment from RTM callbacks, so later room messages no longer reach it.
        RtmViewModel.liveRoomListener = null
    }

    override fun onChatEvent26(message: BaseRtmMessage<ChatMsgData>) {
        // A missing flag is treated as false and a missing orientation as 1.
        liveInfo?.audioScreenRecord = message.data?.audioScreenRecord ?: false
        liveInfo?.liveScreenOrient = message.data?.liveScreenOrient ?: 1
        
        if (message.data?.audioScreenRecord == true) {
            startAudioMode()
            binding.audioMicView.switchScreenMode(if (message.data?.isLand() == true) AudioLayoutScreenMode.Land else AudioLayoutScreenMode.Portrait)
            if (players.isNotEmpty()) {
                val player = players[0]
                player.postDelay(100) {
                    player.updateLayout(message.data?.rotate ?: false)
                }
            }
        } else {
            
            binding.audioMicView.resetLayout()
        }
    }

    val handler = Handler()

    fun showExitRecommend(callback: () -> Unit, source: ExitSource) {
        // The recommendation popup is shown only while fewer than 3 anchors are pending. Otherwise
        // the room is left at once.
        if (BlockedAnchors.pendingAnchors.size < 3) {
            requireContext()
            LiveExitRecommendPopup(requireContext(), liveInfo?.isAttention ?: false, liveInfo?.anchormanId ?: "") { action, info ->
                when (action) {
                    ExitAction.Exit -> {
                        exitLive(callback)
                        exitWithSource(source, callback)
                    }
                    ExitAction.JumpOther -> {
                        onLiveInfoLoaded(info!!)
                    }
                    else -> {}
                }
            }.apply {
                popupInfo = PopupInfo().apply {
                    v = true
                }
            }.show()
        } else {
            exitLive(callback)
        }
    }

    override fun onChatEvent27(message: BaseRtmMessage<ChatMsgData>) {
        
        super.onChatEvent27(message)
        // A message about the current user posts Anchor1v1Reject and is handled as a mic join. A
        // message about anyone else leaves the room.
        if (message.data?.userId == AppVM.userLiveData.value?.id) {
            LiveEventBus.get("Anchor1v1Reject").post("")
            onChatEvent31(message)
        } else {
            exitLive(null)
        }
    }

    var recommendView: RecommendLivingAnchorView? = null
    /**
     * Order is: leave the room with the callback, drop the pager observer, stop the heartbeat,
     * clear state, then finish the activity.
     */
    fun exitLive(callback: (() -> Unit)?) {
        chatVm.leaveRoom(liveInfo?.roomId ?: "", callback)
        LiveEventBus.get("LivePagerChange").removeObserver(pagerChangeObserver)
        
        HeartManager.stopUserTimeHeart()

        clearRoomState()
        activity?.finish()
    }

    override fun onChatEvent28(message: BaseRtmMessage<ChatMsgData>) {
        // Requires message.data to be non-null and both top-3 lists to be ArrayList instances, or
        // this throws.
        binding.micPkView.showTop3(message.data!!.initiatorId ?: "", message.data!!.initiatorAudienceGiftSumTop3 as ArrayList<User>, message.data!!.accepterAudienceGiftSumTop3 as ArrayList<User>)
    }

    override fun onChatEvent29(message: BaseRtmMessage<ChatMsgData>) {
        super.onChatEvent29(message)
        handleUserMicRemoved(message, false)
    }

    override fun onChatEvent30(message: BaseRtmMessage<ChatMsgData>) {
        liveInfo?.liveScreenOrient = message.data?.liveScreenOrient ?: 1
        // The layout is refreshed only while a single player exists and the mic is enabled.
        if (players.size == 1 && MicManager.isMicEnabled()) {
            refreshLayout()
        }
        updatePrivateView()
    }

    override fun onChatEvent31(message: BaseRtmMessage<ChatMsgData>) {
        recommendView?.gone()
        // A missing siteNumber becomes position 0, and a missing connMikeType becomes the Video
        // ordinal.
        val position = message.data?.siteNumber?.toInt() ?: 0
        val applyType = message.data?.connMikeType ?: ApplyType.Video.ordinal
        val rtcChannelId = message.data?.rtcChannelId
        val rtcToken = message.data?.rtcToken
        setMicType(MicType.UserVideo)
        // For another user's message, only that user's slot is added or removed, depending on
        // whether the mic is enabled.
        if (message.data?.userId != AppVM.userLiveData.value?.id) {
            if (MicManager.isMicEnabled()) {
                addMicUser(position, applyType)
            } else {
                removeMicUser(position)
            }
        } else {
            // The local user joins the mic here, so this fragment registers for RTC engine events.
            AgoraRtcManager.addListener(this)
            LogUtils.log(LogUtils.D, AgoraRtcManager.TAG, "userJoinChannel position = $position rtcChannel = $rtcChannelId token = $rtcToken")
            joinedMic = true
            // Existing player fragments are removed before the camera fragment is added, so the
            // user's own stream is not also played as a remote one.
            players.forEach {
                childFragmentManager.beginTransaction().apply {
                    remove(it)
                    commit()
                }
            }
            players.clear()
            val cameraFragment = UserCameraFragment()
            micViews = cameraFragment
            val bundle = Bundle()
            bundle.putString("RTC_CHANNEL", rtcChannelId)
            bundle.putString("RTC_TOKEN", rtcToken)
            bundle.putInt("APPLY_TYPE", applyType)
            bundle.putInt("APPLY_POSITION", position)
            cameraFragment.arguments = bundle
            if (MicManager.isMicEnabled()) {
                // With the mic enabled, the camera always goes into the first grid child and its
                // callback gets index 0. The siteNumber position is not used for placement here.
                val id = binding.liveGridContainer.getChildAt(0).id
                replace(id, micViews!!)
                micViews?.callback = LiveRoomCallback(this, 0)
            } else {
                // Grid slots are zero-based, mic positions start at 1
                val index = position - 1
                val layoutStatus = MicManager.layoutStatus
                if (layoutStatus == MicLayoutStatus.VideoFourA.layoutStatus || layoutStatus == MicLayoutStatus.VideoFourB.layoutStatus) {
                    MicManager.micPositionViews.clear()
                    binding.liveGridContainer.switchLayout(if (MicManager.layoutStatus == MicLayoutStatus.VideoFourA.layoutStatus) LayoutMode.FourA else LayoutMode.FourB)
                    for (slot in 0..3) {
                        if (slot == index) {
                            continue
                        }
                        LogUtils.log(LogUtils.D, "469", "enterManyMic position = $slot")
                        MicManager.micPositionViews[slot] = ManyMicPositionView(requireContext(), slot)
                        val layout = binding.liveGridContainer.getChildAt(slot) as FrameLayout
                        layout.removeAllViews()
                        // -1, -1 is MATCH_PARENT for width and height, so the placeholder fills
                        // its slot.
                        layout.addView(MicManager.micPositionViews[slot], -1, -1)
                    }
                } else if (layoutStatus == MicLayoutStatus.VideoSixA.layoutStatus || layoutStatus == MicLayoutStatus.VideoSixB.layoutStatus) {
                    MicManager.micPositionViews.clear()
                    binding.liveGridContainer.switchLayout(if (MicManager.layoutStatus == MicLayoutStatus.VideoSixA.layoutStatus) LayoutMode.SixA else LayoutMode.SixB)
                    for (slot in 0..5) {
                        if (slot == index) {
                            continue
                        }
                        LogUtils.log(LogUtils.D, "469", "enterManyMic position = $slot")
                        MicManager.micPositionViews[slot] = ManyMicPositionView(requireContext(), slot)
                        val layout = binding.liveGridContainer.getChildAt(slot) as FrameLayout
                        layout.removeAllViews()
                        layout.addView(MicManager.micPositionViews[slot], -1, -1)
                    }
                } else if (layoutStatus == MicLayoutStatus.VideoNine.layoutStatus) {
                    MicManager.micPositionViews.clear()
                    binding.liveGridContainer.switchLayout(LayoutMode.Nine)
                    for (slot in 0..8) {
                        if (slot == index) {
                            continue
                        }
                        LogUtils.log(LogUtils.D, "469", "enterManyMic position = $slot")
                        MicManager.micPositionViews[slot] = ManyMicPositionView(requireContext(), slot)
                        val layout = binding.liveGridContainer.getChildAt(slot) as FrameLayout
                        layout.removeAllViews()
                        layout.addView(MicManager.micPositionViews[slot], -1, -1)
                    }
                } else {
                    // Any other layout status falls back to the two-up layout, without placeholder
                    // views.
                    binding.liveGridContainer.switchLayout(LayoutMode.Normal_Two)
                }
                val id = binding.liveGridContainer.getChildAt(index).id
                replace(id, micViews!!)
            }
        }
        refreshMicViews()
    }

    /**
     * Kept as a property so exitLive can remove this same observer instance.
     */
    val pagerChangeObserver = Observer<Int> { }

    var micViews: UserCameraFragment? = null

    val players = ArrayList<AgoraPlayerFragment>()

    
    fun startAudioMode() {
        // micLocked is set at the end of this method, so repeated audio-mode messages do not
        // rebuild the player while it stays true.
        if (!AudioRoomState.micLocked) {
            players.forEach {
                childFragmentManager.beginTransaction().apply {
                    remove(it)
                    commit()
                }
            }
            players.clear()
            val playIcon = liveInfo!!.avatar
            // The avatar is used as both the play icon and the cover.
            val bg = liveInfo!!.avatar
            val data = liveInfo?.realPullUrl ?: ""
            val player = AgoraPlayerFragment()
            player.onPlaying = {
                liveInfo?.successGetPull = it
            }
            val bundle = Bundle()
            bundle.putString("avatar", playIcon)
            bundle.putString("roomCover", bg)
            bundle.putString("name", null)
            bundle.putString("url", data)
            bundle.putBoolean("isMute", false)
            bundle.putBoolean("playInBackground", true)
            // Auto-play is off because playback is started explicitly by playUrl below.
            bundle.putBoolean("autoPlay", false)
            player.arguments = bundle
            players.add(player)
            val frag = binding.audioMicView.findViewById<View>(R.id.flUserLayer1) as FrameLayout
            replace(frag.getChildAt(0).id, player)
            player.playUrl(liveInfo!!.realPullUrl)
            player.postDelay(100) {
                player.updateLayout(liveInfo?.isLand() ?: false)
            }
            AudioRoomState.micLocked = true
        }
    }

}

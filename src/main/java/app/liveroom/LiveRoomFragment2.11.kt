package app.liveroom

import com.blankj.utilcode.util.w_2
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.androidktx.core.gone
import com.lxj.androidktx.core.remove
import com.lxj.androidktx.core.string
import com.lxj.xpopup.core.BasePopupView
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.agora.BaseRtmMessage
import com.fenvidex.liveapp.agora.ChatMsgData
import com.fenvidex.liveapp.popup.MicTipsBottomPopup
import com.fenvidex.liveapp.vm.ApplyType
import com.fenvidex.liveapp.vm.AudioRoomState
import com.fenvidex.liveapp.vm.AudioUserInfo
import com.fenvidex.liveapp.vm.LiveRoomInfo
import com.fenvidex.liveapp.vm.MicPosition
import com.fenvidex.liveapp.vm.MicType
import com.fenvidex.liveapp.vm.MicUserInfo
import com.fenvidex.liveapp.vm.MicUserStatus
import com.fenvidex.liveapp.vm.RoomBackItem
import com.fenvidex.liveapp.widget.LayoutMode
import com.fenvidex.liveapp.widget.RecommendLivingAnchorView
import app.live.request.AppVM
import app.live.request.HeartManager
import app.live.request.MicManager
import io.agora.rtc.IRtcEngineEventHandler
import io.agora.rtc.video.VideoCanvas
import app.rtm.AgoraRtcManager
import app.rtm.RtcEngineListener
import app.stream.LiveStreamManager
import app.live.ui.MultiTaskRunnable

class LiveRoomFragment2 : LiveRoomFragment(), RtcEngineListener {

    var currentIndex: Int = 0

    var micViews: LiveLayoutHolder? = null

    val logTag = "UserLive"

    var recommendView: RecommendLivingAnchorView? = null

    val players = ArrayList<LivePlayerFragment>()

    fun switchUserAudio(userId: String?, openAudio: Boolean) {
        if (MicManager.isAudioMode()) {
            var siteNumber: Int = 0
            var userInfo: AudioUserInfo? = null
            // There is no break, so the last matching entry wins. If no entry matches, siteNumber
            // stays 0 and userInfo stays null.
            for (mutableEntry in AudioRoomState.audioUsers) {
                val audioUserInfo = mutableEntry.value
                if (audioUserInfo.userId == userId) {
                    siteNumber = mutableEntry.key
                    audioUserInfo.isOpenAudio = openAudio
                    userInfo = audioUserInfo
                }
            }
            // With no match, an empty id is passed, so the mute state only changes when the target
            // user is on the mic.
            if (MicManager.isOnMic(userInfo?.userId ?: "")) {
                AgoraRtcManager.instance.rtcEngine
                    .muteLocalAudioStream(!(userInfo?.isOpenAudio ?: false))
            }
            binding.audioMicView.refreshItem(siteNumber)
        } else {
            var siteNumber: Int = 0
            var userInfo: MicUserInfo? = null
            for (mutableEntry in MicManager.micUsers) {
                val micUserInfo = mutableEntry.value
                if (micUserInfo.userId == userId) {
                    siteNumber = mutableEntry.key
                    micUserInfo.isCanOpen = openAudio
                    userInfo = micUserInfo
                }
            }
            // Same as userInfo != null && isCanOpen && isOpenAudio. With isCanOpen = true and
            // isOpenAudio = false, open is false and the local stream stays muted.
            val open = !(!(userInfo != null && userInfo.isCanOpen) || !userInfo.isOpenAudio)
            w_2.h(
                3,
                "469",
                "onAnchorSwitchUserAudio info?.isCanOpen = ${userInfo?.isCanOpen} info?.isOpenAudio = ${userInfo?.isOpenAudio}"
            )
            if (MicManager.micStatus == MicUserStatus.InMic) {
                if (MicManager.isOnMic(userInfo?.userId ?: "")) {
                    AgoraRtcManager.instance.rtcEngine.muteLocalAudioStream(!open)
                    if (micViews != null && LiveStreamManager.agoraStreamer != null) {
                        AgoraRtcManager.instance.rtcEngine.muteLocalAudioStream(!open)
                    }
                    micViews?.let {
                        it.micConnectView?.updateAudio(
                            siteNumber == MicPosition.Normal_One.position,
                            userInfo
                        )
                        it.mic469ConnectView?.updateAudioState(userInfo)
                    }

                } else {
                    if (MicManager.isVideoMode()) {
                        binding.flUserMic.updateAudio(siteNumber, userInfo)
                    } else {
                        // Seats are numbered from 1 and manyMicViews from 0, so seat 1 maps to
                        // index 0.
                        MicManager.manyMicViews[siteNumber - 1]?.let {
                            it.info = userInfo
                        }
                    }
                }
            } else {
                if (MicManager.isVideoMode()) {
                    binding.flUserMic.updateAudio(siteNumber, userInfo)
                } else {
                    MicManager.manyMicViews[siteNumber - 1]?.let {
                        it.info = userInfo
                    }
                }
            }
            // Open mic popups refresh after any seat's audio changes, in the non-audio branch
            // only.
            LiveEventBus.get("RefreshUserMicPop").post("")
        }
    }

    fun handleUserMicRemoved(it: BaseRtmMessage<ChatMsgData>, toast: Boolean) {
        // The user's time heartbeat stops on any removal message, even when another user is
        // removed.
        HeartManager.stopUserTimeHeart()
        if (it.data?.userId == AppVM.userLiveData.value?.id) {
            if (toast) {
                val popupInfo = com.lxj.androidktx.base.d_2.a(this)
                val popupView: BasePopupView = MicTipsBottomPopup(
                    requireContext(),
                    it.data?.content ?: string(R.string.flow25),
                    null
                )
                popupView.popupInfo = popupInfo
                popupView.show()
            }
            // A missing or non-numeric siteNumber becomes -1 here.
            leaveUserChannel(it.data?.siteNumber?.toIntOrNull() ?: -1)
            LiveEventBus.get("CloseUserMicPop").post("")
        } else {
            // A missing siteNumber becomes 0. Any other value must be numeric for toInt.
            val siteNumber = it.data?.siteNumber?.toInt() ?: 0
            if (MicManager.isVideoMode()) {
                micViews?.let { it2 ->
                    it2.micConnectView?.updateLayoutNoViews(
                        LayoutMode.Normal_Two,
                        null,
                        0,
                        siteNumber,
                        true,
                        null,
                        false
                    )
                }
                w_2.h(3, "userMic", "removeMicUser siteNumber = $siteNumber")
                binding.flUserMic.applyLayoutMode(
                    LayoutMode.Normal_Two,
                    siteNumber = siteNumber,
                    isRemove = true
                )
            } else {
                // Mic type is reset before the seat is cleared and redrawn.
                setMicType(MicType.None)
                if (MicManager.isAudioMode()) {
                    AudioRoomState.audioUsers[siteNumber]?.clearToEmpty()
                    binding.audioMicView.refreshItem(siteNumber)
                } else {
                    MicManager.manyMicViews[siteNumber - 1]?.resetSeat()
                }
            }
        }
    }

    override fun onChatEvent58(it: BaseRtmMessage<ChatMsgData>) {
        // A missing room name becomes an empty string rather than keeping the old one.
        liveInfo?.roomName = it.data?.roomName ?: ""
    }

    fun requestLeaveMic() {
        if (MicManager.isAudioMode()) {
            val audioVM = getAudioVM()
            // liveInfo must be set before a leave request, since !! throws otherwise.
            val anchormanId = liveInfo!!.anchormanId
            audioVM.leaveMicData.launchAndSmartPost { MicManager.leaveAudioMic(anchormanId) }
        } else {
            val liveVM = getLiveVM()
            val anchormanId = liveInfo!!.anchormanId
            liveVM.leaveMicData.launchAndSmartPost { MicManager.leaveVideoMic(anchormanId) }
        }
    }

    override fun onChatEvent59(it: BaseRtmMessage<ChatMsgData>) {
        recommendView?.gone()
        val siteNumber = it.data?.siteNumber?.toInt() ?: 0
        val connMikeType = it.data?.connMikeType?.toInt() ?: ApplyType.Video.ordinal
        val rtcChannel = it.data?.rtcChannelId
        val rtcToken = it.data?.rtcToken
        // Mic type is set for every user. Only the user named in the message joins the RTC
        // channel, while others just redraw that seat.
        setMicType(MicType.UserAudio)
        if (it.data?.userId != AppVM.userLiveData.value?.id) {
            binding.audioMicView.refreshItem(siteNumber)
        } else {
            // Registering before startRtcPush means this fragment receives onConnectionEvent04 for
            // its own join, which finishes the on-mic setup.
            AgoraRtcManager.instance.addListener(this)
            w_2.h(
                3, AgoraRtcManager.TAG,
                "userJoinChannel position = $siteNumber rtcChannel = $rtcChannel"
            )
            // chatReady is set before pushing starts.
            chatReady = true
            LiveStreamManager.instance.startRtcPush(
                rtcChannel,
                rtcToken ?: "",
                ApplyType.Audio.ordinal
            )
        }
    }

    fun leaveUserChannel(siteNumber: Int) {
        val backAnchorId = MicManager.backAnchorId
        if (backAnchorId != null) {
            // The return target is kept only when an anchor to go back to is known. Missing live
            // id and avatar become empty strings.
            roomBackItem = RoomBackItem(
                liveId = MicManager.backLiveId ?: "",
                anchorId = backAnchorId,
                avatar = MicManager.backAvatar ?: ""
            )
        }
        if (MicManager.isAudioMode()) {
            resetMicLayout()
            if (players.size > 0) {
                val player = players[0]
                player.playVideo(liveInfo!!.realPullUrl)
                w_2.h(6, logTag, "userLeaveChannel playVideo: ${players[0].playUrl}")
            }
            setMicType(MicType.None)
            AudioRoomState.audioUsers[siteNumber]?.clearToEmpty()
            binding.audioMicView.refreshItem(siteNumber)
        } else {
            w_2.h(3, AgoraRtcManager.TAG, "userLevelChannel")
            micViews?.let {
                it.micConnectView?.updateLayoutNoViews(
                    LayoutMode.One,
                    null,
                    0,
                    it.micPosition,
                    true,
                    null,
                    false
                )
            }
            if (micViews != null) {
                LiveStreamManager.instance.stopRtcPush()
            }
            micViews?.let { remove(it) }
        }
        // This is checked apart from the audio/else branch above, so in video mode both that else
        // branch and this block run.
        if (MicManager.isVideoMode()) {
            resetMicLayout()
            binding.liveGridContainer.changeLayout(LayoutMode.One)
            if (players.size > 0) {
                val player = players[0]
                player.playVideo(liveInfo!!.realPullUrl)
                w_2.h(6, logTag, "userLeaveChannel playVideo: ${players[0].playUrl}")
            }
        }
        // This pairs with the false posted on join in onConnectionEvent04. Changing rooms is
        // allowed again only after leaving the mic.
        LiveEventBus.get("CanChangeLive").post(true)
        if (MicManager.isAudioMode()) {
            getAudioVM().requestMicList(liveInfo!!.anchormanId)
        } else {
            getLiveVM().requestMicList(liveInfo!!.anchormanId)
        }
        // The channel is left last, after the layout reset, player restart and mic list request.
        AgoraRtcManager.instance.leaveChannel()
    }

    override val isAnchor: Boolean
        get() = false

    override fun onChatEvent61(it: BaseRtmMessage<ChatMsgData>) {
        // Only the first player carries the overlay, and an empty list is skipped.
        if (players.isNotEmpty()) {
            val player = players[0]
            player.setOverlayVisible(it.data?.videoSwitch == true)
        }
    }

    override fun onChatEvent63(it: BaseRtmMessage<ChatMsgData>) {
        // Players restart only for the visible page, and only when no paid ticket is needed.
        if (isCurrentPage) {
            if (liveInfo?.isNeedPayTicket != true) {
                for (player in players) {
                    player.playVideo()
                }
                if (MicManager.isVideoMode()) {
                    if (players.isNotEmpty()) {
                        players[0].binding.userLeft.hide()
                    }
                } else {
                    // manyMicViews index 0 is seat 1.
                    MicManager.manyMicViews[0]?.hideAnchorLeft()
                }
                // The message is queued only when the players were restarted.
                enqueueChatMessage(it)
            }
        }
    }

    override fun onChatEvent64(it: BaseRtmMessage<ChatMsgData>) {
        // After the invite notice is shown, mic status goes back to None.
        if (MicManager.isMicInvite(it)) {
            requireContext()
            val popupInfo = lc.d_2()
            val popupView: BasePopupView =
                MicTipsBottomPopup(requireContext(), string(R.string.flow29), null)
            popupView.popupInfo = popupInfo
            popupView.show()
            MicManager.changeMicStatus(MicUserStatus.None)
        }
    }

    override fun onRtcEvent01(uid: Int, state: Int, reason: Int, elapsed: Int) {}
    override fun onConnectionEvent01(channel: String?, uid: Int, elapsed: Int) {}
    override fun onChatEvent01(it: BaseRtmMessage<ChatMsgData>) {}
    override fun onConnectionEvent02(channel: String?, uid: Int, elapsed: Int) {}
    override fun onRtcEvent02(uid: Int, state: Int, reason: Int, elapsed: Int) {}
    override fun onRtcEvent03(uid: Int, elapsed: Int) {}
    override fun onRtcStats(stats: IRtcEngineEventHandler.RtcStats?) {}
    override fun onRtcEvent05(rtcUid: Int, elapsed: Int) {}
    override fun onLocalRtcStats(stats: IRtcEngineEventHandler.RtcStats?) {}
    override fun onRtcEvent06(error: Int, rtcUid: Int) {}
    /**
     * Passing a null view to setupRemoteVideo for this uid leaves the remote stream with no render
     * target.
     */
    override fun onRtcEvent09(uid: Int, state: Int, elapsed: Int) {
        AgoraRtcManager.instance.rtcEngine.setupRemoteVideo(
            VideoCanvas(
                null,
                1,
                uid
            )
        )
    }

    override fun onConnectionEvent04(channel: String?, uid: Int, elapsed: Int) {
        // Only the local user's join counts. The RTC uid is compared with the numeric id of the
        // logged-in user, and a missing id becomes 0.
        if ((AppVM.userLiveData.value?.id?.toInt() ?: 0) == uid) {
            HeartManager.startUserTimeHeart(
                liveInfo?.anchormanId ?: "",
                liveInfo?.liveAudienceId ?: "",
                1
            )
            LiveEventBus.get("CanChangeLive").post(false)
            MicManager.changeMicStatus(MicUserStatus.InMic)
            if (MicManager.isAudioMode()) {
                // micLocked is cleared after one attach, so a later join does not attach the
                // anchor's texture view again.
                if (AudioRoomState.micLocked) {
                    binding.audioMicView.attachTextureView(
                        liveInfo?.anchormanId?.toInt() ?: 0,
                        liveInfo?.isLand == true
                    )
                    AudioRoomState.micLocked = false
                }
                // Once on the audio mic, the pulled-stream player fragments are removed and the
                // list is emptied. Later players.size and isNotEmpty checks rely on that.
                for (player in players) {
                    childFragmentManager.beginTransaction().remove(player).commit()
                }
                players.clear()

                binding.audioMicView.refreshItem(
                    AudioRoomState.audioUsers.values.find {
                        (it.userId.toIntOrNull() ?: 0) == uid
                    }?.siteNumber ?: 0
                )
            } else {
                w_2.h(3, "userMic", "noneMicUser ")
                // The connect view is re-run only while reconnecting.
                if (LiveRoomInfo.isReconnecting) {
                    micViews?.micConnectView?.let { it.post(MultiTaskRunnable(it)) }
                }
                if (MicManager.isVideoMode()) {
                    binding.flUserMic.applyLayoutMode(LayoutMode.One)
                } else {
                    binding.userLiveGridContainer.gone()
                }
            }
        }

    }

}

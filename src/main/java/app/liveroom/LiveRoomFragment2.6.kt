package app.liveroom

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import app.live.request.AppVM
import app.live.request.MicManager
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.TimeUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.androidktx.core.click
import com.lxj.androidktx.core.gone
import com.lxj.androidktx.core.visible
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.agora.BaseRtmMessage
import com.fenvidex.liveapp.agora.ChatMsgData
import com.fenvidex.liveapp.vm.AudioRoomState
import com.fenvidex.liveapp.vm.LiveRoomInfo
import com.fenvidex.liveapp.vm.MicAnchorInfo
import com.fenvidex.liveapp.vm.MicPosition
import com.fenvidex.liveapp.vm.MicShow
import com.fenvidex.liveapp.vm.MicType
import com.fenvidex.liveapp.vm.MicUserInfo
import com.fenvidex.liveapp.vm.MicUserStatus
import com.fenvidex.liveapp.vm.UserRoleNum
import com.fenvidex.liveapp.vm.WheelTaskEntity
import com.fenvidex.liveapp.widget.LayoutMode
import com.fenvidex.liveapp.widget.RecommendLivingAnchorView
import java.util.Date
import app.rtm.AgoraRtcManager
import app.rtm.RtcEngineListener
import t.AppStorage

class LiveRoomFragment2 : LiveRoomFragment(),
    RtcEngineListener {
    private var logTag: String = "UserLive"
    protected var recommendView: RecommendLivingAnchorView? = null
    var userCamera: UserCameraLayout? = null
    override fun onChatEvent32(msg: BaseRtmMessage<ChatMsgData>) {
        var currentMicInfo: MicUserInfo? = null
        // Stays 0, with currentMicInfo null, when no seated user has the message's userId.
        var micPosition = 0
        MicManager.micUsers.forEach {
            if (it.value.userId == msg.data?.userId) {
                micPosition = it.key
                // Updates the shared MicManager entry in place, so every view that reads micUsers
                // sees the new camera state.
                it.value.openVideo = msg.data?.isOpen ?: false
                currentMicInfo = it.value
            }

        }
        if (MicManager.micStatus == MicUserStatus.InMic) {
            if (MicManager.isCurrentUser(currentMicInfo?.userId ?: "")) {
                userCamera?.apply {
                    micConnectView?.updateVideo(micPosition == MicPosition.Normal_One.position, currentMicInfo)
                    mic469ConnectView?.updateVideoState(currentMicInfo)
                }
            } else {
                if (MicManager.isConnected()) {
                    userCamera?.apply {
                        micConnectView?.updateVideo(micPosition == MicPosition.Normal_One.position, currentMicInfo)
                        mic469ConnectView?.updateVideoState(currentMicInfo)
                    }
                } else {
                    // micUsers keys are seat positions, and the view list sits one below them, so
                    // seat 1 uses index 0.
                    MicManager.micPositionViews[micPosition - 1]?.setInfo(currentMicInfo)
                }
            }
            // Only sent while this user is in mic, so the mic popup rereads the video state.
            LiveEventBus.get("RefreshUserMicPop").post("")
        } else {

            if (MicManager.isConnected()) {
                binding.flUserMic.updateVideo(micPosition == MicPosition.Normal_One.position, currentMicInfo)
            } else {
                MicManager.micPositionViews[micPosition - 1]?.setInfo(currentMicInfo)
            }
        }

    }

    /**
     * 私信按钮是否显示
     */
    private fun updatePrivateView() {

        val chatBtn = binding.liveMainView.findViewById<View>(R.id.msg_chat)
        // Shown only in a connected Normal room that is not landscape and not a game room, and
        // only while refreshLiveData is false. A null refreshLiveData also hides it.
        if (MicManager.isConnected() && LiveRoomInfo.roomType == LiveRoomInfo.RoomType.Normal
            && liveInfo?.isLand != true && liveInfo?.isGameRoom != true && AppVM.refreshLiveData.value == false
        ) {
            chatBtn.visible()
        } else {
            chatBtn.gone()
        }
    }

    override fun onChatEvent35(msg: BaseRtmMessage<ChatMsgData>) {
        refreshFirstMic()
    }

    override fun onChatEvent36(msg: BaseRtmMessage<ChatMsgData>) {
        // The chat message is queued before the audio state changes. A missing userId becomes an
        // empty string.
        enqueueChatMessage(msg)
        val userId = msg.data?.userId ?: ""
        val isOpen: Boolean = msg.data?.isOpen ?: false
        switchUserAudio(userId, isOpen)
    }

    /**
     * Requires liveInfo to be set, since several later lines use liveInfo!!.
     */
    fun loadRoomData() {
        handler.apply {
            // Pending messages are cleared before being queued again, so calling this twice does
            // not stack timers. The new ones fire at 10 s, 30 s, 40 s and 60 s.
            removeMessages(-4)
            removeMessages(-3)
            removeMessages(-5)
            removeMessages(-6)
            sendEmptyMessageDelayed(-6, 10 * 1000L)
            sendEmptyMessageDelayed(-3, 30 * 1000L)
            sendEmptyMessageDelayed(-4, 40 * 1000L)
            sendEmptyMessageDelayed(-5, 60 * 1000L)
        }
        MicManager.roomLayout = liveInfo!!.roomLayout.toInt()
        MicManager.anchorInfo = MicAnchorInfo(
            liveInfo?.anchormanId ?: "",
            liveInfo?.name ?: "",
            liveInfo?.avatar ?: "",
            liveInfo?.roomId ?: "",
            liveInfo?.giftSum ?: 0L,
            liveInfo?.anchormanNobilityGrade ?: 0,
            liveInfo?.anchormanGrade ?: 0,
            liveInfo?.anchormanDan ?: 0,
            liveInfo?.pullStreamUrl ?: "", liveInfo?.anchormanGoodNumber, liveInfo?.userDecorationsVO
        )
        // Both holders point at the same MicAnchorInfo instance.
        AudioRoomState.micAnchor = MicManager.anchorInfo
        if (MicManager.micType == MicType.UserVideo) {
            applyRoomBackground(null)
        }
        if (MicManager.isConnected()) {
            AppStorage.put("PLAY_URL", liveInfo!!.realPullUrl)
            AppStorage.put("PLAY_LIVE_ANCHOR_ID", liveInfo!!.anchormanId)
            AppStorage.put("PLAY_LIVE_INFO", liveInfo)
        } else AppStorage.put("PLAY_URL", "")

        if (liveInfo!!.switchBackend) {
            refreshFirstMic()
        }
        // The day key is the local date as a string, so the counter rolls over at local midnight.
        val today: String = TimeUtils.date2String(Date(), "yy-MM-dd")
        // the mic invite is shown at most a few times per day, counted in preferences
        var showInvite: Boolean
        // Holds a JSON MicShow (day, times). On the first run it stores times=1 and shows the
        // invite. On a later visit the same day, times 1 and 2 step up and show, and 3 stops it. A
        // record from an older day resets times to 0 and shows, so that day allows 0→1→2→3
        // showings after it, four in all.
        val micShow = SPUtils.getInstance().getString("SHOW_INVITE_MIC", "")
        LogUtils.log(3, "showInvite", "micShow = $micShow")
        if (micShow.isNullOrEmpty()) {
            LogUtils.log(3, "showInvite", "micShow.isNullOrEmpty")
            val show = MicShow(today, 1)
            SPUtils.getInstance().put("SHOW_INVITE_MIC", GsonUtils.toJson(show))
            showInvite = true
        } else {
            val show = GsonUtils.fromJson(micShow, MicShow::class.java)
            LogUtils.log(3, "showInvite", "show = $show")

            if (show.day == today) {
                if (show.times >= 3) {
                    showInvite = false
                    LogUtils.log(3, "showInvite", "show.times >3 ")
                } else {
                    show.times++
                    LogUtils.log(3, "showInvite", "show.times <3 ${show.times} ")

                    SPUtils.getInstance().put("SHOW_INVITE_MIC", GsonUtils.toJson(show))
                    showInvite = true
                }
            } else {
                LogUtils.log(3, "showInvite", "show.days !=today  days = ${show.day} ")

                show.day = today
                show.times = 0
                SPUtils.getInstance().put("SHOW_INVITE_MIC", GsonUtils.toJson(show))
                showInvite = true
            }
        }


        // Fires 6 s after loading. unobserveAll cancels it if the room is left first.
        if (showInvite) lifecycleHandler.postDelayed(delayedTask, 6000)
        LogUtils.log(3, logTag, "拉流地址：${liveInfo!!.realPullUrl}")
        if (players.size > 0) {
            players[0].apply {
                // The second argument is true when not connected.
                playVideo(liveInfo!!.realPullUrl, !MicManager.isConnected())
                LogUtils.log(Log.ERROR, logTag, "loadData playVideo: ${players[0].videoUrl}")
            }
        }
        AppVM.userLiveData.value?.let {
            // For Family-role users, FLAG_SECURE is set only for the room's patriarch and cleared
            // for the others. Other roles leave the window flags unchanged.
            if (it.appRoleNum == UserRoleNum.Family) {
                if (liveInfo?.patriarchId == it.id.toString()) {
                    activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
                } else {
                    activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
                }
            }
        }
        val micRoomTypeCodes = arrayOf("10", "20", "21", "22", "23")
        // This check uses roomTypeCode, while the guest check below uses roomTypeCode4Android.
        if (micRoomTypeCodes.toList().contains(liveInfo!!.roomTypeCode)) {
            micVm.loadMicInfo(liveInfo!!.anchormanId)
        } else if (liveInfo!!.roomTypeCode == "30") {
            micVm.loadPkInfoByAnchor(liveInfo!!.anchormanId)
        }
        val guestRoomTypeCodes = arrayOf("20", "21", "22", "23")
        if (guestRoomTypeCodes.toList().contains(liveInfo!!.roomTypeCode4Android)) {
            micVm.loadGuestInfo(liveInfo!!.anchormanId)
            AgoraRtcManager.instance.leaveChannel2()
            MicManager.micEnabled = true
            // Falls back to layout 41 when roomLayout is null.
            MicManager.roomLayout = liveInfo?.roomLayout?.toInt() ?: 41
        } else {
            val musicTypCodes = arrayOf("61", "62", "63", "64", "65")
            if (musicTypCodes.toList().contains(liveInfo!!.roomTypeCode4Android)) {
                liveViewModel.queryGuestAudioMike(liveInfo!!.anchormanId)
            }
        }
        if (!MicManager.micEnabled) {

            // Recommendations load only when the mic is disabled and isShowWheel is explicitly
            // false. A null value skips them.
            if (liveInfo?.isShowWheel == false) {
                val anchormanId = liveInfo!!.anchormanId
                chatVm.liveInfoUpdate.launchAndSmartPost {
                    chatVm.fetchRecommendAnchors(anchormanId)
                }
            }
        }

        // inRoom keeps its previous value when displayGuestConnMike is null.
        liveInfo?.displayGuestConnMike?.let { inRoom = it }

        if (inRoom) {
            val guestIcon = binding.liveMainView.findViewById<ImageView>(R.id.iv_user_guest).apply {
                visible()
            }
            guestIcon.click {
                showGuestConnection()
            }
        }
        val packId = AppStorage.getString("PACK_ID", "")
        LogUtils.log(3, "PACK_ID", "showGiftPopup = $packId")
        if (packId.isNotEmpty()) {
            showGiftPopup(liveInfo!!.anchormanId, packId)
            // Cleared after use, so the gift popup opens once per stored pack id.
            AppStorage.put("PACK_ID", "")
        }
        if (liveInfo?.isGameRoom == true) {
            LiveRoomInfo.liveType = LiveRoomInfo.LiveType.Game
            // Hides the guest icon even if it was just shown above, so this must stay after that
            // block.
            binding.liveMainView.findViewById<View>(R.id.iv_user_guest).gone()
            showGame(0, liveInfo?.gameId ?: "", liveInfo?.gameScreenRatio?.toFloat() ?: 1.420455f, true)
            binding.liveGridContainer.setLayoutMode(LayoutMode.Game)
            showManyBackground()

            liveVm.gameData.observe(this, Observer {
                // Throws if hasGoldBoxPicture is null when game data arrives.
                if (liveInfo?.hasGoldBoxPicture!!) {
                    lifecycleHandler.post {
                        binding.receiveMsgEnter.postDelayed({
                            getLiveChatContainer().addChatMsg(
                                ChatMsgEntity(
                                    BaseRtmMessage(
                                        BaseRtmMessage.CMD_SYS_MESSAGE,
                                        ChatMsgData(
                                            data = "恭喜用户 ${liveInfo?.goodNumber ?: ""} 拍到拍品",
                                            sendType = "上热搜"
                                        )
                                    ),
                                    ChatMsgEntity.TYPE_LEFT
                                )
                            )
                        }, 3500)
                    }
                }
            })

            liveInfo?.anchormanId?.let { liveVm.loadGameData(it) }
        }

        if (liveInfo?.isShowWheel == true) {
            recommendView?.gone()
            val surfWheel = LiveRoomInfo.SurfWheel
            surfWheel.setSlideText("${liveInfo?.interactWheelGiftsNum}")
            surfWheel.setCenterText("${liveInfo?.interactWheelGiftImg}")
            surfWheel.setRotateText("${liveInfo?.interactWheelGiftPrice}")
            surfWheel.rotateId = liveInfo?.interactWheelGiftId ?: ""
            surfWheel.giftName = liveInfo?.interactWheelGiftName ?: ""
            // Requires interactWheelTaskList to be non-null whenever isShowWheel is true,
            // otherwise the cast throws.
            surfWheel.setTasks(liveInfo?.interactWheelTaskList as MutableList<WheelTaskEntity>)

            surfWheel.tasks.forEachIndexed { index, taskEntity ->
                if (index < 10) {
                    taskEntity.isSelected = true
                }
            }
            LiveEventBus.get("ChangeWheelText").post("")
            LiveEventBus.get("ChangeWheelGiftCount").post("")
            LiveRoomInfo.SurfWheel.statusLiveData.postValueAndSuccess(LiveRoomInfo.SurfWheel.Status.SlideStart)
        }
        if (liveInfo?.roomTypeCode == "50") {
            // Like the game branch, this overrides the guest icon shown earlier.
            binding.liveMainView.findViewById<View>(R.id.iv_user_guest).gone()
        }
        if (liveInfo?.isHasJackPots == true) {
            showJackpot()
        }
        // Runs last so it sees the room state set above.
        updatePrivateView()
    }

    fun unobserveAll() {
        redEnvelopeVm.envelopeData.removeObservers(this)
        chatVm.roomState.removeObservers(this)
        chatVm.loginResult.removeObservers(this)
        chatVm.liveInfoUpdate.removeObservers(this)
        liveVm.liveResult.removeObservers(this)
        micVm.micInfoByAnchor.removeObservers(this)
        micVm.guestInfo.removeObservers(this)
        micVm.pkInfo.removeObservers(this)
        redEnvelopeViewModel.envelopeResult.removeObservers(this)
        chatRoomVm.roomResult.removeObservers(this)
        chatRoomVm.roomEvent.removeObservers(this)
        chatRoomVm.roomUpdate.removeObservers(this)

        liveViewModel.queryGuestMicResult.removeObservers(this)
        // Also drops a pending mic invite, so the dialog cannot open after leaving.
        lifecycleHandler.removeCallbacks(delayedTask)
    }

    private val delayedTask = Runnable {

        val rootView = View.inflate(context, R.layout.dialog_invire_mic, null)
        val mic = rootView.findViewById<Button>(R.id.invite_mic)
        val cancel = rootView.findViewById<Button>(R.id.cancel)
        mic.setOnClickListener {
            chatVm.queryAnchorMic(liveInfo!!.anchormanId, true)
        }
        cancel.setOnClickListener {
            dialog?.dismiss()
        }

        dialog = AlertDialog.Builder(context, R.style.BottomDialog)
            .create()
        (dialog as AlertDialog).setContentView(rootView)
        val dialogWindow = (dialog as AlertDialog).window
        dialogWindow!!.attributes?.run {
            // The dialog width is fixed at 295 dp, and the height is left to the window
            // attributes.
            width = ConvertUtils.dp2px(295f) //宽高可设置具体大小
        }
        dialog?.show()
    }
    protected val handler =
        object : Handler(Looper.getMainLooper()) {
            @SuppressLint("WakelockTimeout")
            override fun handleMessage(msg: Message) {
                when (msg.what) {
                    -3 -> {
                        //通知系统不要锁屏
                        if (activity?.window?.attributes?.flags?.and(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) == 0) {
                            activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                        }
                        // Switches to the internal pull URL only when one exists and the internal
                        // line is enabled.
                        if (liveInfo?.pullStreamInternalUrl != null && AppVM.bUseInternalLine)
                            playerContainer.switchPlayUrl(liveInfo!!.pullStreamInternalUrl!!)
                    }
                }
            }
        }
    private val players = ArrayList<AgoraPlayerFragment>()

    companion object {
        // One slot past the highest user count, so it never overlaps a user seat.
        val ANCHOR_SLOT: Int = MicCode.MAX_USER_COUNT + 1
    }
}

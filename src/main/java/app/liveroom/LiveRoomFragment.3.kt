package app.liveroom

import android.view.View
import android.widget.RelativeLayout
import app.coroutine.DispatcherHolder
import app.game.RouletteResult
import app.live.request.LoadingDialogHelper
import app.live.request.MicManager
import app.live.request.agreeConnect
import app.live.request.anchorAgreeConnMic
import app.live.request.anchorInviteMic
import app.live.request.anchorRoomLayout
import app.live.request.changeRoomBg
import app.live.request.changeRoomLayout
import app.live.request.startPunish
import app.rtm.ChatListener
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.c_2
import com.blankj.utilcode.util.i_2
import com.blankj.utilcode.util.j_2
import com.blankj.utilcode.util.t_2
import com.google.gson.reflect.TypeToken
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.androidktx.base.BaseFragment
import com.lxj.androidktx.core.margin
import com.lxj.androidktx.core.string
import com.lxj.xpopup.core.BasePopupView
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.agora.BaseRtmMessage
import com.fenvidex.liveapp.agora.ChatMsgData
import com.fenvidex.liveapp.agora.GameResult
import com.fenvidex.liveapp.databinding.FragmentBaseLiveBinding
import com.fenvidex.liveapp.popup.AnchorMicPopup
import com.fenvidex.liveapp.popup.LiveRoomRankPopup
import com.fenvidex.liveapp.popup.MicTipsBottomPopup
import com.fenvidex.liveapp.popup.RedPackPopup
import com.fenvidex.liveapp.popup.RoomRechargePopup
import com.fenvidex.liveapp.popup.UserListPopup
import com.fenvidex.liveapp.tool.giftplayer.GiftPlayManager
import com.fenvidex.liveapp.vm.LiveInfo
import com.fenvidex.liveapp.vm.MicStatus
import com.fenvidex.liveapp.vm.changeAudioRoomMode
import com.fenvidex.liveapp.widget.DanMuView
import java.lang.reflect.Type
import kotlinx.coroutines.launch

open class LiveRoomFragment : BaseFragment<FragmentBaseLiveBinding>(), t_2.a_2, ChatListener {

    var userListPopup: UserListPopup? = null

    var liveInfo: LiveInfo? = null

    var anchorRoomId: Long = 0

    var chatReady = false

    // Guards against opening the recharge popup twice
    var isRechargeShowing = false

    var gameFragment: GameCenterRoomFragment? = null

    var isCurrentItem = false

    var isRoomJoined = false

    lateinit var circleLoopRunnable: Runnable

    val giftPlayManager = GiftPlayManager()

    open fun showAnchorMicPopup(anchorId: String, currentMode: Int?) {
        requireContext()
        val popupInfo = lc.d_2()
        popupInfo.u = true
        popupInfo.m = false
        popupInfo.t = true
        val popup: BasePopupView = AnchorMicPopup(
            requireActivity(), anchorId, {
                showUserInfoPop(it)
            }, { userId ->
                if (MicManager.isAudioRoom()) {
                    // Audio rooms go through liveViewModel and other rooms through micVm. The
                    // callbacks below split the same way.
                    liveViewModel.agreeMicData.launchAndSmartPost { anchorAgreeConnMic(userId) }
                } else {
                    micVm.agreeConnectData.launchAndSmartPost { agreeConnect(userId) }
                }
            }, { userId ->
                requireContext()
                val tipsInfo = lc.d_2()
                val tips: BasePopupView = MicTipsBottomPopup(
                    requireContext(),
                    string(R.string.send_a_tip_did_you_agree_to_have_a_talk_with_the_streamer),
                    AgreeMicConfirm(this@LiveRoomFragment, userId)
                )
                tips.popupInfo = tipsInfo
                tips.show()
            }, { userId ->
                if (MicManager.isAudioRoom()) {
                    liveViewModel.inviteMicData.launchAndSmartPost { anchorInviteMic(userId) }
                } else {
                    micVm.inviteMic(userId)
                }
            }, { userId ->
                requireContext()
                val tipsInfo = lc.d_2()
                val tips: BasePopupView = MicTipsBottomPopup(
                    requireContext(),
                    string(R.string.send_a_tip_did_you_refuse_to_have_a_talk_with_the_streamer),
                    RefuseMicConfirm(this@LiveRoomFragment, userId)
                )
                tips.popupInfo = tipsInfo
                tips.show()
            }, { id, currentStatus ->
                if (MicManager.isAudioRoom()) {
                    liveViewModel.switchMicStatus(id)
                } else {
                    micVm.switchMicStatus(id)
                }
            }, {
                showUserInfoPop(it)
            }, { layout ->
                if (MicManager.isAudioRoom()) {
                    liveViewModel.roomLayoutData.launchAndSmartPost { anchorRoomLayout(layout) }
                } else {
                    // The pending layout is recorded and the current one is saved as previous
                    // before the request is sent. toInt throws on a non-numeric layout.
                    MicManager.pendingLayout = layout.toInt()
                    MicManager.previousLayout = MicManager.currentLayout
                    micVm.roomLayoutData.launchAndSmartPost { changeRoomLayout(layout) }
                }
            }, { mode ->
                liveViewModel.audioRoomModeData.launchAndSmartPost { changeAudioRoomMode(mode) }
            }, { backgroundId ->
                MicManager.backgroundId = backgroundId
                micVm.roomBgData.launchAndSmartPost { changeRoomBg(backgroundId) }
            }, currentMode
        )
        popup.popupInfo = popupInfo
        popup.show()
    }

    fun showRoomRankPopup() {
        // Without liveInfo there is no anchor id, so no popup is shown.
        if (liveInfo == null) return
        val popupInfo = lc.d_2()
        popupInfo.u = true
        popupInfo.m = false
        popupInfo.t = true
        val popup: BasePopupView = LiveRoomRankPopup(requireActivity(), liveInfo!!.anchormanId)
        popup.popupInfo = popupInfo
        popup.show()
    }

    override fun onGameResultMsg(message: BaseRtmMessage<ChatMsgData>) {
        message.data?.also { chatData ->
            chatData.data?.also { payload ->
                if (payload is RouletteResult) {
                    val gameResult = GsonUtils.fromJson(payload.toString(), GameResult::class.java)
                    // Any earlier results are replaced by a new list holding just this one result.
                    message.data?.gameResult = arrayListOf()
                    (message.data?.gameResult as? ArrayList<GameResult>)?.add(gameResult)
                    val builder = StringBuilder("Roulette\uff1a")
                    if (gameResult.userId.toString() == liveInfo?.anchormanId) {
                        builder.append("The result is Host")
                    } else {
                        // The guest label is one less than siteNumber, so siteNumber 3 shows
                        // "Guest 2". The host label is chosen when userId, as a string, equals the
                        // anchor id.
                        builder.append("The result is Guest ${gameResult.siteNumber - 1}")
                    }
                    message.data?.gameResultContent = builder.toString()
                }

                // List payloads are parsed from their string form into GameResult items and sorted
                // only when there are at least two.
                if (payload is List<*>) {
                    val type: Type = object : TypeToken<List<GameResult>>() {}.type
                    message.data?.gameResult = GsonUtils.getGson().fromJson<List<GameResult>>(payload.toString(), type)
                    val list = message.data?.gameResult as ArrayList<GameResult>?
                    if (list != null && list.size > 1) list.sortWith(GameResultComparator())
                }
            }
        }
    }

    fun showRechargePopup(callback: () -> Unit) {
        // The flag is cleared only in the callback object set below, so until that runs, later
        // calls return without showing anything.
        if (isRechargeShowing) return
        isRechargeShowing = true
        requireActivity()
        val popupInfo = lc.d_2()
        popupInfo.h = object : oc.g_2() {
            override fun g(popupView: BasePopupView?) {
                isRechargeShowing = false
            }
        }
        popupInfo.u = true
        popupInfo.m = false
        popupInfo.t = true
        popupInfo.i = false
        val popup: BasePopupView = RoomRechargePopup(requireActivity(), callback)
        popup.popupInfo = popupInfo
        popup.show()
    }

    override fun onCloseMicMsg(message: BaseRtmMessage<ChatMsgData>) {
        // The CP views are moved first, then "CloseMicPop" is posted with an empty payload, and
        // then the mic time views are moved.
        changeCpPosition()
        LiveEventBus.get<String>("CloseMicPop").post("")
        changeMicTimePosition()
    }

    override fun onDanMuMsg(message: BaseRtmMessage<ChatMsgData>) {
        LogUtils.c("onPagerChangeObserver onReceive  fragment:$this onDanMuMsg isCurrentItem = $isCurrentItem ")

        // Messages are shown only on the current page, after the room is joined and while the
        // fragment has a context.
        if (isCurrentItem && isRoomJoined && context != null) {
            // The danmu is added before the anchor check, so commands 102 and 103 from another
            // room still show as danmu but stay out of the chat.
            binding.liveMainView.findViewById<DanMuView>(R.id.tv_dm).addMessage(message)
            // Commands 102 and 103 only go to the chat of the room whose anchor they name
            if ((message.cmd == 103 || message.cmd == 102) && (message.data?.anchormanId != liveInfo?.anchormanId))
                return
            addChatMessage(message)
        }
    }

    fun showRedPackPopup() {
        requireContext()
        val popupInfo = lc.d_2()
        val popup: BasePopupView = RedPackPopup(requireActivity())
        popup.popupInfo = popupInfo
        popup.show()
    }

    override fun onPkResultMsg(message: BaseRtmMessage<ChatMsgData>) {
        binding.liveGridContainer.refresh()
        val data = message.data

        // A draw takes precedence. On a non-draw result only the anchor acts, and viewers change
        // nothing.
        if (data?.draw == true) {
            binding.micPkView.showDraw()
        } else if (isAnchor()) {
            // The anchor enters the punish phase only while a PK id is set
            val pkId = MicManager.pkId
            if (!pkId.isNullOrEmpty()) {
                // The loading dialog and the InPunish status are set before startPunish is
                // launched, so both already apply while the request runs.
                LoadingDialogHelper.show()
                MicManager.changeMicStatus(MicStatus.InPunish)
                DispatcherHolder.launch {
                    startPunish()
                }
            }
        }
    }

    fun addChatMessage(obj: BaseRtmMessage<ChatMsgData>) {
        if (_binding?.liveMainView != null && rtmMessageFlow.recyclerView != null) {
            val data = obj.data
            // Messages with no data pass this check, and messages whose data refuses the command
            // are dropped.
            if (data != null && !data.isCanSend(obj.cmd)) return
            // Messages are dropped only once the buffer is larger than maxBufferSize, so at
            // exactly maxBufferSize one more is still queued.
            if (rtmMessageFlow.messageBuffer.size > rtmMessageFlow.maxBufferSize) {
                LogUtils.log(3, "LiveChat", "\u7f13\u51b2\u533a\u6ee1\u4e86\uff0c\u4e22\u5f03\u6389")
            } else {
                val helper = rtmMessageFlow
                // The message is queued with what = 3. If there is no handler, nothing is queued.
                val message = helper.handler?.obtainMessage()
                message?.what = 3
                message?.obj = obj
                if (message != null) {
                    helper.handler?.sendMessage(message)
                }
            }
        }
    }

    fun changeMicTimePosition() {
        val equipment = binding.liveMainView.findViewById<View>(R.id.tv_wheat_time)!!
        val lp = equipment.layoutParams as RelativeLayout.LayoutParams
        // BELOW and ALIGN_PARENT_START are removed first. Left in place, they would clash with
        // ABOVE and ALIGN_PARENT_END and stretch the view between both edges.
        lp.removeRule(RelativeLayout.BELOW)
        lp.removeRule(RelativeLayout.ALIGN_PARENT_START)
        lp.addRule(RelativeLayout.ALIGN_PARENT_END)
        lp.addRule(RelativeLayout.ABOVE, R.id.rl_bottom)
        equipment.layoutParams = lp

        val giftEntry = binding.liveMainView.findViewById<View>(R.id.tv_wheat_des)!!
        val lp2 = giftEntry.layoutParams as RelativeLayout.LayoutParams
        lp2.removeRule(RelativeLayout.BELOW)
        lp2.removeRule(RelativeLayout.ALIGN_PARENT_START)
        lp2.addRule(RelativeLayout.ALIGN_PARENT_END)
        lp2.addRule(RelativeLayout.ABOVE, R.id.rl_bottom)
        giftEntry.layoutParams = lp2
    }

    fun showUserListPopup() {
        if (liveInfo == null) return
        val activity = requireActivity()
        // userList must already hold a value or this throws. Users with a null or empty id are
        // left out.
        val list = liveVm.userList.value!!.filter { it.id.isNullOrEmpty().not() }
        userListPopup = UserListPopup(activity, list, liveInfo!!.audienceNum) {
            showUserInfoPop(it)
        }
        requireActivity()
        val popupInfo = lc.d_2()
        popupInfo.v = true
        val popup: BasePopupView = userListPopup!!
        popup.popupInfo = popupInfo
        popup.show()
    }

    fun changeCpPosition() {
        val equipment = binding.liveMainView.findViewById<View>(R.id.equipment)!!
        equipment.margin(rightMargin = if (j_2.c()) i_2.b(22) else c_2.b(22))
        val lp = equipment.layoutParams as RelativeLayout.LayoutParams
        // BELOW is removed so that ABOVE rl_bottom alone sets the vertical position.
        lp.removeRule(RelativeLayout.BELOW)
        lp.addRule(RelativeLayout.ALIGN_PARENT_END)
        lp.addRule(RelativeLayout.ABOVE, R.id.rl_bottom)
        equipment.layoutParams = lp

        val giftEntry = binding.liveMainView.findViewById<View>(R.id.gift_entry)!!
        giftEntry.margin(rightMargin = if (j_2.c()) i_2.b(22) else c_2.b(22))
        val lp2 = giftEntry.layoutParams as RelativeLayout.LayoutParams
        lp2.removeRule(RelativeLayout.BELOW)
        lp2.addRule(RelativeLayout.ALIGN_PARENT_END)
        lp2.addRule(RelativeLayout.ABOVE, R.id.rl_bottom)
        giftEntry.layoutParams = lp2
    }
}

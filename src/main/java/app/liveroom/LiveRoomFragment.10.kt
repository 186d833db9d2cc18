package app.liveroom

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.blankj.utilcode.util.c_2
import com.blankj.utilcode.util.i_2
import com.blankj.utilcode.util.j_2
import com.blankj.utilcode.util.t_2
import com.lxj.androidktx.base.BaseFragment
import com.lxj.androidktx.core.load
import com.lxj.androidktx.core.margin
import com.lxj.androidktx.core.string
import com.lxj.androidktx.core.visible
import com.lxj.xpopup.impl.ConfirmPopupView
import com.lxj.xpopup.interfaces.OnConfirmListener
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.agora.BaseRtmMessage
import com.fenvidex.liveapp.agora.ChatMsgData
import com.fenvidex.liveapp.agora.UserChangeInfo
import com.fenvidex.liveapp.databinding.FragmentBaseLiveBinding
import com.fenvidex.liveapp.popup.UserListPopup
import com.fenvidex.liveapp.ui.live.ExitSource
import com.fenvidex.liveapp.vm.LiveInfo
import com.fenvidex.liveapp.vm.LiveRoomInfo
import com.fenvidex.liveapp.vm.MicStatus
import com.fenvidex.liveapp.vm.RoomBackItem
import com.fenvidex.liveapp.widget.DanMuView
import com.fenvidex.liveapp.widget.LuckyView
import com.fenvidex.liveapp.widget.OtherRoomFloatInPkView
import lc.d_2
import app.live.request.MicManager
import app.rtm.ChatListener

/**
 * 直播间基类
 */
open class LiveRoomFragment : BaseFragment<FragmentBaseLiveBinding>(), t_2.a_2,
    ChatListener {

    lateinit var userViewModel: Lazy<UserViewModel>
    lateinit var giftViewModel: Lazy<SendGiftViewModel>
    var gameFragment: GameCenterRoomFragment? = null
    var userListPopup: UserListPopup? = null
    lateinit var dismissRunnable: Runnable

    var roomBackItem: RoomBackItem? = null
    var chatReady = false
    var isRoomJoined = false
    var isRoomVisible = false

    var lastEventTime = 0L

    var liveInfo: LiveInfo? = null


    var anchorRoomId: Long = 0

    override fun onChatEvent49(text: String) {

    }

    override fun onChatEvent50(message: BaseRtmMessage<ChatMsgData>) {

    }

    open fun onSeiReceived(sei: String) {

    }

    override fun onChatEvent53(message: BaseRtmMessage<ChatMsgData>) {

    }

    override fun onChatEvent55(message: BaseRtmMessage<ChatMsgData>) {
    }


    /**
     * 游戏消息：PK 时显示浮窗，否则按类型分发到公屏、弹幕或礼物
     */
    override fun onChatEvent57(message: BaseRtmMessage<ChatMsgData>) {
        // Messages whose paidType differs from the room's gameMessageDisplayType are dropped. If
        // liveInfo is null, only messages whose paidType is also null get through.
        if (liveInfo?.gameMessageDisplayType != message.data?.paidType) {
            return
        }
        // Type 3 goes to the floating view only while in PK. Outside PK it falls through to the
        // gift branch below.
        val pkPanel = message.data?.messageType == 3
        if (pkPanel && (MicManager.micStatus === MicStatus.InPK || MicManager.isPkMode())) {

            binding.liveMainView.findViewById<OtherRoomFloatInPkView>(R.id.floatView).enqueue(
                OtherRoomFloatInPkView.RoomFloatData(
                    icon = message.data?.gameIcon.toString(),
                    mTextMessage = run {
                        // If the content already contains the sender name it is shown as is;
                        // otherwise the name is prefixed. A null fromUserName matches any content,
                        // so the content is used alone.
                        with(message.data?.content.toString().contains(message.data?.fromUserName ?: "")){
                            if (this){
                                message.data?.content.toString()
                            }else{
                                "${message.data?.fromUserName} ${message.data?.content}"
                            }
                        }
                    },
                    mTextColor = Color.parseColor("#FF8700D8")
                )
            )
            // PK float messages must not also reach chat, danmu or gift display.
            return
        }
        // The gt visibility checks apply only to game messages that carry a gameId and whose
        // paidType is not "1". When liveInfo is null, `== false` is false, so nothing is filtered
        // here.
        if (!message.data?.gameId.isNullOrEmpty() && message.data?.paidType != "1") {
            if (message.data?.gt == 1 && liveInfo?.gv == false) {
                return
            }

            if (message.data?.gt == 2 && liveInfo?.rgv == false) {
                return
            }
        }


        // Type 1 goes to chat, type 2 to danmu, and every other type, including 3 outside PK, goes
        // to the gift view.
        if (message.data?.messageType == 1) {
            enqueueChatMessage(message)
        } else if (message.data?.messageType == 2) {
            /**
             * 弹幕
             */
            message.cmd = 101
            binding.liveMainView.findViewById<DanMuView>(R.id.danMuView).addMessage(message)
        } else {
            /**
             * 礼物
             */
            message.data?.apply {
                // This mutates the message data in place, so any other holder of it sees the new
                // giftTime.
                giftTime = 3000L
            }
            // Data must be non-null here, or the `!!` below throws.
            binding.liveMainView.findViewById<LuckyView>(R.id.luckView)
                .enqueue(message.data!!)
        }
    }

    override fun onChatEvent58(message: BaseRtmMessage<ChatMsgData>) {

    }

    override fun onChatEvent59(message: BaseRtmMessage<ChatMsgData>) {
    }

    override fun onChatEvent61(message: BaseRtmMessage<ChatMsgData>) {

    }

    override fun onChatEvent62(message: BaseRtmMessage<ChatMsgData>) {
        // Only non-anchor viewers stop the wheel on this event.
        if (!isAnchor()) {
            LiveRoomInfo.SurfWheel.statusLiveData.postValueAndSuccess(LiveRoomInfo.SurfWheel.Status.CenterStop)
        }
    }


    /**
     * Anchor status defaults to the concrete fragment type. Subclasses may override it.
     */
    open fun isAnchor(): Boolean = this is AnchorLiveRoomFragment

    /**
     * 将 diamondToast 与 mGiftTopShape 移到 gameCenterBar 下方，并与父布局起始边对齐
     */
    fun alignTopViewsBelowBanner() {
        binding.liveMainView.findViewById<View>(R.id.diamondToast)
            .apply {
                (layoutParams as RelativeLayout.LayoutParams).apply {
                    // Conflicting end and above rules are removed first so the new below and start
                    // rules decide the position. Assigning layoutParams again requests a new
                    // layout.
                    removeRule(RelativeLayout.ALIGN_PARENT_END)
                    removeRule(RelativeLayout.ABOVE)
                    addRule(RelativeLayout.BELOW, R.id.gameCenterBar)
                    addRule(RelativeLayout.ALIGN_PARENT_START)
                    layoutParams = this
                }
            }
        binding.liveMainView.findViewById<View>(R.id.mGiftTopShape)
            .apply {
                (layoutParams as RelativeLayout.LayoutParams).apply {
                    removeRule(RelativeLayout.ALIGN_PARENT_END)
                    removeRule(RelativeLayout.ABOVE)
                    addRule(RelativeLayout.BELOW, R.id.gameCenterBar)
                    addRule(RelativeLayout.ALIGN_PARENT_START)
                    layoutParams = this
                }
            }
    }


    fun restoreCpPosition() {
        //恢复 defaultPK 定位
        binding.liveMainView.findViewById<View>(R.id.friendsPkMode1v1Main).apply {
            // The 8 value goes through i_2.b or c_2.b depending on j_2.c().
            this.margin(
                rightMargin = if (j_2.c()) i_2.b(8)
                else c_2.b(8)
            )
            (layoutParams as RelativeLayout.LayoutParams).apply {
                // ABOVE is removed so only BELOW gameCenterBar places the view. The margin is set
                // before the rule change.
                removeRule(RelativeLayout.ABOVE)
                addRule(RelativeLayout.BELOW, R.id.gameCenterBar)
                layoutParams = this
            }
        }
        //恢复defaultPK 定位
        binding.liveMainView.findViewById<View>(R.id.friendsPkModeDoubleMain).apply {
            this.margin(
                rightMargin = if (j_2.c()) i_2.b(8)
                else c_2.b(8)
            )
            (layoutParams as RelativeLayout.LayoutParams).apply {
                removeRule(RelativeLayout.ABOVE)
                addRule(RelativeLayout.BELOW, R.id.gameCenterBar)
                layoutParams = this
            }
        }
    }

    override fun onChatEvent01(message: BaseRtmMessage<ChatMsgData>) {

    }

    override fun onChatEvent04(message: BaseRtmMessage<ChatMsgData>) {
    }

    override fun onChatEvent05(isFollowed: Boolean, isMsgEvent: Boolean) {

    }

    override fun onChatEvent10(message: BaseRtmMessage<ChatMsgData>) {

    }

    override fun onChatEvent11(message: BaseRtmMessage<ChatMsgData>) {

    }

    override fun onChatEvent13(message: BaseRtmMessage<ChatMsgData>) {

    }

    override fun onChatEvent17(message: BaseRtmMessage<ChatMsgData>) {

    }

    override fun onChatEvent20(message: BaseRtmMessage<ChatMsgData>) {

    }

    override fun onChatEvent21() {
    }

    override fun onChatEvent25(message: BaseRtmMessage<ChatMsgData>) {

    }

    override fun onChatEvent26(message: BaseRtmMessage<ChatMsgData>) {

    }

    override fun onChatEvent28(message: BaseRtmMessage<ChatMsgData>) {

    }

    override fun onChatEvent30(message: BaseRtmMessage<ChatMsgData>) {

    }

    override fun onChatEvent31(message: BaseRtmMessage<ChatMsgData>) {

    }

    override fun onChatEvent32(message: BaseRtmMessage<ChatMsgData>) {

    }

    override fun onChatEvent35(message: BaseRtmMessage<ChatMsgData>) {

    }

    override fun onChatEvent43(message: BaseRtmMessage<ChatMsgData>) {

    }

    override fun onChatEvent44(message: BaseRtmMessage<ChatMsgData>) {

    }

    override fun onChatEvent47(message: BaseRtmMessage<ChatMsgData>) {

    }

    override fun onChatEvent63(message: BaseRtmMessage<ChatMsgData>) {

    }

    override fun onChatEvent64(message: BaseRtmMessage<ChatMsgData>) {

    }

    override fun onUserChange(info: UserChangeInfo) {
        // User changes are ignored until the room is joined and visible and the fragment is
        // attached.
        if (isRoomJoined && isRoomVisible && context != null) {
            if (info.reloadList) {
                getLiveVm().reloadUserList()
                // The popup list is refreshed only while the popup is showing.
                userListPopup?.takeIf { it.isShow }?.apply {
                    userVM.refresh()
                }
            }
        }
    }

    fun updateSurfWheelGift() {
        binding.liveMainView.findViewById<TextView>(R.id.surfSlideText).text =
            string(R.string.my_surf_wheel_gift).format(
                LiveRoomInfo.SurfWheel.slideText
            )
        binding.liveMainView.findViewById<ImageView>(R.id.iv_wheel_gift).load(
            LiveRoomInfo.SurfWheel.centerText
        )
    }

    fun refreshAudioMicView() {
        binding.audioMicView.refresh()
    }

    fun confirmExit(source: ExitSource) {
        // Anchors must confirm before leaving; viewers exit at once.
        if (isAnchor()) {
            // 主播退出前先弹确认框
            val activity = requireActivity()
            val popupInfo = d_2()
            popupInfo.v = true
            val title = string(2131821300)
            val content = string(2131820794)
            // exitRoom runs only from the confirm action. Cancelling leaves the anchor in the
            // room.
            val confirmListener = OnConfirmListener { exitRoom(source) }
            ConfirmPopupView(activity, 0).apply {
                setTitleContent(title, content, null)
                setCancelText(null)
                setConfirmText(null)
                setListener(confirmListener, null)
                isHideCancel = false
                this.popupInfo = popupInfo
            }.show()
        } else {
            exitRoom(source)
        }
    }

    fun showRoomBackground() {
        // The view is made visible before the load, so it shows even while the image is still
        // loading or if it fails.
        binding.ivManyBg.visible()
        binding.ivManyBg.load(
            liveInfo?.liveRoomBackground?.imgUrl,
            2131623988,
            0,
            false,
            true,
            0f,
            0f,
            0,
            true
        )
    }

    open fun onResumeHook() {

    }


    var isLiveStarted = false

    open fun onLiveInfoChanged(data: LiveInfo) {

    }

    open fun onLiveInfoLoaded(data: LiveInfo) {

    }


}

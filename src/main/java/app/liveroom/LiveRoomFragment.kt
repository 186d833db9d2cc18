package app.liveroom

import android.os.Bundle
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import app.chat.LiveMessageRecyclerHelper
import app.live.actions.PopupActionRunnable
import app.live.request.BackpackVM
import app.live.request.HomeViewModel
import app.live.request.LiveViewModel
import app.live.request.LoveHeartViewModel
import app.live.request.MicManager
import app.live.request.MicViewModel
import app.live.request.RedViewModel
import app.live.request.StateViewModel
import app.live.request.UserViewModel
import app.rtm.ChatListener
import app.task.BackgroundTask
import app.task.PopupPoster
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.t_2
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.androidktx.base.BaseFragment
import com.lxj.androidktx.core.getVM
import com.lxj.androidktx.core.replace
import com.lxj.androidktx.core.visible
import com.lxj.androidktx.livedata.LifecycleHandler
import com.lxj.xpopup.impl.LoadingPopupView
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.agora.BaseRtmMessage
import com.fenvidex.liveapp.agora.ChatMsgData
import com.fenvidex.liveapp.databinding.FragmentBaseLiveBinding
import com.fenvidex.liveapp.popup.ChatInputPopup
import com.fenvidex.liveapp.popup.GetRedPackPopup
import com.fenvidex.liveapp.popup.UserDetailPopup
import com.fenvidex.liveapp.popup.UserListPopup
import com.fenvidex.liveapp.tool.giftplayer.GiftPlayManager
import com.fenvidex.liveapp.vm.LiveInfo
import com.fenvidex.liveapp.vm.LiveRoomInfo
import com.fenvidex.liveapp.vm.LiveRoomViewModel
import com.fenvidex.liveapp.vm.MicType
import com.fenvidex.liveapp.vm.RoomBackItem
import com.fenvidex.liveapp.vm.SimpleUser
import com.fenvidex.liveapp.vm.WheelTaskEntity
import com.fenvidex.liveapp.widget.QuickGiftView
import com.squareup.moshi.Moshi
import lc.d_2

open class LiveRoomFragment :
    BaseFragment<FragmentBaseLiveBinding>(),
    t_2.a_2,
    ChatListener {
    companion object{
        const val DEFAULT_PAGE = 0
    }
    private var userListPopup: UserListPopup? = null

    /**键盘高度*/
    private var keyboardHeight: Int = 0
    /**上次消息收到的时间*/
    private var lastEventTime: Long = 0

    /**是否关闭小桌面*/
    private var isBannerGone: Boolean = false

    /**本地直播间信息*/
    private var liveInfo: LiveInfo? = null

    /**上次发送消息时的送礼总金额*/
    private var lastGiftSum = 0L

    /**是否播放过直播水波*/
    private var isLiveStarted = false

    /**主播入口打开直播间时为true*/
    private var isAnchorView = false
    /**直播间id*/
    private var anchorRoomId: Long = 0
    /**是否在房间内*/
    var inRoom = false
    /**是否需要重新加入房间*/
    private var needJoinAgain = false
    /**是否聊天服加载完成*/
    var chatReady = false
    private var gameRatio = 0f

    /**当前是否显示弹幕*/
    private var danMaShowing = false

    /**当前的界面是否暂停*/
    private var isPaused = false

    private var gameFragment: GameCenterRoomFragment? = null

    /**页面信息*/
    private var roomBackItem: RoomBackItem? = null

    /**Fragment是否处于显示状态*/
    protected var isFragmentResumed: Boolean = false

    /**区域2 Fragment是否处于显示状态*/
    protected var isResumed2: Boolean = false

    /**直播间基础VM*/

    private val liveViewModel: MicViewModel by lazy { getVM() }
    val liveRoomVm: LiveRoomViewModel by lazy { getVM() }

    /**礼物相关的VM*/
    val giftViewModel: LiveViewModel by lazy { getVM() }
    val giftViewModel2: RedViewModel by lazy { getVM() }

    private val userViewModel: StateViewModel by lazy { getVM() }

    /** 获取红包相关 */
    private val redEnvelopeViewModel: BackpackVM by lazy { getVM() }

    /**聊天相关的VM*/
    val chatVm: LoveHeartViewModel by lazy { getVM() }

    /**用户的Live相关vm*/
    private val liveVm: UserViewModel by lazy { getVM() }

    private val giftViewModel3: HomeViewModel by lazy { getVM() }

    val lifecycleHandler: LifecycleHandler = LifecycleHandler(this)

    /** 是否已初始化  **/

    private var isInitialized:Boolean = true


    /**特效和聊天区列表*/
    private val dynamicEffectLazy =
        lazy { LiveMessageRecyclerHelper(requireContext()) }

    init {
        //创建聊天消息的 JSON 适配器
        Moshi.Builder().build().adapter(ChatMsgData::class.java)
    }

    /**加载中弹窗*/
    private val loadingPopup by lazy {
        // The lazy value is worked out on first access only, so if the fragment has no activity at
        // that moment, loadingPopup stays null for the rest of the fragment's life.
        val currentActivity = activity
        var popup: LoadingPopupView? = null
        if (currentActivity != null) {
            val info = d_2()
            info.v = true
            info.x = 200
            info.a = false
            info.b = false
            popup = LoadingPopupView(currentActivity, 0)
            popup.c = null
            // PopupPoster.post runs before popupInfo is assigned, and only when popup.a is
            // non-null.
            if (popup.a != null) {
                PopupPoster.post(popup)
            }
            popup.popupInfo = info
        }
        popup
    }

    /**聊天框底部弹窗*/
    val chatInputPopup by lazy {
        // Like loadingPopup, this is cached after its first read, so a read before the fragment is
        // added fixes chatInputPopup to null.
        if (isAdded){
            requireActivity()
            val info = d_2()
            info.v = true
            info.c = false
            info.j = -1
            info.o = true
            info.m = false
            info.s = false
            info.i = false
            info.x = 150
            info.g = true
            info.a = true
            info.q = true
            // A positionTask of -1 is passed to sendDanMu as true and any other value as false.
            val popup = ChatInputPopup(
                requireActivity(), onOpenH5Call = {cart ->
                }, onSendMsg = { message, positionTask, transform ->
                    sendDanMu(message, positionTask == -1) { messageOk ->
                    }
                }, onLoadDataSync = {isBack ->
                }, isAnchor = isAnchorView, onConstellation = {
                }
            )

            popup.popupInfo = info
            popup
        }else{
            null
        }
    }

    private val dismissRunnable = Runnable(BackgroundTask::slideWheel)

    private val circleLoopRunnable: Runnable = PopupActionRunnable(this)

    /**礼物动画*/

    private val giftPlayManager = GiftPlayManager()


    /**
     * 显示游戏POP
     * @param page : 页面
     * @param gameId : 游戏id
     */
    fun showGame(
        page: Int = 0,
        gameId: String = "",
        gameRatio: Float = 1.420455f,
        isOverLay: Boolean = false
    ) {
        // Without room info or while not resumed, the call is dropped silently and nothing is
        // queued for later.
        if (liveInfo == null || !isFragmentResumed) {
            //直播间信息没有拿到不显示游戏
            return
        }
        LogUtils.log(
            3, "onPagerChangeObserver", "showGamePop"
        )
        val gameView = binding.liveMainView.findViewById<FrameLayout>(R.id.fl_game)
        // Clearing the container makes childCount 0, so the branch below always builds a fresh
        // GameCenterRoomFragment.
        if (isOverLay) {
            //直接全部干掉, 用最新的
            gameView.removeAllViews()
        }
        if (gameView.childCount == 0) {
            // liveInfo is a mutable property, so it is copied to a local before the null check
            // inside the lambda. This way the check and putSerializable see the same value.
            val liveInfoFromSelf = liveInfo
            gameFragment = GameCenterRoomFragment().apply {
                refreshCallback = {
                    showRechargePopup()
                }
                arguments = Bundle().also {
                    // With a null copy the fragment gets an empty Bundle, and page, ratio and
                    // gameId are not passed.
                    if (liveInfoFromSelf != null) {
                        it.putSerializable("liveInfo", liveInfoFromSelf)
                        it.putInt("page", page)
                        it.putFloat("game_ratio", gameRatio)
                        it.putString("gameId", gameId)
                    }
                }
            }
            // The container height is set from gameRatio before the fragment is attached, so the
            // default 1.420455 applies unless a caller overrides it.
            changeHeightRatio(gameRatio)
            replace(R.id.fl_game, gameFragment!!)
        } else {
            when {
                // With a game already attached, an empty gameId hides the game layout instead of
                // loading anything.
                gameId.isEmpty() -> {
                    //拿空是用来关闭用的
                    setGameLayoutVisible(false)
                }
                else -> {
                    gameFragment?.apply {
                        selectedGameId = gameId
                        this.gameRatio = gameRatio
                        // On page 0 the game loads at once and the flag is cleared. On any other
                        // page the flag stays true and the first tab is handed to gameTab.
                        pendingPageScroll = true
                        val currentItem = binding.gamePage.currentItem
                        if (currentItem == 0) {
                            fragmentList[0].loadGame(selectedGameId, this.gameRatio)
                            pendingPageScroll = false
                        } else {
                            val tab = binding.gameTab.g(0)
                            binding.gameTab.k(tab, true)
                        }
                    }
                }
            }
        }
    }


    /**
     * 邀请麦位消息处理
     *
     * @param message
     */
    override fun onChatEvent02(message: BaseRtmMessage<ChatMsgData>) {
        val data = message.data
        if (data != null) {
            // The incoming content is overwritten before queuing, so the chat item always shows
            // this fixed text.
            data.content = "apply micConnect"
        }
        enqueueChatMessage(message)
    }

    /**
     * 触发小游戏转盘
     */
    override fun onChatEvent03(message: BaseRtmMessage<ChatMsgData>) {
        // Only non-anchor viewers update SurfWheel. updateSurfWheelGift runs for everyone, even
        // when data is null.
        if (!isAnchor) {
            val data = message.data
            if (data != null) {
                LiveRoomInfo.SurfWheel.apply {
                    slideText = data.interactWheelGiftsNum
                    centerText = data.interactWheelGiftImg
                    rotateText = data.interactWheelGiftPrice
                    giftId = data.interactWheelGiftId
                    giftName = data.interactWheelGiftName
                    val interactWheelTaskList = data.interactWheelTaskList
                    // The cast does not copy, so the selected flags set below also change the list
                    // held by data.
                    tasks = interactWheelTaskList as MutableList<WheelTaskEntity>
                }
                // Only the first 10 tasks are marked selected. A shorter list is fully selected,
                // and later entries keep their current flag.
                LiveRoomInfo.SurfWheel.tasks.forEachIndexed { index, entity ->
                    if (index < 10) {
                        entity.selected = true
                    }
                }
                // The text-change event is posted before the status moves to SlideStart.
                LiveEventBus.get("ChangeWheelText").post("")
                LiveRoomInfo.SurfWheel.statusLiveData.postValueAndSuccess(LiveRoomInfo.SurfWheel.Status.SlideStart)
            }
        }
        updateSurfWheelGift()
    }

    private fun showQuickGift(
        isHttp: Boolean?,
        giftId: String,
        combo: Boolean?,
        titleStr: String?,
    ) {
        // The message list is made visible even when the quick gift is not shown.
        binding.liveMainView.findViewById<RecyclerView?>(R.id.rv_msg_container)?.visible()
        // A null isHttp or combo counts as not matching, so the quick gift shows only for an
        // explicit non-HTTP combo.
        if (isHttp == false && combo == true) {
            binding.liveMainView.findViewById<QuickGiftView>(R.id.view_quick_gift)?.apply {
                show(giftId, titleStr ?: "")
                updateBannerVisibility(true)
                onEnd = ClosePanelAction(this@LiveRoomFragment)
            }
        }
    }

    /**
     * 显示领取红包
     **/
    private fun showGetRedPack(
        redId: String, code: Int?
    ) {
        requireContext()
        val info = d_2()
        val pop = GetRedPackPopup(requireContext(), redId, code, object : L_Remove {
            override fun RemoveRedEnvelope() {
                // For code 404996 the remove callback skips both the system sound and the packet
                // request.
                if (code != 404996) {
                    MkUtils.playSystem(newMessge = false)
                    redEnvelopeViewModel.requestPacket(redId)
                        .onOk {
                        }
                }
            }
        })
        pop.popupInfo = info
        pop.show()
    }

    // ==================== 共用点击处理方法 ====================
    private fun showUserDetail(
        user: SimpleUser,
        isAdmin: Boolean = if (isAnchor) MicManager.currentMicType != MicType.Anchor && !MicManager.isOnMic(user.id)
        else false,
        showAllGift: Boolean = false
        , isChat: Boolean = false
    ) {
        requireActivity()
        val info = d_2()
        info.t = true
        info.u = true
        val pop = UserDetailPopup(
            requireActivity(), user, showAllGift = showAllGift, isChat = isChat,
            userPopupAction = UserPopupAction(
                this, user
            ),
            userAction = UserAction(
                this, user
            ),
            micAnchorJoinAction = MicAnchorJoinAction(this), isSetTopPoc = isAdmin
        )
        pop.popupInfo = info
        pop.show()
    }

}

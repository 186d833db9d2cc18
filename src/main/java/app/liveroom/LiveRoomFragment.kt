/*
 * Acts as the shared base screen of a live room for the anchor and viewer subclasses (isAnchor
 * checks for AnchorFragment). It builds the room's views and popups, and as the ChatListener
 * registered on RtmViewModel it turns each onChatEventNN callback into view updates, shared mic
 * state in MicManager or AudioRoomState, wheel state in LiveRoomInfo.SurfWheel, or red-envelope
 * state in redEnvelopeVm. Chat lines go through addChatMessage to a LiveMessageRecyclerHelper
 * whose worker HandlerThread is created in setupChatList; before that call there is no worker
 * handler and nothing is delivered. Flags set in onResume and onPause, together with isResumed2,
 * isCurrentItem, isRoomJoined and isPageVisible, decide which handlers act. Wheel results queue in
 * SurfWheel.messageQueue: onChatEvent18 adds one, slideWheel takes one per spin, the rotate
 * listener calls slideWheel again, and an empty queue reschedules wheelSlideRunnable every 3
 * seconds until onDestroyView removes it.
 */
package app.liveroom

import android.os.Bundle
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import app.chat.LiveMessageRecyclerHelper
import app.live.actions.PopupActionRunnable
import app.live.request.BackpackVM
import app.live.request.HomeViewModel
import app.live.request.LiveViewModel
import app.live.request.MicManager
import com.fenvidex.liveapp.vm.MicViewModel
import app.live.request.RedViewModel
import app.live.request.StateViewModel
import app.rtm.ChatListener
import app.task.BackgroundTask
import app.task.PopupPoster
import com.blankj.utilcode.util.LogUtils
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
import com.fenvidex.liveapp.vm.MicType
import com.fenvidex.liveapp.vm.RoomBackItem
import com.fenvidex.liveapp.vm.SimpleUser
import com.fenvidex.liveapp.vm.WheelTaskEntity
import com.fenvidex.liveapp.widget.QuickGiftView
import com.squareup.moshi.Moshi
import com.lxj.xpopup.core.PopupInfo
import android.graphics.Color
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import app.live.request.AppVM
import app.live.request.PermissionManager
import app.rtm.RtmViewModel
import com.blankj.utilcode.util.ToastUtils
import com.lxj.androidktx.AndroidKTX
import com.lxj.androidktx.core.gone
import com.lxj.androidktx.core.invisible
import com.lxj.androidktx.core.string
import com.fenvidex.liveapp.popup.BackSendDanMaPopup
import com.fenvidex.liveapp.popup.RoomLinkPopup
import com.fenvidex.liveapp.ui.live.LiveActivity
import com.fenvidex.liveapp.vm.LiveRoomInfo.SurfWheel
import com.fenvidex.liveapp.vm.MicStatus
import com.fenvidex.liveapp.widget.BigLevelUpgradeView
import com.fenvidex.liveapp.widget.JackPotView
import com.fenvidex.liveapp.widget.LevelUpgradeView
import com.fenvidex.liveapp.widget.LuckyView
import com.fenvidex.liveapp.widget.OtherRoomFloatInPkView
import android.widget.RelativeLayout
import app.coroutine.DispatcherHolder
import app.live.request.LoadingDialogHelper
import app.live.request.AgreeConnectContinuation
import app.live.request.AnchorAgreeConnMicRequest
import app.live.request.inviteUserMicCoroutine
import app.live.request.anchorChangeRoomLayout
import app.live.request.ChangeRoomBgRequest.changeRoomBg
import app.live.request.RoomLayoutChange
import app.live.request.PunishStartAction
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.AdaptScreenUtils
import com.blankj.utilcode.util.DeviceUtils
import com.google.gson.reflect.TypeToken
import com.lxj.androidktx.core.margin
import com.lxj.xpopup.core.BasePopupView
import com.fenvidex.liveapp.agora.GameResult
import com.fenvidex.liveapp.popup.AnchorMicPopup
import com.fenvidex.liveapp.popup.LiveRoomRankPopup
import com.fenvidex.liveapp.popup.MicTipsBottomPopup
import com.fenvidex.liveapp.popup.RedPackPopup
import com.fenvidex.liveapp.popup.RoomRechargePopup
import com.fenvidex.liveapp.vm.setAudioMode
import com.fenvidex.liveapp.widget.DanMuView
import java.lang.reflect.Type
import kotlinx.coroutines.launch
import android.media.MediaPlayer
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.transition.TransitionManager

import app.rtm.UiTask
import com.blankj.utilcode.util.ScreenUtils
import com.lxj.androidktx.core.height
import com.lxj.androidktx.core.postDelay
import com.lxj.androidktx.widget.MarqueeTextView
import com.fenvidex.liveapp.ui.live.ExitSource
import com.fenvidex.liveapp.vm.LiveRoomInfo.SurfWheel.Status
import com.fenvidex.liveapp.vm.MicUserStatus
import com.fenvidex.liveapp.vm.MicUserInfo
import com.fenvidex.liveapp.widget.RedPackView
import com.fenvidex.liveapp.widget.wheelsruflibrary.view.WheelSurfView
import com.youth.banner.Banner
import java.util.Arrays
import android.annotation.SuppressLint
import android.text.TextUtils

import app.live.ui3.NumberFormats
import app.rtm.AgoraRtcManager
import com.lxj.androidktx.core.click
import com.lxj.androidktx.core.load
import com.lxj.androidktx.core.remove
import com.lxj.androidktx.widget.SuperLayout
import com.fenvidex.liveapp.vm.AudioRoomState
import com.fenvidex.liveapp.vm.SiteStatus
import com.fenvidex.liveapp.widget.LikeLayout
import kotlin.jvm.internal.Ref
import com.lxj.androidktx.core.color
import com.fenvidex.liveapp.popup.AnchorSurfWheelPopup
import com.fenvidex.liveapp.popup.WheelTipsPopup
import com.fenvidex.liveapp.popup.WheelPayTipsPopup
import com.fenvidex.liveapp.widget.EnterRoomView
import com.youth.banner.indicator.RectangleIndicator
import app.live.ui3.GiftBannerAdapter
import app.live.ui3.ShuffledStringsUtil
import app.live.ui3.UrlHelper
import app.live.request.wheelGiftInfoFetch
import app.live.request.WheelTaskListQuery
import app.live.request.StartWheelRequest
import app.live.request.stopWheel
import app.live.request.openWheel
import app.live.request.getRoomGameVisible
import app.image.ImageStrategyHolder
import app.live.request.AdViewModel
import app.live.request.BackpackLoader

import viewmodel.UserManager
import kotlin.random.Random
import android.animation.ValueAnimator
import android.graphics.Rect
import androidx.fragment.app.FragmentActivity
import com.lxj.androidktx.core.*
import com.fenvidex.liveapp.popup.RoomActivityPopup
import com.fenvidex.liveapp.popup.ShareLivePopup
import com.fenvidex.liveapp.tool.LiveTopEntity
import com.fenvidex.liveapp.ui.home.SealRankActivity
import com.fenvidex.liveapp.ui.my.LiveTopRankingActivity
import com.fenvidex.liveapp.widget.RomeGameView
import com.fenvidex.liveapp.widget.SealUserAvatarView
import app.live.ui3.TopBannerAdapter

import java.util.ArrayList
import android.os.HandlerThread
import android.view.Gravity

import app.chat.ChatMessageAdapter
import app.chat.ChatMessageBinder
import app.chat.LevelDrawableProvider
import app.chat.MessageBadgeProvider
import app.chat.RtmMessageDelegate
import app.chat.ScrollListener
import app.chat.ScrollToBottomAction
import app.chat.UserBadgeProvider
import app.live.request.getEmojiList
import app.live.request.RedResultRequest
import app.live.request.UserPrefsVM
import app.share.AppStorage
import com.blankj.utilcode.util.KeyboardUtils
import com.lxj.androidktx.core.doOnceIn
import com.lxj.androidktx.core.fadeEdge
import com.lxj.androidktx.core.putInt
import com.lxj.androidktx.core.sp
import com.lxj.androidktx.core.vertical
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import com.blankj.utilcode.util.FileUtils
import com.lxj.androidktx.core.downloadBitmap
import com.fenvidex.liveapp.widget.AdvanceGuiZu5View
import com.fenvidex.liveapp.widget.AdvanceGuiZu7View
import com.fenvidex.liveapp.widget.BigGiftView
import com.fenvidex.liveapp.widget.CpGiftView
import com.fenvidex.liveapp.widget.GiftView
import com.fenvidex.liveapp.widget.LocationView
import com.fenvidex.liveapp.widget.LuckyCoinsView
import com.tencent.qgame.animplayer.AnimView
import app.live.request.GiftLoader
import app.live.ui.CpGiftAvatarCallback
import com.lxj.xpopup.impl.ConfirmPopupView
import com.lxj.xpopup.interfaces.OnConfirmListener
import com.fenvidex.liveapp.agora.UserChangeInfo
import app.live.request.FollowViewModel

/**
 * 直播间基类
 */
@SuppressLint("CheckResult")
open class LiveRoomFragment : BaseFragment<FragmentBaseLiveBinding>(), KeyboardUtils.OnSoftInputChangedListener,
    ChatListener {
    companion object{
        const val DEFAULT_PAGE = 0
    }
    /**
     * Set by showUserListPopup and kept so onUserChange can refresh the list while that popup is
     * showing.
     */
    private var userListPopup: UserListPopup? = null

    /**键盘高度*/
    private var keyboardHeight: Int = 0
    /**上次消息收到的时间*/
    private var lastEventTime: Long = 0

    /**是否关闭小桌面*/
    private var isBannerGone: Boolean = false

    /**本地直播间信息*/
    @JvmField
    var liveInfo: LiveInfo? = null

    /**上次发送消息时的送礼总金额*/
    private var lastGiftSum = 0L

    /**是否播放过直播水波*/
    @JvmField
    var isLiveStarted = false

    /**主播入口打开直播间时为true*/
    var isAnchorView = false
    /**直播间id*/
    private var anchorRoomId: Long = 0
    /**是否在房间内*/
    var inRoom = false
    /**是否需要重新加入房间*/
    private var needJoinAgain = false
    /**是否聊天服加载完成*/
    var chatReady = false
    /**
     * Last height ratio applied by changeHeightRatio, which returns early when asked for the same
     * ratio again; setGameLayoutVisible sets it back to 0 so the next game panel animates.
     */
    private var gameRatio = 0f

    /**当前是否显示弹幕*/
    var danMaShowing = false

    /**当前的界面是否暂停*/
    private var isPaused = false

    /**
     * Created in showGame, retargeted there on later calls, checked by the ivExitGame click, and
     * removed and set to null by setGameLayoutVisible.
     */
    private var gameFragment: GameCenterRoomFragment? = null

    /**页面信息*/
    var roomBackItem: RoomBackItem? = null

    /**Fragment是否处于显示状态*/
    protected var isFragmentResumed: Boolean = false

    /**
     * Raises four resume flags at once because the handlers each read a different one: showGame
     * reads isFragmentResumed, showRoomLink and onChatEvent08 read isResumed0, changeHeightRatio
     * and onChatEvent22 read isResumed, and onChatEvent40 reads pageResumed. isResumed2 is not
     * touched here.
     */
    override fun onResume() { super.onResume(); isFragmentResumed = true; isResumed0 = true; isResumed = true; pageResumed = true }
    /**
     * Lowers the same four flags, so while paused those handlers return early and the events they
     * receive are dropped rather than kept for later.
     */
    override fun onPause() { super.onPause(); isFragmentResumed = false; isResumed0 = false; isResumed = false; pageResumed = false }

    /**
     * Removes any pending wheelSlideRunnable from the shared SurfWheel.handler, which would
     * otherwise call slideWheel, and through it binding, after the view is gone. The worker looper
     * is quit only if the helper already exists, because calling messageHelper() unconditionally
     * would create a new helper through the lazy just to tear it down.
     */
    override fun onDestroyView() {
        SurfWheel.handler.removeCallbacks(wheelSlideRunnable)
        if (dynamicEffectLazy.isInitialized()) messageHelper().workerLooper?.quitSafely()
        super.onDestroyView()
    }

    /**区域2 Fragment是否处于显示状态*/
    protected var isResumed2: Boolean = false

    /**直播间基础VM*/

    val liveViewModel: MicViewModel by lazy { getVM() }
    val liveRoomVm: LiveViewModel by lazy { getVM() }

    /**礼物相关的VM*/
    val giftViewModel: LiveViewModel by lazy { getVM() }
    val giftViewModel2: RedViewModel by lazy { getVM() }

    val userViewModel: StateViewModel by lazy { getVM() }

    /** 获取红包相关 */
    val redEnvelopeViewModel: BackpackVM by lazy { getVM() }

    /**聊天相关的VM*/
    val chatVm: LiveViewModel by lazy { getVM() }

    /**用户的Live相关vm*/
    val liveVm: FollowViewModel by lazy { getVM() }

    /**
     * Fully qualified because the imported MicViewModel from com.fenvidex.liveapp.vm is already
     * used by liveViewModel; showAnchorMicPopup sends non-audio-room mic actions here and
     * audio-room actions to liveViewModel.
     */
    val micVm: app.live.request.MicViewModel by lazy { getVM() }

    private val giftViewModel3: HomeViewModel by lazy { getVM() }

    val lifecycleHandler: LifecycleHandler = LifecycleHandler(this)

    /** 是否已初始化  **/

    private var isInitialized:Boolean = true


    /**特效和聊天区列表*/
    private val dynamicEffectLazy =
        lazy { LiveMessageRecyclerHelper<Any>(requireContext()) }

    /**
     * Same instance that rtmMessageFlow returns; both read dynamicEffectLazy.
     */
    fun messageHelper() = dynamicEffectLazy.value

    init {
        //创建聊天消息的 JSON 适配器
        Moshi.Builder().build().adapter(ChatMsgData::class.java)
    }

    /**加载中弹窗*/
    private val loadingPopup by lazy {
        // Resolved on first access only: if the fragment has no activity at that moment the lazy
        // keeps null for good. Back press and outside touch do not dismiss it, so it stays up
        // until code dismisses it, and popupInfo is assigned after the PopupPoster step.
        val currentActivity = activity
        var popup: LoadingPopupView? = null
        if (currentActivity != null) {
            val info = PopupInfo()
            info.v = true
            info.animationDuration = 200
            info.isDismissOnBackPressed = false
            info.isDismissOnTouchOutside = false
            popup = LoadingPopupView(currentActivity, 0)
            popup.c = null
            if (popup.a != null) {
                PopupPoster.postPopupTask(popup)
            }
            popup.popupInfo = info
        }
        popup
    }

    /**聊天框底部弹窗*/
    val chatInputPopup by lazy {
        // Built on first access and cached by the lazy; if the fragment is not added at that
        // moment the cached value is null for the rest of the fragment's life, which is why every
        // caller uses a safe call. It is touch-through with no shadow, focuses the text and opens
        // the keyboard on show, and has isMoveUpToKeyboard off; onSoftInputChanged instead passes
        // the keyboard height to setChatInfoHeight.
        if (isAdded){
            requireActivity()
            val info = PopupInfo()
            info.v = true
            info.hasShadowBg = false
            info.isLightStatusBar = -1
            info.autoFocusEditText = true
            info.enableDrag = false
            info.hasNavigationBar = false
            info.isMoveUpToKeyboard = false
            info.animationDuration = 150
            info.autoOpenSoftInput = true
            info.isDismissOnBackPressed = true
            info.isTouchThrough = true
            // Emoji sends are launched on GlobalScope with Dispatchers.IO, so the request is not
            // cancelled with the fragment; typed text goes to ChatSendAction and the recharge link
            // to showRechargePopup.
            val popup = ChatInputPopup(
                requireActivity(), onSendEmoji = {cart ->
                    kotlinx.coroutines.GlobalScope.launch(kotlinx.coroutines.Dispatchers.IO) { app.live.request.SendEmojiRequest(cart).send() }
                }, onInput = ChatSendAction(this),
                onToRecharge = { showRechargePopup {} }, showDanMu = false, onDismiss = {
                }
            )

            popup.popupInfo = info
            popup
        }else{
            null
        }
    }

    private val dismissRunnable: Runnable = BackgroundTask.slideWheel

    /**
     * Posted by circleLoop on the top marquee 6 seconds after initData starts it scrolling.
     */
    val circleLoopRunnable: Runnable = PopupActionRunnable(this)

    /**礼物动画*/

    val giftPlayManager = GiftPlayManager()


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
        // Does nothing until liveInfo is loaded and the fragment is resumed; the request is not
        // stored, so a game asked for while paused is not shown later.
        if (liveInfo == null || !isFragmentResumed) {
            //直播间信息没有拿到不显示游戏
            return
        }
        LogUtils.log(
            3, "onPagerChangeObserver", "showGamePop"
        )
        val gameView = binding.liveMainView.findViewById<FrameLayout>(R.id.fl_game)
        // With isOverLay the container is emptied first, which sends the code below into the
        // branch that builds a fresh GameCenterRoomFragment instead of retargeting the old one.
        if (isOverLay) {
            //直接全部干掉, 用最新的
            gameView.removeAllViews()
        }
        // An empty container means no game fragment is shown, so a new one is created with
        // liveInfo, page, ratio and gameId as arguments. Otherwise the existing fragment is
        // reused, and an empty gameId closes the panel.
        if (gameView.childCount == 0) {
            val liveInfoFromSelf = liveInfo
            gameFragment = GameCenterRoomFragment().apply {
                refreshCallback = {
                    showRechargePopup {}
                }
                arguments = Bundle().also {
                    // liveInfo is copied to a local because the mutable property cannot be
                    // smart-cast inside this block; it was already checked non-null at the top.
                    if (liveInfoFromSelf != null) {
                        it.putSerializable("liveInfo", liveInfoFromSelf)
                        it.putInt("page", page)
                        it.putFloat("game_ratio", gameRatio)
                        it.putString("gameId", gameId)
                    }
                }
            }
            // The container height is set before the fragment is attached; changeHeightRatio does
            // nothing when the ratio equals the last one applied or isResumed is false. With the
            // default ratio 1.420455 on a 1080-pixel-wide screen the game area is 1080 / 1.420455
            // = 760 pixels tall.
            changeHeightRatio(gameRatio)
            replace(R.id.fl_game, gameFragment!!)
        } else {
            when {
                // An empty gameId closes the panel, but setGameLayoutVisible(false) returns at
                // once in a game room, so there the panel stays.
                gameId.isEmpty() -> {
                    //拿空是用来关闭用的
                    setGameLayoutVisible(false)
                }
                else -> {
                    // Retargets the existing fragment: when its first page is current the game
                    // starts at once and pendingPageScroll is cleared; otherwise tab 0 is selected
                    // and pendingPageScroll stays true. this.gameRatio here is the game fragment's
                    // field, not this class's gameRatio.
                    gameFragment?.apply {
                        selectedGameId = gameId
                        this.gameRatio = gameRatio
                        pendingPageScroll = true
                        val currentItem = binding.gamePage.currentItem
                        if (currentItem == 0) {
                            fragmentList[0].startGame(selectedGameId, this.gameRatio)
                            pendingPageScroll = false
                        } else {
                            val tab = binding.gameTab.getTabAt(0)
                            binding.gameTab.selectTab(tab, true)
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
        // The content is overwritten with fixed text so it passes the empty-content check in
        // enqueueChatMessage; with null data the content stays null and the message is dropped
        // there.
        val data = message.data
        if (data != null) {
            data.content = "apply micConnect"
        }
        enqueueChatMessage(message)
    }

    /**
     * 触发小游戏转盘
     */
    override fun onChatEvent03(message: BaseRtmMessage<ChatMsgData>) {
        // Only viewers copy the wheel setup from the message into the shared
        // LiveRoomInfo.SurfWheel; the anchor's task list is loaded in initWheelViews.
        // updateSurfWheelGift runs for both roles, and for null data too, redrawing from whatever
        // SurfWheel holds.
        if (!isAnchor()) {
            val data = message.data
            if (data != null) {
                LiveRoomInfo.SurfWheel.apply {
                    slideText = data.interactWheelGiftsNum
                    centerText = data.interactWheelGiftImg
                    rotateText = data.interactWheelGiftPrice
                    giftId = data.interactWheelGiftId
                    giftName = data.interactWheelGiftName
                    val interactWheelTaskList = data.interactWheelTaskList
                    tasks = interactWheelTaskList as MutableList<WheelTaskEntity>
                }
                // The first ten tasks are marked selected and later ones keep their own flag: with
                // 12 tasks, indices 0 to 9 become selected and 10 and 11 stay as received. The
                // selected tasks are what the clWheelTime click in initWheelViews joins into the
                // openWheel request.
                LiveRoomInfo.SurfWheel.tasks.forEachIndexed { index, entity ->
                    if (index < 10) {
                        entity.isSelected = true
                    }
                }
                // Both posts go out after SurfWheel is filled, so observers of ChangeWheelText and
                // of the SlideStart status read the new gift and tasks.
                LiveEventBus.get<String>("ChangeWheelText").post("")
                LiveRoomInfo.SurfWheel.statusLiveData.postValueAndSuccess(LiveRoomInfo.SurfWheel.Status.SlideStart)
            }
        }
        updateSurfWheelGift()
    }

    /**
     * Shows the quick-gift view only when isHttp is exactly false and combo exactly true; a null
     * for either counts as no. The message container is made visible in every case, and onEnd is
     * handed ClosePanelAction.
     */
    private fun showQuickGift(
        isHttp: Boolean?,
        giftId: String,
        combo: Boolean?,
        titleStr: String?,
    ) {
        binding.liveMainView.findViewById<RecyclerView?>(R.id.rv_msg_container)?.visible()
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
        // requireContext() is called only for its check: it throws when the fragment is detached,
        // so no popup is built then. The close callback reloads the room's envelope list through
        // redEnvelopeVm for every code except the one named below, a null code included.
        requireContext()
        val info = PopupInfo()
        val pop = GetRedPackPopup(requireContext(), redId, code) {
                // For code 404996 the callback skips the room envelope reload.
                if (code != 404996) {
                    redEnvelopeVm.queryRoomRed()
                }
        }
        pop.popupInfo = info
        pop.show()
    }

    // ==================== 共用点击处理方法 ====================
    fun showUserDetail(
        user: SimpleUser,
        isAdmin: Boolean = if (isAnchor()) MicManager.currentMicType != MicType.Anchor && !MicManager.isOnMic(user.id)
        else false,
        showAllGift: Boolean = false
        , isChat: Boolean = false
    ) {
        // Throws if no activity is attached, before any popup state is built.
        requireActivity()
        val info = PopupInfo()
        info.isViewMode = true
        info.isDestroyOnDismiss = true
        val pop = UserDetailPopup(
            requireActivity(), user, nonRequest = showAllGift, targetAnchor = isChat,
            onAtClick = {
                chatInputPopup?.atInfo = ChatMsgData(fromUserId = user.id, fromUserName = user.name)
                chatInputPopup?.show()
            },
            onGiftClick = UserAction(
                this, user
            ),
            enterTargetAnchorRoom = MicAnchorJoinAction(this), invite = isAdmin
        )
        pop.popupInfo = info
        pop.show()
    }


    var isResumed0 = false

    /**
     * Opens LiveActivity's gift panel aimed at user and returns when liveInfo is not loaded. The
     * callbacks hide the gift list and quick gift while the panel shows, spend backpack items,
     * bring the quick gift back on close, and feed each sent gift into onChatEvent56 so it plays
     * like a received one.
     */
    fun showUserProfile(user: SimpleUser) {
        val info = this.liveInfo ?: return

        (activity as LiveActivity?)?.showGiftPopup(
            roomId = info.roomId,
            targetName = user.name,
            avatarDrawable = null,
            targetUid = user.id,
            targetAvatar = user.avatar,
            isAnchor = user.id == info.anchormanId,
            packId = "",
            onShow = { _, _ ->
                val giftList = binding.liveMainView.findViewById<RecyclerView?>(R.id.giftList)
                giftList?.invisible()
                val quickGift = binding.liveMainView.findViewById<QuickGiftView>(R.id.quickGiftView)
                quickGift.progressAnimator.cancel()
                quickGift.gone()
            },
            onBackpackUse = { info, amount ->
                if (PermissionManager.visibleState.value != true) {
                    // A visibleState that is false or still null both count as no permission.
                    ToastUtils.showShort(AndroidKTX.context.string(R.string.no_permission))
                } else {
                    if (info != null && info.isDanMaMsg()) {
                        // danMaShowing stays true while the bullet-comment popup is open, and
                        // onSoftInputChanged skips all layout shifting while it is set; the
                        // popup's onDismiss clears it.
                        danMaShowing = true
                        //发送弹幕
                        BackSendDanMaPopup(
                            context = this.requireContext(),
                            onDismiss = {
                                danMaShowing = false
                            },
                            onConfirmCallback = { content ->
                                redEnvelopeViewModel.usePackItem(
                                    info.id ?: 0L,
                                    info.objectSubCategory ?: 0,
                                    user.id.toInt(),
                                    message = content,
                                    objectNum = amount
                                )
                            }
                        ).let {
                            it.popupInfo = PopupInfo().apply { autoOpenSoftInput = true }
                            it.show()
                        }
                    } else {
                        // Items that are not bullet comments are spent at once; a missing item id
                        // or subcategory is sent as 0.
                        redEnvelopeViewModel.usePackItem(
                            info?.id ?: 0L,
                            info?.objectSubCategory ?: 0,
                            user.id.toInt(),
                            objectNum = amount
                        )
                    }
                }
            },
            onDismiss = { quickGiftNum, pageUrl, testEffect ->
                showQuickGift(
                    isHttp = quickGiftNum?.isEffectGift,
                    giftId = quickGiftNum?.giftImg ?: "",
                    combo = testEffect,
                    titleStr = pageUrl
                )
            },
            onDismissBack = { quickGiftNum, pageUrl, testEffect ->
                showQuickGift(
                    isHttp = quickGiftNum?.isEffectGift(),
                    giftId = quickGiftNum?.giftImg ?: "",
                    combo = testEffect,
                    titleStr = pageUrl
                )
            },
            onSendGiftResult = { sendGiftInfo ->
                sendGiftInfo.giveGiftMessageList?.takeIf { it.isNotEmpty() }?.forEach {
                    // Each message of a non-empty giveGiftMessageList is replayed with cmd -3; an
                    // empty or null list falls back to the single giveGiftMessage. A list of three
                    // messages gives three onChatEvent56 calls.
                    onChatEvent56(BaseRtmMessage(-3, it))
                } ?: onChatEvent56(BaseRtmMessage(-3, sendGiftInfo.giveGiftMessage))
            },
            onGiftLinkResult = {
                showRoomLink(it.pageUrl, 0.76f)
            },
            onGiftRedPack = {
                showRedPackPopup()
            },
            onToRecharge = { showRechargePopup {} }
        )

    }

    /**
     * Swaps the cp panel for the jackpot panel. liveInfo.jackpots must be set, since the !! throws
     * otherwise. The first callback opens the chosen game through showGame; the second marks
     * isCloseJack on liveInfo's jackpots and hides the view.
     */
    fun showJackPot() {
        val droveAwayLayout = binding.liveMainView.findViewById<View>(R.id.fl_cp)
        droveAwayLayout.gone()
        val giftBucketBg = binding.liveMainView.findViewById<View>(R.id.fl_jackpot)
        giftBucketBg.visible()
        val jackpotView = binding.liveMainView.findViewById<JackPotView>(R.id.jackpotView)
        jackpotView.showJackpot(liveInfo?.jackpots!!,
            { showGame(gameId = it) },
            {
                liveInfo?.jackpots?.isCloseJack = true
                jackpotView.gone()
            })
    }

    /**
     * The welcome line is built from the has_welcomed string with the sender's name, then queued
     * like any chat line.
     */
    override fun onChatEvent06(message: BaseRtmMessage<ChatMsgData>) {
        message.data?.content = string(R.string.has_welcomed).format(message.data?.fromUserName)
        enqueueChatMessage(message)
    }

    /**
     * Opens the link only when liveInfo is loaded and isResumed0 is set; heightRatio goes to
     * RoomLinkPopup unchanged, and showUserProfile passes 0.76.
     */
    open fun showRoomLink(link: String, heightRatio: Float) {
        if (this.liveInfo != null && this.isResumed0) {
            RoomLinkPopup(
                this.requireContext(),
                link,
                heightRatio
            ) { this.showRechargePopup {} }.let {
                it.popupInfo = PopupInfo()
                it.show()
            }
        }
    }

    /**
     * Three outcomes: a win from another anchor's room while this client is in PK or on a mic goes
     * to the floating banner; otherwise viewers, and anchors not in PK, show the lucky view only
     * when showDynamicEffect is true; an anchor in PK receiving a win from its own room shows
     * nothing.
     */
    override fun onChatEvent07(message: BaseRtmMessage<ChatMsgData>) {
        val anchormanId = message.data?.anchormanId
        if (anchormanId != RtmViewModel.currentAnchorId && (MicManager.micStatus == MicStatus.InPK || MicManager.isOnMic())) {
            val floatInPkView =
                binding.liveMainView.findViewById<OtherRoomFloatInPkView>(R.id.luckInOtherRoom)
            floatInPkView.enqueue(
                OtherRoomFloatInPkView.RoomFloatData(
                    icon = message.data?.giftIcon.toString(),
                    msg = "${message.data?.fromUserName} so luck and won ${message.data?.winningMulriple} times",
                    bg = Color.parseColor("#FF00820B")
                )
            )
        } else if (!isAnchor() || MicManager.micStatus != MicStatus.InPK) {
            if (message.data?.showDynamicEffect == true) {
                val luckView = binding.liveMainView.findViewById<LuckyView>(R.id.luckView)
                luckView.enqueue(message.data!!)
            }
        }
    }

    /**
     * Needs both isResumed0 and isResumed2. The sender's own upgrade reloads the user through
     * AppVM.loadUser. A dan above 5 goes straight to the big view, and 5 or below goes to the
     * small view, whose callback can pass the item on to the big view; dan 6 shows big, dan 5
     * small.
     */
    override fun onChatEvent08(message: BaseRtmMessage<ChatMsgData>) {
        //升级消息
        if (this.isResumed0 && this.isResumed2) {
            if (message.data?.fromUserId == AppVM.userLiveData.value?.id) {
                AppVM.loadUser()
            }
            if ((message.data?.fromUserDan ?: 0) > 5) {
                binding.liveMainView.findViewById<BigLevelUpgradeView>(R.id.bigLevelView)?.enqueue(message.data!!)
            } else {
                binding.liveMainView.findViewById<LevelUpgradeView>(R.id.levelView)?.enqueue(message.data!!) {
                    binding.liveMainView.findViewById<BigLevelUpgradeView>(R.id.bigLevelView)
                        ?.enqueue(it)
                }
            }
        }
    }

    /**
     * Only the anchor reacts, and only when the wheel has no status yet or is hidden; any other
     * status is left alone.
     */
    override fun onChatEvent09(message: BaseRtmMessage<ChatMsgData>) {
        if (isAnchor()) {
            SurfWheel.statusLiveData.let {
                if (it.value == null || it.value == SurfWheel.Status.Hide) {
                    it.postValueAndSuccess(SurfWheel.Status.CenterStop)
                }
            }
        }
    }

    // Guards against opening the recharge popup twice
    var isRechargeShowing = false

    /**
     * Read by onChatEvent15 and onChatEvent51, which ignore danmu and gift messages while it is
     * false.
     */
    var isCurrentItem = false

    /**
     * Read by onChatEvent15 and onUserChange.
     */
    var isRoomJoined = false

    /**
     * The callbacks are positional: user detail, agree to a mic request, refuse after a
     * MicTipsBottomPopup confirm, invite, kick or mute, toggle a guest's audio, user detail again,
     * room layout, audio mode and background. Most pick their path by MicManager.isAudioRoom():
     * audio rooms go through liveViewModel and the others through micVm.
     */
    open fun showAnchorMicPopup(anchorId: String, currentMode: Int?) {
        requireContext()
        val popupInfo = com.lxj.xpopup.core.PopupInfo()
        popupInfo.isDestroyOnDismiss = true
        popupInfo.enableDrag = false
        popupInfo.isViewMode = true
        val popup: BasePopupView = AnchorMicPopup(
            requireActivity(), anchorId, {
                showUserDetail(it)
            }, { userId ->
                if (MicManager.isAudioRoom()) {
                    liveViewModel.genericState.launchAndSmartPost { AnchorAgreeConnMicRequest(userId).anchorAgreeConnmic() }
                } else {
                    // the mic lists reload once the server has seated the guest
                    micVm.micState.launchAndSmartPost { with(AgreeConnectContinuation(userId)) { agreeConnect() }.also { LiveEventBus.get<Any>("RefreshMicInfo").post("") } }
                }
            }, { userId ->
                requireContext()
                val tipsInfo = com.lxj.xpopup.core.PopupInfo()
                val tips: BasePopupView = MicTipsBottomPopup(
                    requireContext(),
                    string(R.string.send_a_tip_did_you_refuse_to_have_a_talk_with_the_streamer),
                    { if (MicManager.isAudioRoom()) liveViewModel.genericState.launchAndSmartPost { app.live.request.AnchorRejectUserRequest(userId).execute() } else micVm.queryUserInfo(userId) }
                )
                tips.popupInfo = tipsInfo
                tips.show()
            }, { userId ->
                if (MicManager.isAudioRoom()) {
                    liveViewModel.genericState.launchAndSmartPost { inviteUserMicCoroutine(this, userId) }
                } else {
                    micVm.inviteMic(userId)
                }
            }, { userId ->
                if (MicManager.isAudioRoom()) liveViewModel.anchorKickUserMic(userId) else micVm.muteUser(userId)
            }, { id, currentStatus ->
                if (MicManager.isAudioRoom()) {
                    liveViewModel.anchorCloseOpenUserMic(id)
                } else {
                    micVm.switchAnchorAudio(id)
                }
            }, {
                showUserDetail(it)
            }, { layout ->
                if (MicManager.isAudioRoom()) {
                    liveViewModel.micGuestInfo.launchAndSmartPost { anchorChangeRoomLayout(layout) }
                } else {
                    // pendingLayout and previousLayout are written before RoomLayoutChange is
                    // sent, so they already hold the requested and the former layout while the
                    // request runs.
                    MicManager.pendingLayout = layout.toInt()
                    MicManager.previousLayout = MicManager.currentLayout
                    micVm.guestState.launchAndSmartPost { RoomLayoutChange(this, layout) }
                }
            }, { mode ->
                liveViewModel.genericState.launchAndSmartPost { setAudioMode(mode) }
            }, { backgroundId ->
                MicManager.backgroundId = backgroundId
                // The new background id is stored in MicManager before the request is made, not
                // after it returns.
                micVm.roomBackState.launchAndSmartPost { changeRoomBg(backgroundId) }
            }, currentMode
        )
        popup.popupInfo = popupInfo
        popup.show()
    }

    fun showRoomRankPopup() {
        if (liveInfo == null) return
        val popupInfo = com.lxj.xpopup.core.PopupInfo()
        popupInfo.isDestroyOnDismiss = true
        popupInfo.enableDrag = false
        popupInfo.isViewMode = true
        val popup: BasePopupView = LiveRoomRankPopup(requireActivity(), liveInfo!!.anchormanId)
        popup.popupInfo = popupInfo
        popup.show()
    }

    /**
     * gameResult arrives as one object (a Map after JSON parsing) or as a list. A single result
     * goes through a Gson round trip, is stored as a one-element list, and gets a text: Host when
     * its userId equals the anchor's id, otherwise Guest siteNumber minus 1, so siteNumber 3 reads
     * Guest 2. A list is parsed and sorted by siteNumber when it has more than one entry. The
     * message is only rewritten; nothing is added to the chat here.
     */
    override fun onChatEvent12(message: BaseRtmMessage<ChatMsgData>) {
        message.data?.also { chatData ->
            chatData.gameResult?.also { payload ->
                if (payload is Map<*, *>) {
                    val gameResult = GsonUtils.fromJson(GsonUtils.toJson(payload), GameResult::class.java)
                    message.data?.gameResult = arrayListOf()
                    (message.data?.gameResult as? ArrayList<GameResult>)?.add(gameResult)
                    val builder = StringBuilder("Roulette\uff1a")
                    if (gameResult.userId.toString() == liveInfo?.anchormanId) {
                        builder.append("The result is Host")
                    } else {
                        builder.append("The result is Guest ${gameResult.siteNumber - 1}")
                    }
                    message.data?.gameResultContent = builder.toString()
                }

                if (payload is List<*>) {
                    // The TypeToken keeps the element type, so Gson builds GameResult objects
                    // rather than maps.
                    val type: Type = object : TypeToken<List<GameResult>>() {}.type
                    message.data?.gameResult = GsonUtils.getGson().fromJson<List<GameResult>>(GsonUtils.toJson(payload), type)
                    val list = message.data?.gameResult as ArrayList<GameResult>?
                    if (list != null && list.size > 1) list.sortWith(compareBy { it.siteNumber })
                }
            }
        }
    }

    /**
     * isRechargeShowing blocks a second popup while one is open and is cleared only from the
     * popup's onDismiss, so the next call opens again once the first closes. callback goes to
     * RoomRechargePopup unchanged.
     */
    fun showRechargePopup(callback: () -> Unit) {
        if (isRechargeShowing) return
        isRechargeShowing = true
        requireActivity()
        val popupInfo = com.lxj.xpopup.core.PopupInfo()
        popupInfo.xPopupCallback = object : com.lxj.xpopup.interfaces.SimpleCallback() {
            override fun onDismiss(popupView: BasePopupView?) {
                isRechargeShowing = false
            }
        }
        popupInfo.isDestroyOnDismiss = true
        popupInfo.enableDrag = false
        popupInfo.isViewMode = true
        popupInfo.isMoveUpToKeyboard = false
        val popup: BasePopupView = RoomRechargePopup(requireActivity(), callback)
        popup.popupInfo = popupInfo
        popup.show()
    }

    /**
     * Moves the equipment and gift entry views and the mic timer above the bottom bar, and closes
     * any open mic popup through the CloseMicPop bus event.
     */
    override fun onChatEvent14(message: BaseRtmMessage<ChatMsgData>) {
        changeCpPosition()
        LiveEventBus.get<String>("CloseMicPop").post("")
        changeMicTimePosition()
    }

    override fun onChatEvent15(message: BaseRtmMessage<ChatMsgData>) {
        LogUtils.e("onPagerChangeObserver onReceive  fragment:$this onDanMuMsg isCurrentItem = $isCurrentItem ")

        // Needs the page to be the current item, the room joined and a context. Each such message
        // goes to the danmu view; only the chat copy is then filtered by the rule below.
        if (isCurrentItem && isRoomJoined && context != null) {
            binding.liveMainView.findViewById<DanMuView>(R.id.tv_dm).addMessage(message)
            // Commands 102 and 103 only go to the chat of the room whose anchor they name
            if ((message.cmd == 103 || message.cmd == 102) && (message.data?.anchormanId != liveInfo?.anchormanId))
                return
            addChatMessage(message)
        }
    }

    fun showRedPackPopup() {
        requireContext()
        val popupInfo = com.lxj.xpopup.core.PopupInfo()
        val popup: BasePopupView = RedPackPopup(requireActivity())
        popup.popupInfo = popupInfo
        popup.show()
    }

    /**
     * The grid widths are halved on every call. A draw shows the result view; otherwise only the
     * anchor acts, and only while a PK id is set, so viewers without a draw get the halving alone.
     */
    override fun onChatEvent16(message: BaseRtmMessage<ChatMsgData>) {
        binding.liveGridContainer.halveChildWidths()
        val data = message.data

        if (data?.draw == true) {
            binding.micPkView.showResult(true, "", true)
        } else if (isAnchor()) {
            // The anchor enters the punish phase only while a PK id is set
            val pkId = MicManager.pkId
            if (!pkId.isNullOrEmpty()) {
                // The loading dialog and the InPunish status are set before the request is
                // launched.
                LoadingDialogHelper.show()
                MicManager.changeMicStatus(MicStatus.InPunish)
                DispatcherHolder.launch {
                    PunishStartAction.punishStart()
                }
            }
        }
    }

    /**
     * Needs the view. Messages whose data refuses this cmd are dropped, while messages with null
     * data pass. When more than batchSize messages are pending the new one is dropped and logged;
     * the check is strictly greater, so with batchSize 50 the 51st pending message still gets in
     * and the 52nd is dropped. Accepted messages go to the worker thread as what 3; with no
     * workerHandler, before setupChatList, nothing is sent.
     */
    fun addChatMessage(obj: BaseRtmMessage<ChatMsgData>) {
        if (_binding?.liveMainView != null) {
            val data = obj.data
            if (data != null && !data.isCanSend(obj.cmd)) return
            if (rtmMessageFlow.pendingMessages.size > rtmMessageFlow.batchSize) {
                LogUtils.log(3, "LiveChat", "\u7f13\u51b2\u533a\u6ee1\u4e86\uff0c\u4e22\u5f03\u6389")
            } else {
                val helper = rtmMessageFlow
                val message = helper.workerHandler?.obtainMessage()
                message?.what = 3
                message?.obj = obj
                if (message != null) {
                    helper.workerHandler?.sendMessage(message)
                }
            }
        }
    }

    /**
     * Moves the mic timer and its description to the end edge above rl_bottom. BELOW and
     * ALIGN_PARENT_START are removed first because RelativeLayout keeps earlier rules, and
     * assigning layoutParams back makes the view lay out again.
     */
    fun changeMicTimePosition() {
        val equipment = binding.liveMainView.findViewById<View>(R.id.tv_wheat_time)!!
        val lp = equipment.layoutParams as RelativeLayout.LayoutParams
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

    /**
     * Needs liveInfo and a loaded onlineUsers value, since the !! throws otherwise. Users with
     * empty ids are left out, while the count shown comes from liveInfo.audienceNum. The popup is
     * kept in userListPopup so onUserChange can refresh it.
     */
    fun showUserListPopup() {
        if (liveInfo == null) return
        val activity = requireActivity()
        val list = liveVm.onlineUsers.value!!.filter { it.id.isNullOrEmpty().not() }
        userListPopup = UserListPopup(activity, list, liveInfo!!.audienceNum) {
            showUserDetail(it)
        }
        requireActivity()
        val popupInfo = com.lxj.xpopup.core.PopupInfo()
        popupInfo.v = true
        val popup: BasePopupView = userListPopup!!
        popup.popupInfo = popupInfo
        popup.show()
    }

    /**
     * Sets a right margin of 22, in pt on tablets and dp otherwise, then moves the equipment and
     * gift entry views to the end edge above rl_bottom.
     */
    fun changeCpPosition() {
        val equipment = binding.liveMainView.findViewById<View>(R.id.equipment)!!
        equipment.margin(rightMargin = if (DeviceUtils.isTablet()) AdaptScreenUtils.pt2Px(22f) else ConvertUtils.dp2px(22f))
        val lp = equipment.layoutParams as RelativeLayout.LayoutParams
        lp.removeRule(RelativeLayout.BELOW)
        lp.addRule(RelativeLayout.ALIGN_PARENT_END)
        lp.addRule(RelativeLayout.ABOVE, R.id.rl_bottom)
        equipment.layoutParams = lp

        val giftEntry = binding.liveMainView.findViewById<View>(R.id.gift_entry)!!
        giftEntry.margin(rightMargin = if (DeviceUtils.isTablet()) AdaptScreenUtils.pt2Px(22f) else ConvertUtils.dp2px(22f))
        val lp2 = giftEntry.layoutParams as RelativeLayout.LayoutParams
        lp2.removeRule(RelativeLayout.BELOW)
        lp2.addRule(RelativeLayout.ALIGN_PARENT_END)
        lp2.addRule(RelativeLayout.ABOVE, R.id.rl_bottom)
        giftEntry.layoutParams = lp2
    }

    /**
     * Read by changeHeightRatio and onChatEvent22; written in onResume and onPause.
     */
    @JvmField
    var isResumed = false
    /**
     * These three use the AndroidX viewModels() delegate, scoped to this fragment, unlike the
     * getVM fields above.
     */
    val homeViewModel: HomeViewModel by viewModels()

    val stateViewModel: StateViewModel by viewModels()

    val backpackVM: BackpackVM by viewModels()

    // 队列为空时隔一段时间再取下一条轮盘消息
    val wheelSlideRunnable = Runnable { slideWheel() }

    /**
     * 切换动画效果
     */
    fun changeHeightRatio(ratio: Float) {
        // Works only with liveInfo loaded and the fragment resumed; when not resumed the new ratio
        // is not stored, so a later call with the same ratio still animates. A ratio equal to the
        // stored gameRatio returns at once.
        val liveInfo = liveInfo
        if (liveInfo != null && isResumed) {
            LogUtils.log(LogUtils.D, "onPagerChangeObserver", "changeHeightRatio")
            if (gameRatio == ratio) return
            // 游戏高度占屏幕比例变动时做个游戏显示动画
            gameRatio = ratio

            // beginDelayedTransition has to run before the height and translations below change,
            // so ChangeBounds animates them over 250 ms.
            val transitionSet = androidx.transition.TransitionSet()
                .apply {
                    setDuration(250L)
                    addTransition(androidx.transition.ChangeBounds())
                }
            TransitionManager.beginDelayedTransition(
                binding.liveMainView,
                transitionSet
            )

            // These three views are looked up by raw id and all moved up by the game height at the
            // end.
            val view = binding.liveMainView.findViewById<View>(2131297199)
            val view1 = binding.liveMainView.findViewById<View>(2131297013)
            val view2 = binding.liveMainView.findViewById<View>(2131296999)

            // Worked example: ScreenUtils.getAppScreenWidth() = 1080 and ratio = 1.5 give a height of 720 and a
            // translationY of -720f below.
            val gameHeight = (ScreenUtils.getAppScreenWidth() / ratio).toInt()
            binding.liveMainView.findViewById<View>(R.id.flGameContainer).height(gameHeight)

            // A game room hides the exit button and keeps ll_game; other rooms show the exit
            // button and hide ll_game.
            if (liveInfo.isGameRoom()) {
                binding.liveMainView.findViewById<ImageView>(R.id.ivExitGame).gone()
            } else {
                binding.liveMainView.findViewById<ImageView>(R.id.ivExitGame).visible()
            }
            if (!liveInfo.isGameRoom()) {
                binding.liveMainView.findViewById<View>(R.id.ll_game).gone()
            }
            val translation = -gameHeight * 1.0f
            view.translationY = translation
            view1.translationY = translation
            view2.translationY = translation
        }
    }

    /**
     * Returns at once when waitNum is missing or not a number. The icon and badge follow the
     * waiting count: 2 shows badge 2, 0 hides it. Only with playSound and a positive count is the
     * sound played, the player released on completion, and the tip shown for 3 seconds.
     */
    fun updateAnchorMic(baseRtmMessage: BaseRtmMessage<ChatMsgData>, playSound: Boolean) {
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

    /**
     * Maps the message's taskId to a wheel slot: first the remark of the task with that id, the
     * last match winning, then the index of that remark among the wheel's descriptions, again the
     * last match. Descriptions A, B, A with remark A give position 2. The result is queued; if the
     * wheel is not rotating, the previous status goes to SurfWheel.status, Rotate is posted and
     * slideWheel starts it, else it waits for the current spin to end.
     */
    override fun onChatEvent18(baseRtmMessage: BaseRtmMessage<ChatMsgData>) {
        var des = ""
        for (wheelTaskEntity in SurfWheel.tasks) {
            if (wheelTaskEntity.id.toString() == baseRtmMessage.data?.taskId) {
                des = wheelTaskEntity.taskRemark ?: ""
                LogUtils.log(LogUtils.D, "WheelSurfPanView", "wheelTaskEntity.taskRemarkId = ${wheelTaskEntity.taskRemarkId} baseRtmMessage.data?.wheelResultPosition = ${baseRtmMessage.data?.wheelResultPosition}")
            }
        }
        LogUtils.log(LogUtils.D, "WheelSurfPanView", "getmDeses =${Arrays.toString(binding.liveMainView.findViewById<WheelSurfView>(2131297997).getmDeses())}")
        val list = binding.liveMainView.findViewById<WheelSurfView>(2131297997).getmDeses().orEmpty().toMutableList()
        for ((index, s) in list.withIndex()) {
            if (des == s) {
                baseRtmMessage.data?.wheelResultPosition = index
                LogUtils.log(LogUtils.D, "WheelSurfPanView", "des = ${des} | index = ${index} baseRtmMessage.data?.wheelResultPosition = ${baseRtmMessage.data?.wheelResultPosition}")
            }
        }
        LogUtils.log(LogUtils.D, "WheelSurfPanView", "onStartRotateWheel LiveRoomInfo.SurfWheel.wheelGiftList = ${SurfWheel.tasks} baseRtmMessage.data?.wheelResultPosition = ${baseRtmMessage.data?.wheelResultPosition}")

        // data must be non-null here; the !! throws otherwise.
        SurfWheel.messageQueue.offer(baseRtmMessage.data!!)

        if (SurfWheel.statusLiveData.value != Status.Rotate) {
            SurfWheel.status = SurfWheel.statusLiveData.value
            SurfWheel.statusLiveData.postValueAndSuccess(Status.Rotate)
            slideWheel()
        }
    }

    /**
     * Takes one queued result per call. With a result it cancels the idle retry, stops any spin,
     * shows the pan and, if a rotate listener is set, posts UiTask to turn to the result after the
     * wheel's duration. With an empty queue it posts CenterStart and runs again through
     * wheelSlideRunnable 3 seconds later, so an idle wheel keeps polling every 3 seconds until
     * onDestroyView removes the callback.
     */
    fun slideWheel() {
        binding.liveMainView.findViewById<View>(R.id.iv_slide).gone()
        val data = SurfWheel.messageQueue.poll()
        if (data != null) {
            LogUtils.log(LogUtils.D, "wheelSlideRunnable", "removeCallbacks")
            SurfWheel.handler.removeCallbacks(wheelSlideRunnable)
            SurfWheel.hideText = data.fromUserId
            LogUtils.log(LogUtils.D, "WheelSurfPanView", " startRotate :it.wheelResultPosition = ${data.wheelResultPosition}")
            val wheelSurfView = binding.liveMainView.findViewById<WheelSurfView>(2131297997)
            val wheelResultPosition = data.wheelResultPosition
            wheelSurfView.stopSpinning()
            wheelSurfView.panView.visibility = View.VISIBLE
            if (wheelSurfView.rotateListener != null) {
                // 转动到结果位置
                wheelSurfView.postDelayed(
                    UiTask(wheelSurfView, wheelResultPosition ?: 0),
                    wheelSurfView.duration
                )
            }
            SurfWheel.statusLiveData.postValueAndSuccess(Status.Rotate)
        } else {
            SurfWheel.statusLiveData.postValueAndSuccess(Status.CenterStart)
            LogUtils.log(LogUtils.D, "wheelSlideRunnable", "postDelayed")
            SurfWheel.handler.postDelayed(wheelSlideRunnable, 3000L)
        }
    }

    /**
     * For envelopes of this room's anchor: with no cached entity a fresh query is made; otherwise
     * the envelope is appended, subtype 11 to the common list and any other subtype to the super
     * list, which is sorted by remainTime ascending, null as 0, and posted. Remaining times 30 and
     * 10 plus a new 20 give 10, 20, 30. Envelopes of any anchor are then queued on the
     * RedPackView, which starts showing when nothing is current.
     */
    override fun onChatEvent19(baseRtmMessage: BaseRtmMessage<ChatMsgData>) {
        if (baseRtmMessage.data?.anchormanId == liveInfo?.anchormanId) {
            // 发出发包消息,更新待抢包列表
            redEnvelopeVm.also {
                if (it.roomRedEntity.value == null) {
                    it.queryRoomRed()
                } else {
                    it.roomRedEntity.value?.also { redPacketEntity ->
                        baseRtmMessage.data?.redEnvelopeSend?.apply {
                            if (redEnvelopeSubType != null && redEnvelopeSubType == 11) {
                                if (redPacketEntity.commonRedEnvelopeList.isNullOrEmpty()) {
                                    redPacketEntity.commonRedEnvelopeList = mutableListOf()
                                    redPacketEntity.commonRedEnvelopeList?.add(this)
                                } else {
                                    // Inserting at index size appends at the end, before the sort
                                    // reorders the list.
                                    redPacketEntity.commonRedEnvelopeList?.add(
                                        redPacketEntity.commonRedEnvelopeList?.size ?: 0,
                                        this
                                    )
                                }
                                if (redPacketEntity.commonRedEnvelopeList != null && redPacketEntity.commonRedEnvelopeList!!.size > 1) { // 连续和超级红包排个序
                                    redPacketEntity.commonRedEnvelopeList!!.sortWith(
                                        compareBy { it.remainTime ?: 0L }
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
                                        compareBy { it.remainTime ?: 0L }
                                    )
                                }
                            }
                            // 更新列表
                            it.roomRedEntity.postValueAndSuccess(redPacketEntity)

                        }
                    }

                }
            }

        }
        // 加入红包展示队列,当前没有展示中的就开始展示
        val luckyView = binding.liveMainView.findViewById<RedPackView>(R.id.hpv)
        // data must be non-null here; the !! throws otherwise.
        val data = baseRtmMessage.data!!
        luckyView.list.add(data)
        LogUtils.log(LogUtils.D, "LiveViewCacheInstance", "luckyView data = $data")
        if (luckyView.currData == null) {
            luckyView.showNextPack()
        }
    }

    /**
     * Schedules circleLoopRunnable on the given view after 6 seconds; initData calls it once for
     * the top marquee.
     */
    fun circleLoop(view: MarqueeTextView) {
        LogUtils.log(LogUtils.D, "circleLoop", "circleLoop")
        view.postDelayed(circleLoopRunnable, 6000L)
    }

    /**
     * Here it only leaves the RTM channel of the current room; source and onExit are not used in
     * this body. confirmExit and onChatEvent52 both go through it.
     */
    open fun exitRoom(source: ExitSource, onExit: (() -> Unit)?) {
        val liveInfo = liveInfo
        if (liveInfo != null) {
            RtmViewModel.leaveChannel(liveInfo.channelId)
        }
    }

    /**
     * Same flow as onChatEvent08 but gated on isResumed and isResumed2 and drawn into the lv and
     * bigLv views: dan above 5 goes to the big view, the rest to the small one.
     */
    override fun onChatEvent22(baseRtmMessage: BaseRtmMessage<ChatMsgData>) {
        if (!isResumed || !isResumed2) return
        if (baseRtmMessage.data?.fromUserId == AppVM.userLiveData.value?.id) {
            AppVM.loadUser()
        }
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

    /**
     * Writes the total into the second banner item, so topBanner's adapter must be a
     * TopBannerAdapter with at least two items; the cast and index throw otherwise. A missing
     * total becomes 0.
     */
    override fun onChatEvent23(baseRtmMessage: BaseRtmMessage<ChatMsgData>) {
        val adapter = binding.liveMainView.findViewById<Banner<*, *>>(R.id.topBanner)?.adapter as TopBannerAdapter
        adapter.items[1].topSum = baseRtmMessage.data?.totalGiftSum ?: 0L
        adapter.notifyItemRangeChanged(0, adapter.itemCount)
    }

    override fun onChatEvent24(baseRtmMessage: BaseRtmMessage<ChatMsgData>) { // 用户下麦
        // Acts only in video rooms that are not locked and where the local user is not in a mic;
        // otherwise the seat map is left as it is.
        if (MicManager.micType == MicType.UserVideo && !MicManager.isLocked && MicManager.micUserStatus != MicUserStatus.InMic) {
            baseRtmMessage.data?.siteNumber?.let { siteNumber ->
                MicManager.micUsers.remove(siteNumber.toInt())
            }
        }
    }

    /**
     * In this class it only logs the binding.
     */
    override protected fun init() {

        //For the following handling of administrator-related matters, it is uniformly managed in the live room base class.
        LogUtils.wTag("TAG=====>", "- binding=zhaolin=" + binding.toString())
    }

    fun onChatEvent0(message: BaseRtmMessage<ChatMsgData>) {
        //Join the live broadcast
    }

    /**
     * Only sets the shared reconnect flag; no code in this class clears it.
     */
    override fun onChatEvent27(message: BaseRtmMessage<ChatMsgData>) {
        LiveRoomInfo.isReconnecting = true;

    }

    override fun onChatEvent28(message: BaseRtmMessage<ChatMsgData>) {
        // 传统视频麦上麦
        if (MicManager.micType == MicType.UserVideo) {
            val data = message.data
            // Builds the seat entry from the message: a missing or non-numeric siteNumber gives a
            // seat field of 0, and other missing texts become empty strings.
            val userInfo = MicUserInfo("", data?.id ?: "", data?.nickname ?: "", data?.avatar ?: "", "", 0, null, "", 0, 0, data?.siteNumber?.toIntOrNull() ?: 0, true, true, userDecorationsVO = null)

            data?.siteNumber?.let {
                LogUtils.eTag("LiveRoomActivity", "Selected siteNumber3333: $it")
                // The map key and seat status use siteNumber as sent; the seat is then marked
                // UserSite.
                MicManager.micUsers[it.toInt()] = userInfo
                MicManager.setSiteUserStatus(it.toInt(), SiteStatus.UserSite)
            }
        }
    }

    override fun onChatEvent29(message: BaseRtmMessage<ChatMsgData>) {
        if (MicManager.micType == MicType.UserVideo) {
            val data = message.data
            data?.siteNumber?.let {
                MicManager.micUsers?.remove(it.toInt())
            }
        }
    }

    override fun onChatEvent30(message: BaseRtmMessage<ChatMsgData>) {
    }

    val rtmMessageFlow get() = messageHelper()
    /**
     * RedViewModel holding the room's envelopes, distinct from redEnvelopeViewModel above, which
     * is a BackpackVM used to spend backpack items.
     */
    val redEnvelopeVm by lazy {
        getFragmentViewModel<RedViewModel>()
    }

    override fun onChatEvent31(message: BaseRtmMessage<ChatMsgData>) {

    }

    override fun onChatEvent32(message: BaseRtmMessage<ChatMsgData>) {

    }

    /**
     * TextUtils.isEmpty is true for null and for empty content, so messages without text do not
     * reach the chat; handlers such as onChatEvent02 and onChatEvent06 fill content before calling
     * it.
     */
    fun enqueueChatMessage(message: BaseRtmMessage<ChatMsgData>) {
        //预处理自定义飘让
        val content = message.data?.content
        if (TextUtils.isEmpty(content)) {
            return
        }
        addChatMessage(message)
    }

    /**
     * Needs isPageVisible and a context; the like layout is set up on first use.
     */
    override fun onChatEvent33() {
        if (!isPageVisible || context == null) return

        val likeLayout = binding.liveMainView.findViewById<LikeLayout>(R.id.mLikeLayout)
        if (!likeLayout.initialized) {
            likeLayout.init()
        }
        val currentTime = System.currentTimeMillis()
        // A like less than 80 ms after the previous one is dropped but still moves lastLikeTime,
        // so a steady stream keeps being dropped: likes at 0, 50, 100 and 200 ms show only at 0
        // and 200.
        if (currentTime - likeLayout.lastLikeTime < 80) {
            likeLayout.lastLikeTime = currentTime
            return
        }
        likeLayout.lastLikeTime = currentTime

        try {
            val likeView = ImageView(likeLayout.context)
            val likeList = AppVM.likeListLiveData.value
            // Nothing is drawn while the like image list is empty or not loaded. The view takes a
            // random image and the layout's params, and RemoveViewListener takes it out when the
            // animation ends.
            if (likeList != null && likeList.size > 0) {
                likeView.load(likeList[likeLayout.random.nextInt(likeList.size)].img)

                likeView.scaleType = ImageView.ScaleType.CENTER_CROP
                likeView.layoutParams = likeLayout.layoutParams
                likeLayout.addView(likeView)
                likeLayout.createLikeAnimator(likeView).apply {
                    addListener(likeLayout.RemoveViewListener(likeView))
                    start()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * A missing or non-numeric siteNumber falls back to seat 1 and a missing status to EmptySite;
     * only that seat's item is redrawn.
     */
    override fun onChatEvent34(message: BaseRtmMessage<ChatMsgData>) {
        // Host operations UI
        val data = message.data
        val siteNumber = data?.siteNumber?.toIntOrNull() ?: 1
        val siteStatus = data?.siteStatus ?: SiteStatus.EmptySite.status
        AudioRoomState.audioUsers.get(siteNumber)?.siteStatus = siteStatus
        binding.audioMicView.refreshItem(siteNumber)
    }

    override fun onChatEvent35(message: BaseRtmMessage<ChatMsgData>) {
    }

    override fun onChatEvent36(message: BaseRtmMessage<ChatMsgData>) {
        enqueueChatMessage(message)
    }

    /**
     * The other anchor is the first connected entry whose id differs from the current anchor; with
     * none, 0 is passed to updateRemoteUser.
     */
    override fun onChatEvent37(message: BaseRtmMessage<ChatMsgData>) {
        binding.micPkView.resetToMic()
        // The connected anchor that is not the current one
        val otherAnchorId = MicManager.connMicList
            ?.firstOrNull { it.anchormanId != RtmViewModel.currentAnchorId }
            ?.anchormanId ?: "0"
        AgoraRtcManager.updateRemoteUser(otherAnchorId.toInt(), false)
    }

    override fun onChatEvent39(message: BaseRtmMessage<ChatMsgData>) {
        alignTopViewsBelowBanner()
        restoreCpPosition()
    }

    fun getMClass(): Class<*> = LiveRoomFragment::class.java

    /**
     * With isHide false in a game room it returns unchanged, and only with isHide false does the
     * bounds animation run. In every other case gameRatio goes back to 0, ll_game is shown and the
     * exit button hidden; an added game fragment is removed and the container height and top
     * translations are reset. menuRoot follows login state at the end.
     */
    fun setGameLayoutVisible(isHide: Boolean) {
        //如果是游戏房间，就不能隐藏游戏布局
        if (liveInfo != null && liveInfo!!.isGameRoom() && !isHide) {
            return
        }

        // Resetting to 0 means the next changeHeightRatio, whatever its ratio, runs its animation.
        gameRatio = 0f
        if (!isHide) {
            val transitionSet = androidx.transition.TransitionSet()
            transitionSet.setDuration(250)
            transitionSet.addTransition(androidx.transition.ChangeBounds())
            TransitionManager.beginDelayedTransition(binding.liveMainView, transitionSet)
        }
        val gameLayout = binding.liveMainView.findViewById<FrameLayout>(R.id.flGameContainer)
        val llGame = binding.liveMainView.findViewById<View>(R.id.ll_game)
        val ivExitGame = binding.liveMainView.findViewById<View>(R.id.ivExitGame)
        llGame.visible()
        ivExitGame.gone()

        if (gameLayout.childCount > 0 && gameFragment != null && gameFragment!!.isAdded) {
            remove(gameFragment!!)
            gameFragment = null
            binding.liveMainView.findViewById<View>(R.id.flGameContainer).height(0)
            val llTopView = binding.liveMainView.findViewById<View>(R.id.llTopView)
            val tvCp = binding.liveMainView.findViewById<View>(R.id.tvCp)
            val mLikeLayout = binding.liveMainView.findViewById<View>(R.id.mLikeLayout)
            llTopView.translationY = 0f
            tvCp.translationY = 0f
            mLikeLayout.translationY = 0f
        }
        val menuRoot = binding.liveMainView.findViewById<View>(R.id.menuRoot)
        menuRoot.visibility = if (AppVM.isLoggedIn()) View.VISIBLE else View.GONE
    }

    /**Reset the offset**/
    fun resetLayoutTranslation() {
        // Undoes the keyboard shift: top views stay raised by the game container's measured height
        // while a game is shown, and the chat, menu and send views return to 0.
        com.blankj.utilcode.util.LogUtils.log(LogUtils.D, "Keyboard", "hideSoft")
        val root = _binding?.liveMainView ?: return
        val menu = root.findViewById<View>(R.id.menu)
        val sendLayout = root.findViewById<View>(R.id.sendLayout)
        val bottomLayout = root.findViewById<View>(R.id.bottomLayout)
        val chatMsgList = root.findViewById<View>(R.id.chatMsgList)
        val divider = root.findViewById<View>(R.id.divider)
        val rvMessages = root.findViewById<View>(R.id.rvMessages)
        val llTopView = root.findViewById<View>(R.id.llTopView)
        val tvCp = root.findViewById<View>(R.id.tvCp)
        val gameLayout = root.findViewById<FrameLayout>(R.id.flGameContainer)
        if (gameLayout.childCount > 0) {
            tvCp?.translationY = -gameLayout.measuredHeight * 1.0f
            llTopView?.translationY = -gameLayout.measuredHeight * 1.0f
        }else{
            tvCp?.translationY = 0f
            llTopView?.translationY = 0f
        }
        menu?.translationY = 0f
        sendLayout?.translationY = 0f
        bottomLayout?.translationY = 0f
        chatMsgList?.translationY = 0f
        divider?.translationY = 0f
        rvMessages?.translationY = 0f
    }

    /**
     * The views are moved inside a post so the banner has been laid out and its height, bottom
     * minus top, is known; tvCp gets one more post. A 200-pixel banner puts llTopView, mLikeLayout
     * and tvCp 200 pixels down.
     */
    fun alignTopViewsBelowBanner() {
        val root = _binding?.liveMainView ?: return
        alignToastBelowGameBar()
        val sliderBanner = root.findViewById<View>(R.id.sliderBanner) ?: return
        val llTopView = root.findViewById<View>(R.id.llTopView)
        val mLikeLayout = root.findViewById<View>(R.id.mLikeLayout)
        root.post {
            val tvCp = root.findViewById<View>(R.id.tvCp)
            val bannerBottom = sliderBanner.bottom - sliderBanner.top
            llTopView.translationY = bannerBottom.toFloat()
            mLikeLayout.translationY = bannerBottom.toFloat()
            tvCp.post { tvCp.translationY = bannerBottom.toFloat() }
        }
    }

    /**
     * Beyond the PK panel this acts only when cpDragHelper exists. tvCp's offset is the saved drag
     * Y minus the banner height, minus the game height while a game is shown: saved 600, banner
     * 200 and game 760 give -360. The return inside let leaves the whole method when the view is
     * gone.
     */
    fun restoreCpPosition() {
        restorePkPanelBelowGameBar()
        cpDragHelper?.let {
            val root = _binding?.liveMainView ?: return
            val tvCp = root.findViewById<View>(R.id.tvCp)
            var h = 0;
            val gameLayout = root.findViewById<FrameLayout>(R.id.flGameContainer)
            if (gameLayout.childCount > 0) {
                h  = -gameLayout.measuredHeight
            }
            val bannerBottom = root.findViewById<View>(R.id.sliderBanner).height
            root.post {
                tvCp?.translationY = it.getSavedY().toFloat() - bannerBottom+ h*1.0f
            }
        }
    }

    /**
     * Drags stay within liveMainView; the start position comes from MySaveStateApp and each change
     * is saved back.
     */
    private fun setupDrag() {
        // 拖拽功能：限制在 activityRoot 范围内 + 恢复位置
        cpDragHelper = FloatViewDragHelper(binding.liveMainView.findViewById(R.id.tvCp)).apply {
            setDragArea(binding.liveMainView)
            restoreState(MySaveStateApp.getCpPosition())
            onStateChanged = { state -> MySaveStateApp.saveCpPosition(state) }
            enable()
        }
    }

    /**
     * Both counters only move forward. The gift label shows the gain over the last accepted sum:
     * last 1000 and new 1500 show +500 and store 1500, and a later 1200 is ignored. anchorRoomId
     * holds the last totalGiftSum written into item 0 of sliderBanner, with the same rule. Needs
     * isPageVisible and isResumed2.
     */
    override fun onChatEvent38(message: BaseRtmMessage<ChatMsgData>) {
        if (!isPageVisible) return
        if (!isResumed2) return
        val data = message.data
        val totalGiftSum = data?.giftSum ?: 0L
        val giftSum = totalGiftSum - lastGiftSum
        if (giftSum > 0) {
            lastGiftSum = totalGiftSum
            val giftLayout = binding.liveMainView.findViewById<SuperLayout>(R.id.giftLayout)
            if (giftLayout != null) {
                val number = data?.giftSum?.let { NumberFormats.formatCount(it) } ?: 0
                giftLayout.setupContent(null, "$number")
            }
            val tvFlyAdd = binding.liveMainView.findViewById<TextView>(R.id.tvGiftAdd)
            if (_binding?.liveMainView != null) {
                tvFlyAdd.text = "+${NumberFormats.formatLong(giftSum)}"
                // A fly-in already part way, with alpha strictly between 0 and 1, only gets new
                // text; otherwise the label fades in and rises by 18 (pt on tablets, dp otherwise)
                // over 400 ms, with PopupActionRunnable run at the end.
                if (tvFlyAdd.alpha > 0f && tvFlyAdd.alpha < 1f) {

                } else {
                    val tranY = -(if (com.blankj.utilcode.util.DeviceUtils.isTablet()) com.blankj.utilcode.util.AdaptScreenUtils.pt2Px(18f)
                    else com.blankj.utilcode.util.ConvertUtils.dp2px(18f))
                    tvFlyAdd.animate().alpha(1f).translationY(tranY.toFloat())
                        .withEndAction(PopupActionRunnable(tvFlyAdd))
                        .setDuration(400).start()
                }
            }
        }
        val totalGiftSum2 = data?.totalGiftSum ?: 0L
        val topNumber = totalGiftSum2 - anchorRoomId
        if (topNumber > 0) {
            anchorRoomId = totalGiftSum2
            val sliderBanner = binding.liveMainView.findViewById<Banner<*, *>>(R.id.sliderBanner)
            // sliderBanner's adapter must be a TopBannerAdapter; the cast throws otherwise.
            val adapter = sliderBanner?.adapter as TopBannerAdapter
            val entity = adapter.items[0]
            entity.topSum = totalGiftSum2
            adapter.notifyItemRangeChanged(0, adapter.itemCount)
        }
    }

    /**
     * Created in setupDrag; while null, restoreCpPosition leaves tvCp alone.
     */
    private var cpDragHelper: FloatViewDragHelper? = null

    var isPageVisible = false
    /**
     * Each button opens the first envelope of its list, common or super, and does nothing while
     * that list is empty. The two Ref holders are handed to RedEnvelopeObserver, one per button,
     * as mutable slots for a CountDownWorker. The observers follow this fragment's lifecycle, and
     * the red-envelope config is loaded at the end.
     */
    open fun bindRedEnvelopeClicks() {
        // Click on the ordinary red envelope
        val ordinaryRedBtn =
            binding.liveMainView.findViewById<View>(R.id.normal_red_envelope_layout)
        // Click on the shared red envelope
        val sharedRedBtn = binding.liveMainView.findViewById<View>(R.id.super_red_envelope_layout)

        val commonEnvelopeId = Ref.ObjectRef<com.lxj.androidktx.util.CountDownWorker>()
        val superEnvelopeId = Ref.ObjectRef<com.lxj.androidktx.util.CountDownWorker>()

        ordinaryRedBtn.click {
            val result = redEnvelopeVm.roomRedEntity.value
            if (result != null && !result.commonRedEnvelopeList.isNullOrEmpty()) {
                val it0 = redEnvelopeVm.roomRedEntity.value?.commonRedEnvelopeList?.get(0)
                if (it0 != null) {
                    showGetRedPack(it0.id ?: "", it0.redEnvelopeSubType)
                }
            }

        }
        sharedRedBtn.click {
            val result = redEnvelopeVm.roomRedEntity.value
            if (result != null && !result.superRedEnvelopeList.isNullOrEmpty()) {
                val it0 = redEnvelopeVm.roomRedEntity.value?.superRedEnvelopeList?.get(0)
                if (it0 != null) {
                    showGetRedPack(it0.id ?: "", it0.redEnvelopeSubType)
                }
            }
        }
        redEnvelopeVm.roomRedEntity.observe(this, RedEnvelopeObserver(
                this,
                ordinaryRedBtn,
                commonEnvelopeId,
                sharedRedBtn,
                superEnvelopeId
            )
        )

        redEnvelopeVm.redResults.observe(this, LiveEventObserver2(this, 16))
        AppVM.loadRedConfig()
    }
    var pageResumed = false
    /**
     * Needs pageResumed, isResumed2 and a context. The entry line goes to chat, an entry effect
     * URL queues the EnterRoomView, and the local user's own entry takes liveInfo's nobilityId.
     * The car effect is downloaded only when one is set or the nobility grade is 5 or more: grade
     * 4 without a car stops here, grade 5 goes on. An anchor in PK skips the download.
     */
    override fun onChatEvent40(message: BaseRtmMessage<ChatMsgData>) {
        if (!pageResumed || !isResumed2 || context == null) return
        if (message.cmd == -1) {
            // The list is cleared without an adapter notify here, unlike onChatEvent52.
            rtmMessageFlow.messages.clear()
        }
        if (message.data?.isCanSend(message.cmd) == false) {
            return
        }
        enqueueChatMessage(message)
        if (!message.data?.fromUserDecorations?.inroomEffectResourceUrl.isNullOrEmpty()) {
            val enterRoomView = binding.liveMainView.findViewById<EnterRoomView>(R.id.enter_view)
            // queue the entry effect and start playing when nothing is shown yet
            enterRoomView.list.add((message.data as ChatMsgData))
            if (enterRoomView.currData == null) {
                enterRoomView.showNext()
            }
        }
        if (message.data?.fromUserId == UserManager.userLiveData.value?.id.toString()) message.data?.nobilityId =
            liveInfo?.nobilityId
        if (message.data?.fromUserDecorations?.userCarDynamicEffect.isNullOrEmpty() &&
            (message.data?.fromUserNobilityGrade ?: 0) < 5
        ) {
            return
        }
        if (isAnchor() && MicManager.micStatus == MicStatus.InPK) return
        (message.data as ChatMsgData).let {
            it.fromUserDecorations?.run {
                BackpackLoader.downloadPack(
                    userCarId, userCarDynamicEffect,
                    GiftEffectHandler(this@LiveRoomFragment, it)
                )
            }
        }
    }

    /**
     * The anchor loads the wheel gift info and the task list, which replaces SurfWheel.tasks. For
     * both roles the wheel views follow SurfWheel.statusLiveData through WheelStatusObserver, and
     * clWheelTime opens or stops the wheel depending on that status.
     */
    open fun initWheelViews() {
        val topStatusBar = binding.liveMainView.findViewById<View>(R.id.top_status_bar)
        val rlSlide = binding.liveMainView.findViewById<View>(R.id.rl_slide)
        val ivSendWheelGift = binding.liveMainView.findViewById<View>(R.id.iv_send_wheel_gift)
        val slideTip = binding.liveMainView.findViewById<View>(R.id.slide_tip)
        val countTime = binding.liveMainView.findViewById<View>(R.id.countTime)
        val clWheelTime = binding.liveMainView.findViewById<TextView>(R.id.clWheelTime)
        val wheelTipHide = binding.liveMainView.findViewById<ImageView>(R.id.wheel_tip_hide)
        val wheelGroup = binding.liveMainView.findViewById<View>(R.id.wheel_group)
        val surfWheel = binding.liveMainView.findViewById<WheelSurfView>(R.id.wheel_surf_view)
        if (isAnchor()) {
            chatVm.ticketInfo.observe(this, LiveEventObserver2(this, 0))
            chatVm.ticketInfo.launchAndSmartPost { wheelGiftInfoFetch() }
            chatVm.wheelTasks.observe(this) { SurfWheel.tasks = it.toMutableList() }
            chatVm.wheelTasks.launchAndSmartPost { WheelTaskListQuery() }
        }

        SurfWheel.statusLiveData.observe(
            this,
            WheelStatusObserver(
                surfWheel,
                topStatusBar,
                countTime,
                this,
                slideTip,
                rlSlide,
                ivSendWheelGift,
                clWheelTime,
                wheelTipHide,
                wheelGroup
            )
        )

        wheelGroup.click {
            // popup options for the wheel settings dialog
            val popupInfo = com.lxj.xpopup.core.PopupInfo()
            popupInfo.isDestroyOnDismiss = true
            popupInfo.enableDrag = false
            popupInfo.isViewMode = true
            popupInfo.isMoveUpToKeyboard = false
            val popup = AnchorSurfWheelPopup(requireContext())
            popup.popupInfo = popupInfo
            popup.show()
        }
        topStatusBar.click { onSurfWheelSlide() }
        // Setting an empty click listener makes these views consume taps, so taps on the wheel
        // area do not reach the views below.
        rlSlide.click { }
        surfWheel.click { }
        chatVm.liveInfoState.observe(this, LiveEventObserver2(this, 1))
        chatVm.muteState.observe(this, LiveEventObserver.surfWheelObserver)
        clWheelTime.click {
            // Only CenterStop and CenterStart act. CenterStop opens the wheel with the current
            // slideText and the ids of the selected tasks joined by commas, so selected ids 3 and
            // 7 send 3,7; CenterStart stops it.
            when (SurfWheel.statusLiveData.value) {
                SurfWheel.Status.CenterStop -> {
                    val giftsNum = SurfWheel.slideText
                    val taskIds = TextUtils.join(",",
                        SurfWheel.tasks.filter { it.isSelected }.map { it.id.toString() }
                    )
                    chatVm.liveInfoState.launchAndSmartPost {
                        openWheel(giftsNum, taskIds)
                    }
                }

                SurfWheel.Status.CenterStart -> chatVm.muteState.launchAndSmartPost {
                    stopWheel()
                }

                else -> {}
            }
        }
        wheelTipHide.click {
            val popup = WheelTipsPopup(
                requireContext(),
                getString(R.string.wheel_tips_content),
                getString(R.string.wheel_tips_title)
            ) { }
            popup.popupInfo = com.lxj.xpopup.core.PopupInfo()
            popup.show()
        }

        surfWheel.setRotateListener(object : listeners.RotateListener {
            // Each spin that ends takes the next queued wheel message, if any.
            override fun rotateEnd(position: Int, des: String) = slideWheel()
            override fun onStartClick(goImg: ImageView) {}
        })

        chatVm.giftResult.observe(this, LiveEventObserver2(this, 2))

        LiveEventBus.get<Any>("ChangeWheelText").observe(this, com.lxj.androidktx.livedata.a_2(surfWheel))

        LiveEventBus.get<Any>("ChangeWheelGiftCount").observe(this, LiveEventObserver2(this, 3))
    }

    /**
     * The top marquee gets the shuffled strings in white and starts scrolling, and circleLoop
     * schedules circleLoopRunnable on it. The observers below follow this fragment's lifecycle.
     */
    override fun initData() {
        /**
         * 顶部滚动消息
         */
        binding.liveMainView.findViewById<MarqueeTextView>(R.id.tv_top).run {
            setup(
                ShuffledStringsUtil.shuffledStrings().shuffled(Random),
                this@LiveRoomFragment.color(com.just.agentweb.R.color.white)
            )
            startScroll()
            circleLoop(this)
        }
        liveVm.totalCount.observe(this, LiveEventObserver2(this, 4))
        liveVm.onlineUsers.observe(this, LiveEventObserver2(this, 5))

        //广告
        AdViewModel.liveRoomAds.value?.run {
            // The ad banner is set up only if liveRoomAds already holds a value at this point; the
            // value is read once rather than observed, so ads that arrive later are not shown by
            // this code.
            val bannerView =
                binding.liveMainView.findViewById<Banner<String, GiftBannerAdapter>>(R.id.banner)
            val bannerIndicator =
                binding.liveMainView.findViewById<RectangleIndicator>(R.id.banner_indicator)
            bannerView?.setIndicator(bannerIndicator, false)
            bannerView?.addBannerLifecycleObserver(this@LiveRoomFragment)
            bannerView?.setAdapter(
                GiftBannerAdapter(
                    map { it.imgUrlCommon }.toMutableList<Any?>(),
                    cornerRadius = if (com.blankj.utilcode.util.DeviceUtils.isTablet()) com.blankj.utilcode.util.AdaptScreenUtils.pt2Px(8f)
                    else com.blankj.utilcode.util.ConvertUtils.dp2px(8f),
                    onItemClick = BannerLoadTask(this, this@LiveRoomFragment)
                )
            )
            bannerView?.visible()
            bannerIndicator?.visible()
        }
        PermissionManager.visibleState.observe(this, LiveEventObserver2(this, 6))

        giftViewModel.roomGame.observe(this, LiveEventObserver2(this, 7))
        // The room-game request starts right after its observer is registered, so the observer
        // receives the result.
        giftViewModel.roomGame.launchAndSmartPost { getRoomGameVisible() }
        LiveEventBus.get<Any>("CloseRoomGame").observe(this, LiveEventObserver2(this, 8))

        LiveEventBus.get<Any>("LiveSei").observe(this, LiveEventObserver2(this, 9))
    }

    var resumed = false
    /**
     * Wires the room's click handlers, the top-user strip and the bus observers. The strip reads
     * liveVm.onlineUsers.value with !!, so that value must already exist when this runs.
     */
    override fun initView() {

        binding.liveMainView.findViewById<View>(R.id.iv_cp_exit).click {
            binding.liveMainView.findViewById<View>(R.id.fl_cp).gone()
        }
        binding.liveMainView.findViewById<View>(R.id.iv_wheel).click {
            showWheel()
        }
        binding.liveMainView.findViewById<View>(R.id.iv_cp).click {
            startActivity<SealRankActivity>("CpType" to "Live")
        }
        binding.liveMainView.findViewById<View>(R.id.ivExit).click {
            // The first exit tap only shows the vertical slide hint; later taps leave the room.
            var needConfirm = false
            (activity as LiveActivity?)?.apply {
                // While the hint plays, swiping the pager is turned off;
                // PagerEnabledAnimatorListener is attached to the animator, and tapping
                // llIndicator runs HideIndicatorAction.
                val hasShowed = sp().getBoolean("showVerticalSlideIndicator", false)
                if (!hasShowed) {
                    binding.pager2.isUserInputEnabled = false
                    binding.llIndicator.visible()
                    binding.imageIndicator.visible()
                    val maxTranslationY = (ScreenUtils.getScreenHeight() * 0.2f).toInt()
                    // The hint bounces three times: six key values make five legs of about 800 ms
                    // each over 4000 ms. If ScreenUtils.getScreenHeight() gives 2000, the image moves between 400 and
                    // 0.
                    val animator = ValueAnimator.ofInt(maxTranslationY, 0, maxTranslationY, 0, maxTranslationY, 0)
                    animator.addUpdateListener { animation ->
                        val animatedValue = animation.animatedValue as Int
                        binding.imageIndicator.translationY = animatedValue.toFloat()
                    }
                    val pagerEnabledAnimatorListener = PagerEnabledAnimatorListener(this)
                    animator.addListener(pagerEnabledAnimatorListener)
                    animator.duration = 4000
                    animator.start()
                    binding.llIndicator.click(action = HideIndicatorAction(animator, this))
                    sp().putBoolean("showVerticalSlideIndicator", true)
                }
                needConfirm = hasShowed
            }
            if (needConfirm) {
                confirmExit(ExitSource.ClickExit)
            }
        }
        binding.liveMainView.findViewById<RecyclerView>(R.id.recyclerView).apply {
            fadeEdge(if (DeviceUtils.isTablet()) AdaptScreenUtils.pt2Px(10f) else ConvertUtils.dp2px(10f), true)
            horizontal()
            // Rows are keyed by user id. An empty id shows the default avatar; invisibility 1
            // shows the hidden mark and any other value hides it. The avatar size is 30, in pt on
            // tablets and dp otherwise.
            bindData(liveVm.onlineUsers.value!!, R.layout.item_room_top, { user -> user.id }) { holder, user, _ ->
                holder.findView<SealUserAvatarView>(R.id.seal_avatar).setUp(if (user.id.isEmpty()) R.mipmap.ic_def_male else user.avatar, user.userDecorationsVO?.avatarDecorateResourceUrl, if (DeviceUtils.isTablet()) AdaptScreenUtils.pt2Px(30f) else ConvertUtils.dp2px(30f), user.isGoodNumber, user.isAgent, onAvatarClick = UserEnterAction(user, this@LiveRoomFragment))
                if (user.invisibility == 1) {
                    holder.findView<View>(R.id.iv_hide).visible()
                } else {
                    holder.findView<View>(R.id.iv_hide).gone()
                }
            }

        }
        binding.liveMainView.findViewById<View>(R.id.seal_avatar).click {
            liveInfo?.also {
                // Builds a SimpleUser for the anchor from liveInfo, with the anchor id as both id
                // and anchormanId.
                showUserDetail(SimpleUser(anchormanGrade = it.anchormanGrade, anchormanDan = it.anchormanDan, anchormanId = it.anchormanId, avatar = it.avatar, roomId = it.roomId, sex = it.sex, id = it.anchormanId, name = it.getAnchorName()))
            }
        }
        // Registers this fragment for keyboard height changes, which arrive in onSoftInputChanged.
        activity?.let { KeyboardUtils.registerSoftInputChangedListener(it, this) }
        binding.liveMainView.findViewById<View>(R.id.ivShare).click {
            ShareLivePopup(
                requireActivity(),
                anchorName = liveInfo?.getAnchorName().toString(),
                anchorAvatar = liveInfo?.avatar.toString()
            )
                .apply {
                    popupInfo = PopupInfo().apply { isViewMode = true }
                }
                .show()
        }
        binding.liveMainView.findViewById<View>(R.id.ll_comment).click {
            // Opens the chat input only with isResumed2 set, and clears atInfo so the message has
            // no @ target.
            if (isResumed2) {
                chatInputPopup?.atInfo = null
                chatInputPopup?.show()
            }
        }

        binding.liveMainView.findViewById<View>(R.id.slSealCount).click {
            showRoomRankPopup()
        }

        binding.liveMainView.findViewById<DanMuView>(R.id.dmv).also {
            // Room jumps from the danmu, lucky and red pack views go to onLiveInfoLoaded and game
            // jumps to onLiveInfoChanged; both are empty in this class.
            it.onJumpRoom = { info ->
                onLiveInfoLoaded(info.toLiveInfo())
            }
            it.onJumpGame = { info ->
                onLiveInfoChanged(info.toLiveInfo())
            }
        }
        binding.liveMainView.findViewById<LuckyView>(R.id.v_luckyView).also {
            it.onJumpGame = { info ->
                onLiveInfoChanged(info.toLiveInfo())
            }
            it.onJumpAnchor = { info ->
                onLiveInfoLoaded(info.toLiveInfo())
            }
        }
        binding.liveMainView.findViewById<RedPackView>(R.id.hpv).also {
            it.onJumpRoom = { info ->
                info?.let { onLiveInfoLoaded(it.toLiveInfoFromRed()) }
            }
        }

        binding.liveMainView.findViewById<QuickGiftView>(R.id.qgv).also {
            // Quick-gift picks go through LiveActivity's gift popup: a selected gift is sent with
            // the id, and a selected backpack item is spent with the id as amount, or 1 when the
            // id is not a number.
            it.onSelect = { id ->
                (activity as LiveActivity?)?.apply {
                    giftPopup?.apply {
                        if (selectGift != null)
                            sendGift(id.orEmpty())
                        selectBack?.run {
                            onBackpackUse.invoke(this, id?.toIntOrNull() ?: 1)
                        }
                    }
                }
            }
        }

        binding.liveMainView.findViewById<ImageView>(R.id.ivExitGame).click {
            // A loaded game is stopped first; the game panel closes only when no game page is open.
            gameFragment?.let {
                // The panel closes only when the game fragment has no pages or its current page's
                // container is empty. A loaded RomeGameView on the current page is sent stop_game
                // with its id instead, and the panel stays open.
                if (it.isAdded) {
                    var canClose = false
                    gameFragment?.let { game ->
                        if (game.fragmentList.isEmpty()) {
                            canClose = true
                        } else {
                            val layout = game.fragmentList[game.binding.gamePage.currentItem].view
                                ?.findViewById<FrameLayout>(R.id.gameContainer)
                            if (layout != null && layout.childCount == 0) {
                                canClose = true
                            } else {
                                val gameView = layout?.getChildAt(0) as RomeGameView?
                                if (gameView != null && gameView.loadFinish) {
                                    gameView.agentWeb.jsAccessEntrace.quickCallJs("stop_game", mapOf("game_id" to gameView.gId).toJson())
                                }
                            }
                        }
                    }
                    if (canClose) {
                        setGameLayoutVisible(false)
                    }
                }
            }
        }

        binding.liveMainView.findViewById<View>(R.id.ll_game).click {
            // Outside a game room this opens the game panel; in a game room, or before liveInfo is
            // loaded, it acts as the exit-game button.
            if (liveInfo?.isGameRoom() == false) showGame()
            else binding.liveMainView.findViewById<ImageView>(R.id.ivExitGame).performClick()
        }

        binding.rlRoot.onManyMicTap = { }

        // A tap falls back to onSurfWheelSlide unless the mic type is Anchor and the tap lands
        // inside the second grid child's window bounds, which opens the anchor's detail. With no
        // mic status or no second child the fallback runs at once. MicManager.anchorInfo must be
        // set in the anchor case, since the !! throws otherwise.
        binding.rlRoot.onMainTap = setOnMainTap@{
            val view = binding.liveGridContainer.getChildAt(1)
            if (MicManager.micStatus == MicStatus.None || view == null) {
                onSurfWheelSlide()
                return@setOnMainTap
            }
            if (MicManager.micType == MicType.Anchor) {
                val location = intArrayOf(0, 0)
                view.getLocationInWindow(location)

                if (Rect(location[0], location[1], location[0] + view.measuredWidth, location[1] + view.measuredHeight).contains(it.x.toInt(), it.y.toInt())) {
                    val anchorInfo = MicManager.anchorInfo!!
                    showUserDetail(SimpleUser(anchormanGrade = anchorInfo.anchormanGrade, anchormanDan = anchorInfo.anchormanDan, anchormanId = anchorInfo.anchormanId, avatar = anchorInfo.avatar, roomId = anchorInfo.roomId, id = anchorInfo.anchormanId, name = anchorInfo.name))
                    return@setOnMainTap
                }
            }
            onSurfWheelSlide()
        }

        binding.liveMainView.findViewById<ImageView>(R.id.ivActivity).click {
            RoomActivityPopup(requireContext()).apply {
                popupInfo = PopupInfo().apply {
                    isDestroyOnDismiss = false
                    maxWidth = -1
                    isViewMode = false
                    isTouchThrough = false
                }
            }.show()
        }

        LiveEventBus.get<Any>("GoToUrlWheel").observe(this, LiveEventObserver2(this, 10))
        // Like the others, this one is tied to the fragment's lifecycle.
        LiveEventBus.get<Any>("InviteUserMic").observe(this, LiveEventObserver2(this, 11))
        LiveEventBus.get<Any>("JumpRoomGame").observe(this, LiveEventObserver2(this, 12))
        LiveEventBus.get<Any>("CloseRoomGame").observe(this, LiveEventObserver2(this, 13))
        LiveEventBus.get<Any>("FinishTask").observe(this, LiveEventObserver2(this, 14))
        // Set once from the permission value at this moment.
        binding.liveMainView.findViewById<View>(R.id.clActivity).visibility = if (PermissionManager.visibleState.value != true) View.GONE else View.VISIBLE
        val kgBanner = binding.liveMainView.findViewById<Banner<LiveTopEntity, TopBannerAdapter>>(R.id.kgBanner)
        if (kgBanner != null) kgBanner.addBannerLifecycleObserver(this)
        if (kgBanner != null) {
            kgBanner.setOrientation(Banner.VERTICAL)
        }

        if (kgBanner != null) {
            // The banner always shows the same two ranking entries.
            val lives = ArrayList<LiveTopEntity>()
            // The two fixed entries sit at positions 0 and 1; a click opens LiveTopRankingActivity
            // with the anchor id and the clicked position.
            lives.add(0, LiveTopEntity(0L, 2131624239))
            lives.add(1, LiveTopEntity(0L, 2131624424))
            kgBanner.setAdapter(TopBannerAdapter(lives, onItemClick = { position ->
                startActivity<LiveTopRankingActivity>("uid" to liveInfo?.anchormanId.toString(), "position" to position)
            }))
        }
    }

    var hasResumed: Boolean = false
    var isViewReady: Boolean = false
    var isForceExit: Boolean = false

    /**
     * Any callback within 150 ms of the last accepted one is ignored, open or close. While the
     * bullet-comment popup is open no view moves. An open keyboard lifts the listed views by its
     * height (900 moves them to -900), passes it to the chat input and stores it under
     * KEY_BOARD_HEIGHT. A closed keyboard scrolls the chat to the bottom at most once per 500 ms
     * and, unless the chat input is expanded, dismisses it and resets the translations.
     */
    override fun onSoftInputChanged(height: Int) {
        // 150ms 内的重复回调忽略
        if (System.currentTimeMillis() - lastEventTime < 150) return
        lastEventTime = System.currentTimeMillis()

        LogUtils.log(LogUtils.D, "Keyboard", "onSoftInputChanged height = $height")
        if (_binding != null && _binding!!.liveMainView != null) {
            if (danMaShowing) return

            val ivBack = binding.liveMainView.findViewById<View>(R.id.ivBack)
            val llLiveHeader = binding.liveMainView.findViewById<View>(R.id.llLiveHeader)
            val llBottomOperateOther = binding.liveMainView.findViewById<View>(R.id.llBottomOperateOther)
            val llMicList = binding.liveMainView.findViewById<View>(R.id.llMicList)
            val liveTopView = binding.liveMainView.findViewById<View>(R.id.liveTopView)
            val manyMicList = binding.liveMainView.findViewById<View>(R.id.manyMicList)
            val audioListLayout = binding.liveMainView.findViewById<View>(R.id.audioListLayout)
            val blackListLayout = binding.liveMainView.findViewById<View>(R.id.blackListLayout)

            if (height > 0) {
                this.keyboardHeight = height
                blackListLayout?.translationY = -height.toFloat()

                audioListLayout?.translationY = -keyboardHeight.toFloat()
                manyMicList?.translationY = -keyboardHeight.toFloat()
                ivBack?.translationY = -keyboardHeight.toFloat()
                llLiveHeader?.translationY = -keyboardHeight.toFloat()
                llBottomOperateOther?.translationY = -keyboardHeight.toFloat()
                llMicList?.translationY = -keyboardHeight.toFloat()
                liveTopView?.translationY = -keyboardHeight.toFloat()
                chatInputPopup?.setChatInfoHeight(height)
                sp().putInt("KEY_BOARD_HEIGHT", height)
                LogUtils.log(LogUtils.D, "Keyboard", "setChatInfoHeight")
            } else {
                LogUtils.log(LogUtils.D, "Keyboard", "height >0 = false")
                val helper = messageHelper()
                helper.doOnceIn("toBottom", 500L, ScrollToBottomAction(helper))
                if (chatInputPopup != null && !chatInputPopup!!.expand) {
                    chatInputPopup?.dismiss()
                    resetLayoutTranslation()
                }

            }
        }
    }

    /**
     * Registers this fragment as the RtmViewModel listener and builds the chat list. The adapter
     * is built on messageHelper().messages, the same list the helper fills. Any previous worker
     * looper is quit before a new ParseSpannable thread starts, so calling this again leaves one
     * worker. Until this runs, addChatMessage finds no worker handler.
     */
    open fun setupChatList() {
        RtmViewModel.liveRoomListener = this
        val rvChatMessage = binding.liveMainView.findViewById<RecyclerView>(R.id.rvChatMessage)
        val tvNewMessageHint = binding.liveMainView.findViewById<View>(R.id.tvNewMessageHint)
        val adapter = ChatMessageAdapter(messageHelper().messages)
        binding.liveMainView.findViewById<RecyclerView>(R.id.rvChatMessage)?.also {
            it.fadeEdge(
                if (DeviceUtils.isTablet()) AdaptScreenUtils.pt2Px(16f)
                else ConvertUtils.dp2px(16f)
            )
            it.vertical()


            adapter.addItemDelegate(
                ChatMessageBinder(
                    onLongClick = ChatInputShowHandler(this@LiveRoomFragment),
                    onClick = ChatMessageToUserHandler(this@LiveRoomFragment)
                )
            )

            adapter.addItemDelegate(RtmMessageDelegate(liveInfo?.avatar ?: ""))

            it.adapter = adapter
        }

        // Tapping the new-message hint hides it and scrolls to the bottom, at most once per 800
        // ms.
        tvNewMessageHint.click {
            tvNewMessageHint.gone()
            val helper = messageHelper()
            helper.doOnceIn("toBottom", 800L, ScrollToBottomAction(helper))
        }


        val strategy = ImageStrategyHolder(requireContext()).apply {
            providers = arrayListOf(
                UserBadgeProvider(1),
                UserBadgeProvider(0),
                LevelDrawableProvider(),
                MessageBadgeProvider(1),
                MessageBadgeProvider(0)
            )
        }

        // 在单独的线程中解析消息的 Spannable
        val helper = messageHelper()
        helper.workerLooper?.quitSafely()
        val thread = HandlerThread("ParseSpannable")
        thread.start()
        helper.workerLooper = thread.looper
        helper.workerHandler = LiveMessageRecyclerHelper.WorkerHandler(helper, helper.workerLooper!!)
        helper.recyclerView = rvChatMessage
        rvChatMessage.addOnScrollListener(ScrollListener(helper))
        messageHelper().emptyView = tvNewMessageHint
        messageHelper().callback = DrawableMessageListener(strategy)

        chatVm.emojiList.launchAndSmartPost(block = { getEmojiList() })
        // Emoji data that arrives while chatInputPopup is null is not kept for a popup created
        // later.
        chatVm.emojiList.observe(this) {
            if (this.chatInputPopup != null) {
                this.chatInputPopup!!.emojiList = ArrayList(it)
            }
        }

        activity?.let {
            KeyboardUtils.fixSoftInputLeaks(it)
        }

    }

    /**
     * Consumes back on every call; leaving goes through confirmExit, which asks the anchor first.
     */
    override fun onBackClick(): Boolean {
        confirmExit(ExitSource.BackPressed)
        return true
    }

    override fun onChatEvent41(b: BaseRtmMessage<ChatMsgData>) {
        binding.micPkView.hidePkViews()
        binding.liveGridContainer.halveChildWidths()
    }

    /**
     * Only the local user's own grab acts: the envelope with the same id is removed from the
     * common list for subtype 11 or from the super list otherwise, and the entity is posted. One
     * second later the grab result is queried into redResults.
     */
    override fun onChatEvent42(b: BaseRtmMessage<ChatMsgData>) {
        if (b.data?.fromUserId == AppVM.userLiveData.value?.id) {
            //移除红包
            redEnvelopeVm.apply {
                roomRedEntity.value?.apply {
                    b.data?.redEnvelopeSend?.let { data ->
                        if (data.redEnvelopeSubType == 11) {
                            commonRedEnvelopeList.takeIf { it.orEmpty().isNotEmpty() }?.find { it.id == data.id }?.let {
                                commonRedEnvelopeList?.remove(
                                    it
                                )
                            }
                        } else {
                            superRedEnvelopeList.takeIf { it.orEmpty().isNotEmpty() }?.find { it.id == data.id }
                                ?.let { superRedEnvelopeList?.remove(it) }
                        }
                        roomRedEntity.postValueAndSuccess(this)
                    }
                }
            }
            postDelay(1000) {
                redEnvelopeVm.redResults.launchAndSmartPost(
                    block = { RedResultRequest(b.data?.redEnvelopeSend?.id ?: "").query() }
                )
            }
        }
    }

    /**
     * rlJpFire is hidden on every path. ivHammerJackpots changes only when the pattern is not
     * super fire and the room has jackpots; it then follows isShowJackPots.
     */
    fun updateJackpotVisibility(isSuperFirePattern: Boolean) {
        val rlJpFire = binding.liveMainView.findViewById<View>(R.id.rlJpFire)
        val ivHammerJackpots = binding.liveMainView.findViewById<View>(R.id.ivHammerJackpots)
        if (isSuperFirePattern) {
            rlJpFire.gone()
            return
        }
        if (liveInfo?.isHasJackPots() == true) {
            rlJpFire.gone()
            if (liveInfo?.isShowJackPots() == true) {
                ivHammerJackpots.visible()
            } else {
                ivHammerJackpots.gone()
            }

        } else {
            rlJpFire.gone()
        }
    }

    /**
     * Stores the new draw and game lists in liveInfo's jackpots, when both exist, then refreshes
     * the hammer icon.
     */
    override fun onChatEvent45(b: BaseRtmMessage<ChatMsgData>) {
        liveInfo?.jackpots?.drawList = b.data?.drawList
        liveInfo?.jackpots?.gameList = b.data?.gameList
        updateJackpotVisibility(false)
    }

    /**
     * A game room keeps the background in liveInfo and loads it with a cross-fade. Other rooms
     * store it in MicManager: video rooms load it into ivManyBg and audio rooms have audioMicView
     * reload it. Only video rooms also take the color and apply it to every mic view.
     */
    override fun onChatEvent46(b: BaseRtmMessage<ChatMsgData>) {
        if (liveInfo?.isGameRoom() == true) {
            b.data?.background?.apply {
                this@LiveRoomFragment.liveInfo?.liveRoomBackground?.imgUrl = this
                binding.ivManyBg.visible()
                binding.ivManyBg.load(this, isBg = true, isCrossFade = true)
            }
        } else {
            b.data?.background?.apply {
                MicManager.background = this
                if (MicManager.micType == MicType.UserVideo) {
                    binding.ivManyBg.visible()
                    binding.ivManyBg.load(this, isBg = true)
                } else {
                    binding.audioMicView.loadBackground()
                }

            }

            if (MicManager.micType == MicType.UserVideo) {
                b.data?.color?.apply {
                    MicManager.color = this
                    MicManager.micViews.values.forEach { it.applyBackgroundColor(this) }
                }
            }

        }

    }

    override fun onChatEvent48(b: BaseRtmMessage<ChatMsgData>) {
        binding.audioMicView.updateGiftSums(b.data?.userList)

    }

    /**
     * A message is shown when the current user sent or received it, otherwise only when the role's
     * effect-ban switch is off; that switch must be set, since the !! throws otherwise.
     * onChatEvent51 passes toUserId first and fromUserId second; both rules compare with the same
     * user, so the order does not change the result.
     */
    fun shouldShowMessage(senderId: String?, receiverId: String?): Boolean {
        val currentUserId = AppVM.userLiveData.value?.id
        // 规则1：自己发送的消息永不屏蔽
        if (senderId == currentUserId) return true
        // 规则2：自己接收的消息永不屏蔽
        if (receiverId == currentUserId) return true
        val isShieldEnabled = if (isAnchor()) {
            // 主播端
            UserPrefsVM.anchorEffectBan.value!!
        } else {
            // 观众端
            UserPrefsVM.userEffectBan.value!!
        }
        // 如果开关没开，正常显示
        return !isShieldEnabled
    }

    open fun onSurfWheelSlide() {
        val status = LiveRoomInfo.SurfWheel.statusLiveData
        when (status.value) {
            // status is set before SlideStart is posted, so observers of the new status can
            // read it. Every other status is left unchanged.
            LiveRoomInfo.SurfWheel.Status.SlideStop -> {
                LiveRoomInfo.SurfWheel.status = LiveRoomInfo.SurfWheel.Status.CenterStart
                status.postValueAndSuccess(LiveRoomInfo.SurfWheel.Status.SlideStart)
            }
            else -> {}
        }
    }

    fun onLiveGridRefresh(b: BaseRtmMessage<ChatMsgData>) {
        binding.liveGridContainer.halveChildWidths()
    }

    /**
     * Needs inRoom, isViewReady, a context and an activity. cmd -1 clears the chat and notifies
     * the adapter before adding. For 403 and 405 every stored message from toUserId is removed; if
     * toUserId is the local user, the stored play URL, anchor id and live info are blanked and the
     * room is left with ExitSource.ForceExit.
     */
    override fun onChatEvent52(b: BaseRtmMessage<ChatMsgData>) {
        if (inRoom && isViewReady && context != null && activity != null) {
            // -1 时清空已有消息
            if (b.cmd == -1) {
                messageHelper().messages.clear()
                binding.liveMainView.findViewById<RecyclerView>(R.id.rvChatMessage)?.adapter?.notifyDataSetChanged()
            }
            addChatMessage(b)
            if (b.cmd == 403 || b.cmd == 405) {
                messageHelper().messages.removeAll { (it as? BaseRtmMessage<*>)?.data.let { d -> (d as? ChatMsgData)?.fromUserId } == b.data?.toUserId }
                binding.liveMainView.findViewById<RecyclerView>(R.id.rvChatMessage)?.adapter?.notifyDataSetChanged()
                val currentUserId = AppVM.userLiveData.value?.id
                val toUserId = b.data?.toUserId
                // 被踢出的是自己时清除播放信息并退出
                if (currentUserId == toUserId) {
                    isForceExit = true
                    AppStorage.put("PLAY_URL", "")
                    AppStorage.put("PLAY_LIVE_ANCHOR_ID", "")
                    AppStorage.put("PLAY_LIVE_INFO", null)
                    exitRoom(ExitSource.ForceExit) { }
                }
            }
        }
    }


    /**
     * Set by setBannerShown to true when the banner is hidden, and read by onMicLayoutChanged to
     * pick which of the two views to toggle.
     */
    var useRedView = false

    // the room name / location animation is shown only once
    var needShowLocation = false

/* ********** message listener ********** */
    override fun onChatEvent54(message: BaseRtmMessage<ChatMsgData>) {
        // One string is used when otherVoiceSwitch is exactly false and the other for true or
        // null, filled with the mic anchor's name; data must be non-null.
        val text = if (message.data!!.otherVoiceSwitch == false) string(2131821286) else string(2131821287)
        ToastUtils.showShort(String.format(text, MicManager.micAnchorInfo?.name))
    }

    /**
     * Not hidden shows the banner or red view and hides the mic list; hidden while on a mic with a
     * mic status hides both; hidden and not on a mic shows the mic list and hides the banner or
     * red view. Hidden while on a mic with status None changes nothing.
     */
    fun onMicLayoutChanged(hide: Boolean) {
        if (_binding?.liveMainView == null) {
            return
        }
        val bannerView = binding.liveMainView.findViewById<View>(2131297011)
        val redView = binding.liveMainView.findViewById<View>(2131297084)
        if (!hide) {
            showMicLayout(false)
            if (useRedView) {
                redView.visible()
            } else {
                bannerView.visible()
            }
        } else if (MicManager.isOnMic()) {
            if (MicManager.micStatus != MicStatus.None) {
                showMicLayout(false)
                if (useRedView) {
                    redView.gone()
                } else {
                    bannerView.gone()
                }
            }
        } else {
            showMicLayout(true)
            if (useRedView) {
                redView.gone()
            } else {
                bannerView.gone()
            }
        }
    }

    /**
     * With show, the anchor sees the banner at once, a viewer's call with needShowLocation set
     * plays the location card once, and later calls reset the location view and show the banner.
     * With show false the location view is reset and the banner hidden.
     */
    fun setBannerShown(show: Boolean) {
        useRedView = !show
        val banner = binding.liveMainView.findViewById<View>(2131297011)
        val locationView = _binding?.liveMainView?.findViewById<LocationView>(2131297103)
        if (show) {
            if (isAnchor()) {
                banner.visible()
            } else if (needShowLocation) {
                needShowLocation = false
                val info = liveInfo
                if (info != null) {
                    // Without a room name, or with neither state nor city, the banner shows
                    // directly. Otherwise the location text is the state, the city, or state,city:
                    // state Ohio and city Akron give Ohio,Akron. Texts longer than 16 characters
                    // scroll, the card starts one screen width to the left, and the banner appears
                    // in endAction. With no location view nothing is shown.
                    if ((info.city.isEmpty() && info.state.isEmpty()) || info.roomName.isEmpty()) {
                        banner.visible()
                    } else if (locationView != null) {
                        val roomName = info.roomName
                        val location = if (info.state.isEmpty()) {
                            info.city
                        } else if (info.city.isEmpty()) {
                            info.state
                        } else {
                            info.state + "," + info.city
                        }
                        locationView.endAction = { banner.visible() }
                        val layout = LayoutInflater.from(locationView.context).inflate(2131493182, locationView, false)
                        layout.findViewById<View>(R.id.sl_location).visible()
                        val roomNameView = layout.findViewById<MarqueeTextView>(2131297862)
                        roomNameView.setup(roomName)
                        if (roomName.length > 16) {
                            roomNameView.startScroll()
                        }
                        val locationTextView = layout.findViewById<MarqueeTextView>(2131297815)
                        locationTextView.setup(location)
                        if (location.length > 16) {
                            locationTextView.startScroll()
                        }
                        // starts off screen to the left
                        layout.translationX = -ScreenUtils.getScreenWidth().toFloat()
                        layout.translationY = 1.5f
                        locationView.addView(layout)
                    }
                }
            } else {
                locationView?.reset()
                banner.visible()
            }
        } else {
            locationView?.reset()
            banner.gone()
        }
    }

    /**
     * The refresh payload asks every item for a partial rebind.
     */
    fun refreshListItems() {
        binding.liveMainView.findViewById<RecyclerView>(2131297354).adapter?.let {
            it.notifyItemRangeChanged(0, it.itemCount, "refresh")
        }
    }

    /**
     * Acts only for the current page, with isResumed2, a context and non-null data. Effect gifts
     * from another room while in PK or linked go to the floating banner; gifts the ban setting
     * hides show through BigGiftView; the rest are checked on disk, looked up in the gift list and
     * queued on giftPlayManager with the role's mute setting. Plain gifts go to GiftView when it
     * has room, else to chat. The sender's own dynamic-effect gift plays the lucky coin sound at
     * most once per 3 seconds.
     */
    override fun onChatEvent51(message: BaseRtmMessage<ChatMsgData>) {
        //收到礼物信息
        LogUtils.e("onPagerChangeObserver onReceive  fragment:$this onGiftMsg isCurrentItem = $isCurrentItem ")
        if (!isCurrentItem || !isResumed2 || context == null) return
        if (message.data == null) return
        val bannerMsg = message.data != null && message.data?.isEffectGift() == true
        if (bannerMsg) {
            val anchorId = message.data?.anchormanId
            if (anchorId != RtmViewModel.currentAnchorId &&
                (MicManager.micStatus == MicStatus.InPK || MicManager.isLinked == true)
            ) {
                val view = binding.liveMainView.findViewById<OtherRoomFloatInPkView>(R.id.enter_hall)
                view.enqueue(
                    OtherRoomFloatInPkView.RoomFloatData(
                        message.data?.giftIcon.toString(),
                        "${message.data?.fromUserName} send to ${message.data?.toUserName} ${message.data?.giftName}",
                        Color.parseColor("#FFD6003C")
                    )
                )
                return
            }
            val toUserId = message.data?.toUserId ?: ""
            val fromUserId = message.data?.fromUserId ?: ""
            if (!shouldShowMessage(toUserId, fromUserId)) {
                val view = binding.liveMainView.findViewById<BigGiftView>(R.id.big_gift_view)
                view?.showGift(message.data!!, true)
                return
            }
            val keyId: Long = message.data?.giftId ?: 0
            val keyName = message.data?.giftName ?: ""
            val giftFile = GiftLoader.getGiftDir(
                keyName)
            val filelist = giftFile.listFiles()
            val localFile: String? = if (filelist == null || filelist.isEmpty()) {
                null
            } else {
                giftFile.absolutePath
            }
            if (localFile == null || localFile.isEmpty()) {
                GiftLoader.removeGift(keyId)
            }
            val mp4 = "$localFile/$keyName.mp4"
            val svga = "$localFile/$keyName.svga"
            val webp = "$localFile/$keyName.webp"
            // The gift is also removed when none of its .mp4, .svga or .webp files passes FileUtils.isFileExists.
            if (!FileUtils.isFileExists(mp4)
                && !FileUtils.isFileExists(svga)
                && !FileUtils.isFileExists(webp)
            ) {
                GiftLoader.removeGift(keyId)
            }
            // A cp gift is shown through CpGiftView, clearing its previous bitmaps and texts
            // before downloading the sender's avatar; any other gift goes to BigGiftView.
            // onPlayEnd clears all four effect views.
            giftPlayManager.listener = object : GiftPlayManager.PlayListener {
                override fun onPlayStart(item: GiftPlayManager.PlayItem) {
                    if (item.isCp) {
                        LogUtils.log(
                            Log.DEBUG,
                            "CpGiftView",
                            "show Count ${item.cpInfo}"
                        )
                        binding.liveMainView.findViewById<CpGiftView>(R.id.cp_gift_view)?.let { cpView ->
                            val cpInfo = item.cpInfo
                            if (!cpView.isInEditMode) {
                                cpView.findViewById<AnimView>(R.id.playerView).visible()
                                cpView.cachedBitmap = null
                                cpView.previousBitmap = null
                                cpView.tagText = ""
                                cpView.descText = ""
                                cpView.extraText = ""
                                cpView.findViewById<AnimView?>(R.id.playerView)?.stopPlay()
                                cpView.mainHandler.removeCallbacks(cpView.stopAnim)
                                cpInfo?.fromUserAvatar?.let { url ->
                                    url.downloadBitmap(
                                        CpGiftAvatarCallback(cpView, cpInfo),
                                    )
                                }
                            }
                        }
                    } else {
                        binding.liveMainView.findViewById<BigGiftView>(R.id.big_gift_view)?.showGift(
                            item.chatMsgData!!,
                            false
                        )
                    }
                }

                override fun onPlayEnd(gift: GiftPlayManager.PlayItem) {
                    binding.liveMainView.findViewById<AdvanceGuiZu5View>(R.id.advance_gui_zu_5_view)?.dismissFirst()
                    binding.liveMainView.findViewById<AdvanceGuiZu7View>(R.id.advance_gui_zu_7_view)?.dismissFirst()
                    binding.liveMainView.findViewById<BigGiftView>(R.id.big_gift_view)?.dismissCurrent()
                    binding.liveMainView.findViewById<CpGiftView>(R.id.cp_gift_view)?.let { cpView ->
                        cpView.findViewById<AnimView>(
                            R.id.playerView
                        )?.let {
                            it.invisible()
                            // The player is hidden at once and stopAnim runs 500 ms later.
                            cpView.mainHandler.postDelayed(cpView.stopAnim, 500)
                        }
                    }
                }
            }
            val giftId: Long = message.data?.giftId ?: 0L
            // The gift must be in the loaded gift list; with several entries of one id the last is
            // used, and an unknown id ends here without playing.
            val giftInner = GiftLoader.giftListLiveData.value?.flatMap { it.giftList }
                ?.lastOrNull { it.id == giftId }
                ?: return
            if (message.data?.isCpGif == true) {
                LogUtils.log(Log.DEBUG, "RtmVM", "msg.data?.cpGiftCount = ${message.data?.cpGiftCount}")
            }
            val item = GiftPlayManager.PlayItem(
                message.data?.giftId ?: 0L,
                giftInner.giftAbsPath(),
                giftInner.playMode,
                giftInner.alphaChannelPosition,
                chatMsgData = message.data,
                isCp = message.data?.isCpGif == true,
                cpInfo = GiftPlayManager.CpInfo(
                    message.data?.fromUserAvatar ?: "",
                    message.data?.fromUserName ?: "",
                    message.data?.toUserAvatar ?: "",
                    message.data?.toUserName ?: "",
                    message.data?.cpGiftCount ?: 0
                )
            )
            // Nothing is queued when the fragment is not added or has no activity.
            if (!isAdded) return
            activity?.let {
                giftPlayManager.enqueue(
                    this, it, item,
                    binding.liveMainView.findViewById<ViewGroup>(R.id.fullAnimationContainer)!!,
                    if (isAnchor()) {
                        UserPrefsVM.anchorGiftVoiceMute.value!!
                    } else {
                        UserPrefsVM.userGiftVoiceMute.value!!
                    }
                )
            }
        } else {
            binding.liveMainView.findViewById<GiftView>(R.id.giftView).let {
                it.anchor = isAnchor()
                // A gift fits when GiftView has a free row, or when no row is free but a cached
                // combo key matches this gift; otherwise it goes to the chat list.
                val count = if (it.findFreeY() == null) {
                    it.giftCountCache.keys.firstOrNull { key ->
                        key == it.buildKey(message.data!!)
                    } != null
                } else {
                    true
                }
                if (count) {
                    it.addGift(message.data!!)
                } else {
                    enqueueChatMessage(message)//撞车，排队
                }
            }
        }
        if (message.data?.fromUserId == AppVM.userLiveData.value?.id.toString() &&
            message.data?.showDynamicEffect == true
        ) {
            // doOnceIn limits the sound to once per 3 seconds; a sound already playing is rewound
            // and started again.
            doOnceIn("playVoice", 3000L) {
                binding.liveMainView.findViewById<LuckyCoinsView>(R.id.lucky_coins_view)?.let {
                    if (it.mediaPlayer.isPlaying) {
                        it.mediaPlayer.pause()
                        it.mediaPlayer.seekTo(0)
                    }
                    it.mediaPlayer.start()
                }
            }
        }
    }


    /**
     * Read only by onUserChange.
     */
    var isRoomVisible = false

    override fun onChatEvent49(text: String?) {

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
        // Game messages are kept only when paidType matches liveInfo's gameMessageDisplayType, two
        // nulls counting as a match. Type 3 during PK goes to the floating banner. For a game
        // message whose paidType is not 1, gt 1 is dropped when liveInfo.gv is false and gt 2 when
        // rgv is false. Then type 1 goes to chat, type 2 to the danmu view as cmd 101, and any
        // other type, type 3 outside PK included, to the lucky view for 3 seconds.
        if (liveInfo?.gameMessageDisplayType != message.data?.paidType) {
            return
        }
        val pkPanel = message.data?.messageType == 3
        if (pkPanel && (MicManager.micStatus === MicStatus.InPK || MicManager.isPkMode())) {

            binding.liveMainView.findViewById<OtherRoomFloatInPkView>(R.id.floatView).enqueue(
                OtherRoomFloatInPkView.RoomFloatData(
                    icon = message.data?.gameIcon.toString(),
                    msg = run {
                        // The sender's name goes in front unless content already contains it: name
                        // User1 and content won 50 give User1 won 50.
                        with(message.data?.content.toString().contains(message.data?.fromUserName ?: "")){
                            if (this){
                                message.data?.content.toString()
                            }else{
                                "${message.data?.fromUserName} ${message.data?.content}"
                            }
                        }
                    },
                    bg = Color.parseColor("#FF8700D8")
                )
            )
            return
        }
        if (!message.data?.gameId.isNullOrEmpty() && message.data?.paidType != "1") {
            if (message.data?.gt == 1 && liveInfo?.gv == false) {
                return
            }

            if (message.data?.gt == 2 && liveInfo?.rgv == false) {
                return
            }
        }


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
                giftTime = 3000L
            }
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

    /**
     * Only viewers set the wheel to CenterStop; the anchor ignores this message.
     */
    override fun onChatEvent62(message: BaseRtmMessage<ChatMsgData>) {
        if (!isAnchor()) {
            LiveRoomInfo.SurfWheel.statusLiveData.postValueAndSuccess(LiveRoomInfo.SurfWheel.Status.CenterStop)
        }
    }


    /**
     * The role comes from the subclass type: AnchorFragment instances are anchors and any other
     * instance is a viewer.
     */
    open fun isAnchor(): Boolean = this is AnchorFragment

    /**
     * 将 diamondToast 与 mGiftTopShape 移到 gameCenterBar 下方，并与父布局起始边对齐
     */
    fun alignToastBelowGameBar() {
        // ALIGN_PARENT_END and ABOVE are removed before BELOW gameCenterBar and ALIGN_PARENT_START
        // are added because RelativeLayout keeps earlier rules; setting layoutParams back lays the
        // views out again.
        binding.liveMainView.findViewById<View>(R.id.diamondToast)
            .apply {
                (layoutParams as RelativeLayout.LayoutParams).apply {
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


    /**
     * Both PK panels get a right margin of 8 and move from above some view to below gameCenterBar.
     */
    fun restorePkPanelBelowGameBar() {
        //恢复 defaultPK 定位
        binding.liveMainView.findViewById<View>(R.id.friendsPkMode1v1Main).apply {
            // The 8 value goes through AdaptScreenUtils.pt2Px or ConvertUtils.dp2px depending on DeviceUtils.isTablet().
            this.margin(
                rightMargin = if (DeviceUtils.isTablet()) AdaptScreenUtils.pt2Px(8f)
                else ConvertUtils.dp2px(8f)
            )
            (layoutParams as RelativeLayout.LayoutParams).apply {
                removeRule(RelativeLayout.ABOVE)
                addRule(RelativeLayout.BELOW, R.id.gameCenterBar)
                layoutParams = this
            }
        }
        //恢复defaultPK 定位
        binding.liveMainView.findViewById<View>(R.id.friendsPkModeDoubleMain).apply {
            this.margin(
                rightMargin = if (DeviceUtils.isTablet()) AdaptScreenUtils.pt2Px(8f)
                else ConvertUtils.dp2px(8f)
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


    override fun onChatEvent56(message: BaseRtmMessage<ChatMsgData>) {
        // The user's own sent gift is shown like a received one.
        onChatEvent51(message)
    }

    /**
     * Needs the room joined, visible and a context; reloadList refreshes the top 10 and, when the
     * user list popup is showing, its list.
     */
    override fun onUserChange(info: UserChangeInfo) {
        if (isRoomJoined && isRoomVisible && context != null) {
            if (info.reloadList) {
                liveVm.getTop10Users()
                userListPopup?.takeIf { it.isShow }?.apply {
                    userVM.refresh()
                }
            }
        }
    }

    /**
     * slideText fills the my_surf_wheel_gift string and centerText is loaded as the gift image;
     * for viewers, onChatEvent03 fills both from the message.
     */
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
        binding.audioMicView.resetLayout()
    }

    /**
     * The anchor must confirm in a ConfirmPopupView while a viewer leaves at once; both paths call
     * exitRoom with no onExit.
     */
    fun confirmExit(source: ExitSource) {
        if (isAnchor()) {
            // 主播退出前先弹确认框
            val activity = requireActivity()
            val popupInfo = PopupInfo()
            popupInfo.v = true
            val title = string(2131821300)
            val content = string(2131820794)
            val confirmListener = OnConfirmListener { exitRoom(source, null) }
            ConfirmPopupView(activity, 0).apply {
                setTitleContent(title, content, null)
                setCancelText(null)
                setConfirmText(null)
                setListener(confirmListener, null)
                isHideCancel = false
                this.popupInfo = popupInfo
            }.show()
        } else {
            exitRoom(source, null)
        }
    }

    /**
     * Shows ivManyBg with liveInfo's background URL, or a null URL while liveInfo is not loaded.
     */
    fun showRoomBackground() {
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

    /** Reloads the room's data; the audience fragment does the work. */
    open fun reloadRoom(force: Boolean = false) {
    }

    fun showMicLayout(show: Boolean) {
        binding.liveMainView.findViewById<View>(R.id.llMicList)?.isVisible = show
    }

    /** A viewer spins the anchor's wheel after confirming the cost; giftResult takes the answer, a refusal as null (the pay tips). */
    fun showWheel() {
        WheelPayTipsPopup(requireContext(), false, onConfirm = {
            chatVm.giftResult.launchAndSmartPost {
                StartWheelRequest(liveInfo?.anchormanId).execute().also { if (it == null) chatVm.giftResult.postValueAndSuccess(null) }
            }
        }).apply { popupInfo = PopupInfo() }.show()
    }

    /** Confirm of the pay tips shown when a wheel spin could not be paid: opens the recharge. */
    class WheelPayAction(private val fragment: LiveRoomFragment) : () -> Unit {
        override fun invoke() = fragment.showRechargePopup {}
    }

    /** Runs a moment after the anchor's opened wheel is put in CenterStart: the wheel's center action. */
    object WheelCenterAction : () -> Unit {
        override fun invoke() = SurfWheelCenterAction()
    }


    /**
     * Called for game jumps from the danmu and lucky views; empty in this class.
     */
    open fun onLiveInfoChanged(data: LiveInfo) {

    }

    /**
     * Called for room jumps from the danmu, lucky and red pack views; empty in this class.
     */
    open fun onLiveInfoLoaded(data: LiveInfo) {

    }

    /** Hides the room's banner (true) while a quick gift plays and shows it again (false); the viewer's room sets it (BannerVisibilityHandler). */
    open val updateBannerVisibility: (Boolean) -> Unit = {}

    /** Opens a room ad's [url] in the app's web page, with the common params (JumpUrlAction). */
    fun openUrl(type: Int, url: String) = UrlHelper.openWebPage(url, null)
}

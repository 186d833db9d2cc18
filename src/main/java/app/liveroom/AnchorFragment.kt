package app.liveroom

import android.view.View
import app.live.request.MicManager
import app.rtm.RtcEngineListener
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.vm.AudioUserInfo
import com.fenvidex.liveapp.vm.AudioRoomState
import com.fenvidex.liveapp.vm.MicAnchorInfo
import com.fenvidex.liveapp.vm.SiteStatus
import com.fenvidex.liveapp.vm.RoomBackItem
import com.fenvidex.liveapp.widget.ArcCircleView
import com.lxj.androidktx.core.load
import com.lxj.androidktx.core.visible
import com.lxj.xpopup.core.BasePopupView
import androidx.recyclerview.widget.RecyclerView
import com.fenvidex.liveapp.third.share.ThirdAuthResult
import com.fenvidex.liveapp.third.share.ThirdPlatform
import com.fenvidex.liveapp.vm.LiveRoomInfo
import com.fenvidex.liveapp.vm.MicLayoutStatus
import com.fenvidex.liveapp.vm.MicMultiLayout
import android.widget.ImageView
import com.lxj.androidktx.core.bindData
import com.lxj.androidktx.core.horizontal
import com.fenvidex.liveapp.vm.startLive
import com.lxj.androidktx.core.gone
import android.widget.EditText
import androidx.lifecycle.lifecycleScope
import app.live.request.EndLiveAction
import app.live.request.HeartManager
import app.stream.LiveStreamManager
import com.fenvidex.liveapp.ui.live.ExitSource
import com.fenvidex.liveapp.ui.live.AnchorLiveEndActivity
import com.fenvidex.liveapp.vm.LiveInfo
import com.lxj.androidktx.core.click
import com.lxj.androidktx.core.startActivity
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import com.valvoria.horizontalviewlib.HorizontalView
import com.valvoria.horizontalviewlib.InfiniteScrollAdapter
import com.lxj.easyadapter.EasyAdapter
import com.fenvidex.liveapp.vm.Game
import app.live.request.getGameList
import com.fenvidex.liveapp.popup.AnchorRoomAttrPopup
import com.fenvidex.liveapp.popup.Mic1v1InviteAnchorPopup
import com.fenvidex.liveapp.popup.AnchorSoundsPopup
import com.fenvidex.liveapp.widget.StickerDragLayout
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.core.PopupInfo
import android.widget.FrameLayout
import com.fenvidex.liveapp.widget.LayoutMode
import com.fenvidex.liveapp.widget.AudioLayoutScreenMode
import com.fenvidex.liveapp.widget.LiveGridContainer
import com.fenvidex.liveapp.widget.ManyMicPositionView

/**
 * The anchor's side of the live room: the same room UI as [LiveRoomFragment], with the state of
 * the anchor's own broadcast.
 */
class AnchorFragment : LiveRoomFragment(), RtcEngineListener {
    /** True while the anchor's stream is on air. */
    @JvmField
    var isLive = false

    /** The real-time data popup opens at most once per fragment. */
    @JvmField
    var liveDataPopupShown = false

    var popupShowing = false

    /** The popup currently shown over the room, dismissed when the room asks for it. */
    var popupView: BasePopupView? = null

    private var preview: View? = null

    /** The layout shown before going live. */
    val previewView: View get() = preview ?: binding.liveMainView

    override fun initView() {
        super.initView()
        setupChatList()
        // over the room's views (the sliding root lays out only its back and front views)
        val p = layoutInflater.inflate(R.layout.layout_live_preview, binding.liveMainView, false)
        binding.liveMainView.addView(p)
        preview = p
        val roomName = Ref.ObjectRef<String>()
        p.findViewById<View>(R.id.btnStartLive).click {
            roomName.element = p.findViewById<EditText>(R.id.etContentPreview).text.toString()
            ShareClickHandler(this, p.findViewById(R.id.tvLocation), p.findViewById(R.id.llGame), p.findViewById(R.id.llAudio), roomName).invoke(it)
        }
        p.findViewById<View>(R.id.ivExitPreview).click { requireActivity().finish() }
        p.findViewById<View>(R.id.ivTwitter).click(action = ThirdPlatformToggle(this))
        p.findViewById<View>(R.id.ivFacebook).click(action = FacebookShareToggle(this))
        p.findViewById<View>(R.id.ivLine).click(action = LineShareToggle(this))
        p.findViewById<View>(R.id.ivSwitchCamera).click { LiveStreamManager.switchCamera() }
        p.findViewById<View>(R.id.ivBeautyPreview).click { cameraFragment.showBeautyPopup() }
        p.findViewById<View>(R.id.tvRoomAttr).click { refreshData() }
        val picker = p.findViewById<HorizontalView>(R.id.gamePicker)
        val modes = p.findViewById<RecyclerView>(R.id.recyclerMode)
        val single = p.findViewById<View>(R.id.llSingle)
        val multi = p.findViewById<View>(R.id.llMulti)
        val game = p.findViewById<View>(R.id.llGame)
        val audio = p.findViewById<View>(R.id.llAudio)
        single.click(action = AudioLayoutLambda(this, picker, single, modes, multi, game, audio))
        multi.click(action = VideoLayoutLambda2(this, picker, modes, multi, single, game, audio))
        game.click(action = VideoLayoutShowAction(this, picker, game, modes, single, multi, audio))
        audio.click(action = AudioLayoutShowAction(this, picker, modes, audio, single, multi, game))
        // the Game tab's picker: the room games, the first one chosen; the one scrolled to (tapped) is chosen instead
        val gameAdapter = Ref.ObjectRef<EasyAdapter<Game>?>()
        val infiniteAdapter = Ref.ObjectRef<InfiniteScrollAdapter<Game>?>()
        val onGameId: (String) -> Unit = { gameId = it }
        picker.addOnItemChangedListener(GameAdapterListener(infiniteAdapter, this, gameAdapter, onGameId))
        chatVm.games.observe(this, SwitchObserver(gameAdapter, onGameId, infiniteAdapter, picker))
        chatVm.games.launchAndSmartPost(block = { getGameList() })
        childFragmentManager.beginTransaction().replace(binding.liveGridContainer.getChildAt(0).id, cameraFragment).commitNow()
        binding.liveMainView.findViewById<StickerDragLayout>(R.id.sticker_layout).apply {
            onSubmitSticker = StickerSendHandler(this@AnchorFragment)
            onDeleteSticker = StickerSelectHandler(this@AnchorFragment)
        }
        LiveEventBus.get<Any?>("SelectSticker").observe(this, LiveRoomObserver(this, 4))
        // a refused co-host accept (AcceptMicTask) tells its reason by the co-host button
        LiveEventBus.get<Any?>("MicTips").observe(this, LiveRoomObserver(this, 5))
        // a seat's kick (ManyMicPositionView's, shown to the anchor): a confirm, then the guest is closed off the mic
        LiveEventBus.get<Any?>("AnchorKickUser").observe(this, LiveRoomObserver(this, 20))
        // a seat's audio control (ManyMicPositionView's, shown to the anchor): that guest's audio is switched, as the mic panel's voice switch does
        LiveEventBus.get<Any?>("SwitchAudio").observe(this) { micVm.switchAnchorAudio(it as String?) }
        // the anchor hung up the private call (LoadUserBadgeAction): its 1-to-1 view goes
        userViewModel.stateFive.observe(this) { endCallView() }
        initWheelViews()
        binding.liveMainView.findViewById<View>(R.id.ivMoreMenu).click(action = ShowMenuAction(this))
        // the server took the layout the mic settings asked for (RoomLayoutChange): the room and its grid are on it
        micVm.guestState.observe(this) {
            MicManager.roomLayout = MicManager.pendingLayout
            showRoomLayout()
        }
    }

    /** The server opened the room: the preview goes, the stream is pushed and the heartbeat runs. */
    private fun onLiveStarted(info: LiveInfo) {
        liveInfo = info
        isLive = true
        // the anchor is in its room, which it shows (its current page): the room's messages, chat lines, bullets, gifts and user changes reach it
        inRoom = true
        isViewReady = true
        isRoomJoined = true
        isCurrentItem = true
        isRoomVisible = true
        pageResumed = true
        isResumed2 = true
        LiveRoomInfo.isPaused = true
        previewView.gone()
        // the header names the anchor, as a viewer's setupChatList does, and lists the room's viewers and their count
        binding.liveMainView.findViewById<com.lxj.androidktx.widget.MarqueeTextView>(R.id.tvAnchorName).setup(info.getAnchorName())
        liveVm.getTop10Users()
        binding.liveMainView.findViewById<View>(R.id.ivMoreMenu).visible()
        binding.liveMainView.findViewById<View>(R.id.ivLianmai).click(action = MicSelectClickHandler(this))
        // the bar's Sound and Ranking open what the anchor's menu opens; Gift and Call are a viewer's (the anchor's menu has neither)
        binding.liveMainView.findViewById<View>(R.id.ivVoice).click { AnchorSoundsPopup(requireContext()).apply { popupInfo = PopupInfo().apply { isLightStatusBar = -1; hasShadowBg = false } }.show() }
        binding.liveMainView.findViewById<View>(R.id.ivRank).click { showRoomRankPopup() }
        binding.liveMainView.findViewById<View>(R.id.ivGift).gone()
        binding.liveMainView.findViewById<View>(R.id.iv_1v1_call).gone()
        binding.liveMainView.findViewById<View>(R.id.iv_userGuest).click(action = RefreshAnchorAction(this))
        binding.liveMainView.findViewById<View>(R.id.iv_micGame).click(action = AnchorMicGameClickHandler(this))
        binding.liveMainView.findViewById<View>(R.id.iv_game).apply { visible() }.click(action = AnchorGamePopupAction(this))
        LiveStreamManager.startPush(info.pushStreamUrl, info.channelId, "")
        HeartManager.startAnchorHeart(info)
        // the room's layout, its grid laid out where it has several seats
        MicManager.roomLayout = info.roomLayout.toInt()
        if (MicManager.roomLayout in roomModes) showRoomLayout()
        // a game room shows its game, as a viewer's loadRoomData does
        if (info.isGameRoom()) showGame(0, info.gameId ?: "", info.gameScreenRatio?.toFloatOrNull() ?: 1.420455f, true)
        // an audio room takes its layout and shows its seats from the guests the server holds
        if (MicLayoutStatus.values().any { "${it.layoutStatus}" == info.roomLayout && it.roomType.isNotEmpty() }) {
            // the anchor's own seat comes first
            AudioRoomState.micAnchor = MicAnchorInfo(info.anchormanId, info.name, info.avatar, info.roomId, info.giftSum, info.anchormanNobilityGrade,
                info.anchormanGrade, info.anchormanDan, info.pullStreamUrl, info.anchormanGoodNumber, info.userDecorationsVO)
            liveViewModel.queryGuestMicResult.observe(this, LiveRoomObserver(this, 19))
            liveViewModel.queryGuestAudioMike(info.anchormanId)
        }
    }

    /**
     * How the audio room's seat grid stands (AudioMicView.onlyUpdateScreenType): beside (Portrait) or
     * under (Land) the anchor's picture while the room shows it (audioScreenRecord, as a viewer's
     * RTM 26 switches it), else on the layout's own columns (None: an audio-only room).
     */
    val micScreenType: AudioLayoutScreenMode
        get() = when {
            liveInfo?.isOpenAudioScreen() != true -> AudioLayoutScreenMode.None
            liveInfo?.isLand() == true -> AudioLayoutScreenMode.Land
            else -> AudioLayoutScreenMode.Portrait
        }

    /** Ends the live on the server and shows its summary. */
    override fun exitRoom(source: ExitSource, onExit: (() -> Unit)?) {
        if (!isLive) {
            requireActivity().finish()
            return
        }
        lifecycleScope.launch {
            val result = EndLiveAction.endLive(chatVm, null) ?: return@launch
            isLive = false
            super.exitRoom(source, onExit)
            HeartManager.anchorHandler.removeCallbacksAndMessages(null)
            LiveStreamManager.release()
            startActivity<AnchorLiveEndActivity>("liveResult" to result)
            requireActivity().finish()
        }
    }

    /** Co-hosting with another anchor began: the mic panel shows and the camera pushes into the shared channel. */
    override fun onChatEvent14(message: com.fenvidex.liveapp.agora.BaseRtmMessage<com.fenvidex.liveapp.agora.ChatMsgData>) {
        super.onChatEvent14(message)
        binding.micPkView.visible()
        binding.micPkView.resetToMic()
        MicChannelJoinAction(this, message).invoke()
    }

    /**
     * The co-host ended (RTM 506/507): the mic panel goes, the anchor's picture fills the room's layout again (a PK's punishment
     * halved it) and the camera pushes the room's own stream again.
     * An invitation rejected (504) began none: its waiting sheet, countdown and loading go, and the anchor has no co-host.
     */
    override fun onChatEvent39(message: com.fenvidex.liveapp.agora.BaseRtmMessage<com.fenvidex.liveapp.agora.ChatMsgData>) {
        super.onChatEvent39(message)
        if (message.cmd == 504) {
            com.fenvidex.liveapp.popup.MicWaitingCommonPopup.dismissInstance()
            app.live.countdown.InviteCountDown.cancel()
            app.live.request.LoadingDialogHelper.dismiss()
            MicManager.micStatus = com.fenvidex.liveapp.vm.MicStatus.None
            return
        }
        binding.micPkView.stopPk()
        binding.micPkView.gone()
        showRoomLayout()
        binding.root.post(StreamStartTask(this, 0))
    }

    /** Back in the co-host (RTM 609/610): a PK invitation's countdown and one shown (withdrawn) go. */
    override fun onChatEvent37(message: com.fenvidex.liveapp.agora.BaseRtmMessage<com.fenvidex.liveapp.agora.ChatMsgData>) {
        super.onChatEvent37(message)
        app.live.countdown.PkCountDown.cancel()
        com.fenvidex.liveapp.popup.AnchorAcceptPKPopup.dismissPopup()
    }

    /** The PK began: the panel counts its time down. */
    override fun onChatEvent20(message: com.fenvidex.liveapp.agora.BaseRtmMessage<com.fenvidex.liveapp.agora.ChatMsgData>) {
        binding.micPkView.startPk((message.data?.pkTime ?: 0).toInt(), (message.data?.punishTime ?: 0).toInt())
    }

    /** A guest agreed onto an audio seat (RTM 1557, its seat already in AudioRoomState): the seat is redrawn. */
    override fun onChatEvent59(message: com.fenvidex.liveapp.agora.BaseRtmMessage<com.fenvidex.liveapp.agora.ChatMsgData>) {
        binding.audioMicView.refreshItem(message.data?.siteNumber?.toInt() ?: 0)
    }

    /** A viewer asks for a private 1-to-1 call (RTM 584): the anchor agrees (LoadUserInfoAction) or hangs up (LoadUserBadgeAction). */
    override fun onChatEvent01(message: com.fenvidex.liveapp.agora.BaseRtmMessage<com.fenvidex.liveapp.agora.ChatMsgData>) {
        val userId = message.data?.userId ?: return
        Mic1v1InviteAnchorPopup(requireContext(), message.data?.userName ?: "", message.data?.userAvatar ?: "",
            LoadUserInfoAction(this, userId), LoadUserBadgeAction(this, userId)).apply { popupInfo = PopupInfo() }.show()
    }

    /** A guest joins the mic (RTM 557, their seat already in MicManager.micUsers): the grid opens beside the camera in the room's layout to their seat (its child siteNumber - 1), which shows them. */
    override fun onChatEvent31(message: com.fenvidex.liveapp.agora.BaseRtmMessage<com.fenvidex.liveapp.agora.ChatMsgData>) {
        val siteNumber = message.data?.siteNumber?.toIntOrNull() ?: return
        val grid = binding.liveGridContainer
        if (grid.getChildAt(siteNumber - 1).visibility != View.VISIBLE) grid.changeLayout(gridMode(siteNumber))
        showSeat(siteNumber)
    }

    /** The grid's layout: the room's multi-seat layout, else (the two-seat room) one opened to the seat [siteNumber]. */
    private fun gridMode(siteNumber: Int) = roomModes[MicManager.roomLayout]
        ?: when { siteNumber <= 1 -> LayoutMode.One; siteNumber <= 2 -> LayoutMode.Two; siteNumber <= 4 -> LayoutMode.FourA; siteNumber <= 6 -> LayoutMode.SixA; else -> LayoutMode.Nine }

    /** The guest on seat [siteNumber] shown on its tile. */
    private fun showSeat(siteNumber: Int) {
        val tile = binding.liveGridContainer.getChildAt(siteNumber - 1) as FrameLayout
        MicManager.micPositionViews.getOrPut(siteNumber - 1) { ManyMicPositionView(requireContext(), siteNumber - 1).also { tile.addView(it, -1, -1) } }
            .onUserJoin(null, siteNumber)
    }

    /** The grid takes the room's layout (MicManager.roomLayout); the guests on the seats it keeps stay shown. */
    fun showRoomLayout() {
        val grid = binding.liveGridContainer
        grid.changeLayout(gridMode(MicManager.micUsers.keys.maxOrNull() ?: 1))
        // the seats the layout dropped lost their views
        MicManager.micPositionViews.values.removeIf { it.parent == null }
        MicManager.micUsers.keys.filter { it in 2..9 && grid.getChildAt(it - 1).visibility == View.VISIBLE }.forEach { showSeat(it) }
    }

    /** The mic game's result (RTM 590), as a viewer's room shows it: each guest's dice on their seat, the roulette run over the grid (the camera and the guests' seats) to the seat picked. */
    override fun onChatEvent12(message: com.fenvidex.liveapp.agora.BaseRtmMessage<com.fenvidex.liveapp.agora.ChatMsgData>) {
        super.onChatEvent12(message)
        val results = message.data?.gameResult ?: return
        // start2 takes the cell the roll stops at, then the number of cells it runs over
        if (message.data?.type == 2) LiveGridContainer.start2(binding.liveGridContainer, (results.firstOrNull()?.siteNumber ?: 1) - 1, MicManager.micPositionViews.size + 1)
        if (message.data?.type == 1) results.forEach { MicManager.manyMicViews[it.siteNumber - 1]?.playDiceAnim(it.number) }
    }

    /** The anchor agreed to a private call (RTM 585, the caller on seat Normal_One): the camera's 1-to-1 view shows the caller, its hang-up ends the call. */
    override fun onChatEvent27(message: com.fenvidex.liveapp.agora.BaseRtmMessage<com.fenvidex.liveapp.agora.ChatMsgData>) {
        super.onChatEvent27(message)
        val view = cameraFragment.micConnectView
        if (view.parent == null) cameraFragment.cameraContainer.addView(view)
        view.updateLayout(LayoutMode.Normal_Two, null, message.data?.connMikeType ?: 0, message.data?.siteNumber?.toInt() ?: 0, false,
            { LoadUserBadgeAction(this, it).invoke() }, null, true)
    }

    /** A guest left the mic (RTM 559: kicked, hung up, or her private call ended; 1559 an audio seat): she goes from her seat and from the call view. */
    override fun onChatEvent24(baseRtmMessage: com.fenvidex.liveapp.agora.BaseRtmMessage<com.fenvidex.liveapp.agora.ChatMsgData>) {
        val siteNumber = baseRtmMessage.data?.siteNumber?.toIntOrNull() ?: return
        if (MicManager.isAudioMode()) {
            // as a viewer's audio room empties the seat
            AudioRoomState.audioUsers[siteNumber]?.clearToEmpty()
            binding.audioMicView.refreshItem(siteNumber)
            return
        }
        if (MicManager.micUsers[siteNumber]?.userId != baseRtmMessage.data?.userId) return
        MicManager.micUsers.remove(siteNumber)
        MicManager.micPositionViews[siteNumber - 1]?.resetSeat()
        endCallView()
    }

    /**
     * A guest's audio switched (RTM 581, 1581 an audio seat), as a viewer's switchUserAudio takes it: an audio seat's isOpenAudio
     * (its mark and its sheet), else the seat's isCanOpen (the anchor's switch, which his grid control and his control in the 1-to-1
     * view show) or, her own switch, its isOpenAudio (her grid seat's speaking mark goes).
     */
    override fun onChatEvent47(message: com.fenvidex.liveapp.agora.BaseRtmMessage<com.fenvidex.liveapp.agora.ChatMsgData>) {
        val open = message.data?.isOpen ?: false
        if (MicManager.isAudioMode()) {
            AudioRoomState.audioUsers.filterValues { it.userId == message.data?.userId }.forEach { (site, info) -> info.isOpenAudio = open; binding.audioMicView.refreshItem(site) }
            return
        }
        MicManager.micUsers.filterValues { it.userId == message.data?.userId }.forEach { (site, info) ->
            if (message.data?.fromUserId == message.data?.userId) info.isOpenAudio = open else info.isCanOpen = open
            MicManager.micPositionViews[site - 1]?.setInfo(info)
            cameraFragment.micConnectView.updateAudio(site == com.fenvidex.liveapp.vm.MicPosition.Normal_One.position, info)
        }
    }

    /** The private call's 1-to-1 view beside the camera goes. */
    private fun endCallView() {
        val view = cameraFragment.micConnectView
        (view.parent as? android.view.ViewGroup)?.removeView(view)
    }

    fun roomViewModel() = liveViewModel

    /** The room type sheet (public, password, ticket); a change is sent at once while live. */
    fun refreshData() {
        AnchorRoomAttrPopup(requireContext(), UpdateRoomTypeAction(this)).apply { popupInfo = PopupInfo() }.show()
    }

    fun updateProgress(sum: Float) {
        binding.liveMainView.findViewById<ArcCircleView>(R.id.viewArcProgress)?.setProgress(sum)
    }

    /** The anchor pulls no stream of its own room, so there is no player to stop. */
    fun stopPullStream() {}

    fun releaseLivePlayer() {}

    fun setRoomBackground(item: RoomBackItem?) {
        MicManager.backgroundId = item?.id
        binding.ivManyBg.visible()
        binding.ivManyBg.load(item?.imgUrl)
    }

    /** A tap on an audio seat: [MicAudioPopupAction] with the seat's status and whether its mic is open. */
    fun onMicItemClick(index: Int, info: AudioUserInfo?) =
        MicAudioPopupAction(this).invoke(index, info?.siteStatus ?: SiteStatus.EmptySite.status, info?.isOpenAudio ?: true)

    fun onMicItemLongClick(index: Int, info: AudioUserInfo?) = onMicItemClick(index, info)

    /** The camera whose picture is pushed while live. */
    val cameraFragment by lazy { CameraFragment() }

    /** The room requests the anchor makes: password, ticket and background changes. */
    val liveVModel get() = chatVm

    /** The social network the start of the live is announced on, if any. */
    var platform = ThirdPlatform.None
    var thirdPlatform: ThirdPlatform
        get() = platform
        set(v) { platform = v }
    var thirdAuthParam: ThirdAuthResult? = null

    /** The mic layout chosen before going live, and the one the picker shows. */
    var micStatus = MicLayoutStatus.Default
    var layoutStatus = MicLayoutStatus.Default

    /** The game chosen on the Game tab, the one a game room starts with. */
    var gameId = ""

    /** Each share toggle shows as selected while its network is the chosen one. */
    fun updateShareIcons() {
        previewView.findViewById<View>(R.id.ivTwitter).isSelected = platform == ThirdPlatform.Twitter
        previewView.findViewById<View>(R.id.ivFacebook).isSelected = platform == ThirdPlatform.Facebook
        previewView.findViewById<View>(R.id.ivLine).isSelected = platform == ThirdPlatform.Line
    }

    /** Starts the live; the room name is [roomName], the location shown when [showLocation]. */
    fun shareWithoutPlatform(showLocation: Boolean, gameRoom: Boolean, audio: Boolean, roomName: String, layout: MicLayoutStatus) {
        micStatus = layout
        // the layout picked on the audio or multi-guest tab, the one it shows selected; none on the others
        val multi = previewView.findViewById<View>(R.id.llMulti).isSelected
        lifecycleScope.launch {
            chatVm.startLive(this, roomName, "", "", "", "", if (gameRoom) 1 else 0, gameId, (if (audio && layout.roomType.isEmpty()) layoutStatus else if (audio || multi) layout else MicLayoutStatus.Default).layoutStatus, showLocation)
                ?.let { onLiveStarted(it) }
        }
    }

    /** After the network's sign-in ([auth]) the live starts as without one. */
    fun applyThirdAuth(showLocation: Boolean, gameRoom: Boolean, audio: Boolean, roomName: String, auth: ThirdAuthResult?) {
        thirdAuthParam = auth
        shareWithoutPlatform(showLocation, gameRoom, audio, roomName, micStatus)
    }

    /**
     * Fills the mic layout picker: the audio tab ([audio]) lists the audio modes, the multi-guest tab the video layouts;
     * the one shown selected (the one picked before, else the tab's own) is the one the live starts with.
     */
    fun showRecyclerMode(picker: RecyclerView, audio: Boolean) {
        val modes = MicLayoutStatus.values().filter { it != MicLayoutStatus.Default && it.roomType.isNotEmpty() == audio }
        micStatus = if (micStatus in modes) micStatus else layoutStatus
        picker.horizontal().bindData(modes.map { MicMultiLayout(it, it == micStatus) },
            if (audio) R.layout.item_mode_audio else R.layout.item_mode, bindFn = { holder, mode, _ ->
                holder.getView<ImageView>(R.id.iv_mode).setImageResource(modeIcons.getValue(mode.status).let { if (mode.isSelected) it.second else it.first })
                holder.itemView.click(action = MicLayoutClickHandler(picker, mode, this))
            })
    }

    fun updateRecyclerMode(picker: RecyclerView, audio: Boolean) {
        showRecyclerMode(picker, audio)
        picker.adapter?.notifyDataSetChanged()
    }

    /** Redraws the pre-live page for the current room type. */
    fun refreshPreview() {
        setBannerShown(LiveRoomInfo.roomType == LiveRoomInfo.RoomType.Normal)
    }

    /** Confirm of the tip that the host opened the mic; [message] is the tip's source text. */
    class MicTipsCallback(private val fragment: AnchorFragment, private val message: String) : () -> Unit {
        override fun invoke() {
            fragment.popupShowing = false
        }
    }

    companion object {
        const val DEFAULT_MODE = 0

        /** The grid's layout for each multi-seat video layout. */
        private val roomModes = mapOf(
            MicLayoutStatus.VideoFourA.layoutStatus to LayoutMode.FourA, MicLayoutStatus.VideoFourB.layoutStatus to LayoutMode.FourB,
            MicLayoutStatus.VideoSixA.layoutStatus to LayoutMode.SixA, MicLayoutStatus.VideoSixB.layoutStatus to LayoutMode.SixB,
            MicLayoutStatus.VideoNine.layoutStatus to LayoutMode.Nine)

        /** Each mode's icon in the picker: normal, selected. */
        private val modeIcons = mapOf(
            MicLayoutStatus.VideoFourA to (R.mipmap.icon_layout_4a_normal to R.mipmap.icon_layout_4a_selected),
            MicLayoutStatus.VideoFourB to (R.mipmap.icon_layout_4b_normal to R.mipmap.icon_layout_4b_selected),
            MicLayoutStatus.VideoSixA to (R.mipmap.icon_layout_6a_normal to R.mipmap.icon_layout_6a_selected),
            MicLayoutStatus.VideoSixB to (R.mipmap.icon_layout_6b_normal to R.mipmap.icon_layout_6b_selected),
            MicLayoutStatus.VideoNine to (R.mipmap.icon_layout_9_normal to R.mipmap.icon_layout_9_selected),
            MicLayoutStatus.AudioFour to (R.mipmap.icon_layout_audio_4_normal to R.mipmap.icon_layout_audio_4_selected),
            MicLayoutStatus.AudioSix to (R.mipmap.icon_layout_audio_6_normal to R.mipmap.icon_layout_audio_6_selected),
            MicLayoutStatus.AudioEight to (R.mipmap.icon_layout_audio_8_normal to R.mipmap.icon_layout_audio_8_selected),
            MicLayoutStatus.AudioTen to (R.mipmap.icon_layout_audio_10_normal to R.mipmap.icon_layout_audio_10_selected),
            MicLayoutStatus.AudioTwelve to (R.mipmap.icon_layout_audio_12_normal to R.mipmap.icon_layout_audio_12_selected))

        @JvmStatic
        fun refreshThirdPlatform(owner: AnchorFragment) = owner.updateShareIcons()
    }
}

package app.liveroom

import android.os.HandlerThread
import android.view.Gravity
import android.view.View
import androidx.appcompat.app.q_2
import androidx.recyclerview.widget.RecyclerView
import app.chat.ChatMessageAdapter
import app.chat.ChatMessageBinder
import app.chat.LevelDrawableProvider
import app.chat.LiveMessageRecyclerHelper
import app.chat.MessageBadgeProvider
import app.chat.RtmMessageDelegate
import app.chat.ScrollListener
import app.chat.ScrollToBottomAction
import app.chat.UserBadgeProvider
import app.live.request.AppVM
import app.live.request.GetEmojiListCoroutine
import app.live.request.MicManager
import app.live.request.RedResultRequest
import app.live.request.UserPrefsVM
import app.rtm.ChatListener
import app.rtm.RtmViewModel
import app.share.AppStorage
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.c_2
import com.blankj.utilcode.util.i_2
import com.blankj.utilcode.util.j_2
import com.lxj.androidktx.base.BaseFragment
import com.lxj.androidktx.core.click
import com.lxj.androidktx.core.doOnceIn
import com.lxj.androidktx.core.fadeEdge
import com.lxj.androidktx.core.gone
import com.lxj.androidktx.core.load
import com.lxj.androidktx.core.postDelay
import com.lxj.androidktx.core.putInt
import com.lxj.androidktx.core.sp
import com.lxj.androidktx.core.vertical
import com.lxj.androidktx.core.visible
import com.lxj.androidktx.livedata.LifecycleHandler
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.agora.BaseRtmMessage
import com.fenvidex.liveapp.agora.ChatMsgData
import com.fenvidex.liveapp.databinding.FragmentBaseLiveBinding
import com.fenvidex.liveapp.ui.live.ExitSource
import com.fenvidex.liveapp.vm.LiveInfo
import com.fenvidex.liveapp.vm.LiveRoomInfo
import com.fenvidex.liveapp.vm.MicType

open class LiveRoomFragment : BaseFragment<FragmentBaseLiveBinding>(), KeyboardUtils.OnSoftInputChangedListener,
    ChatListener {

    var liveInfo: LiveInfo? = null
    var keyboardHeight: Int = 0
    var hasResumed: Boolean = false
    var isResumed2: Boolean = false
    var inRoom: Boolean = false
    var isViewReady: Boolean = false
    var danMaShowing: Boolean = false
    var isForceExit: Boolean = false

    val lifecycleHandler = LifecycleHandler(this)

    var lastEventTime: Long = 0L
    /**
     * Repeated callbacks within 150 ms are dropped, and only an accepted callback moves
     * lastEventTime. For events at 0, 100 and 200 ms, the first and last are handled and the
     * middle one is dropped.
     */
    override fun onSoftInputChanged(height: Int) {
        // 150ms 内的重复回调忽略
        if (System.currentTimeMillis() - lastEventTime < 150) return
        lastEventTime = System.currentTimeMillis()

        LogUtils.log(LogUtils.D, "Keyboard", "onSoftInputChanged height = $height")
        if (_binding != null && _binding!!.liveMainView != null) {
            // While danMaShowing is set, nothing is shifted, stored or dismissed, but the callback
            // still counts toward the 150 ms window.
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
                // keyboardHeight is only written for a positive height, so it keeps the last
                // open-keyboard height after the keyboard closes.
                this.keyboardHeight = height
                blackListLayout?.translationY = -height.toFloat()

                audioListLayout?.translationY = -keyboardHeight.toFloat()
                manyMicList?.translationY = -keyboardHeight.toFloat()
                ivBack?.translationY = -keyboardHeight.toFloat()
                llLiveHeader?.translationY = -keyboardHeight.toFloat()
                llBottomOperateOther?.translationY = -keyboardHeight.toFloat()
                llMicList?.translationY = -keyboardHeight.toFloat()
                liveTopView?.translationY = -keyboardHeight.toFloat()
                chatInfoPopup?.setChatInfoHeight(height)
                // The last positive height is persisted under "KEY_BOARD_HEIGHT".
                sp().putInt("KEY_BOARD_HEIGHT", height)
                LogUtils.log(LogUtils.D, "Keyboard", "setChatInfoHeight")
            } else {
                LogUtils.log(LogUtils.D, "Keyboard", "height >0 = false")
                val helper = messageHelper()
                // This uses the same "toBottom" key as the new-message hint click, which uses an
                // 800 ms window.
                helper.doOnceIn("toBottom", 500L, ScrollToBottomAction(helper))
                // An expanded popup stays open when the keyboard hides. Only a collapsed one is
                // dismissed along with the bottom bar reset.
                if (chatInfoPopup != null && !chatInfoPopup!!.expand) {
                    chatInfoPopup?.dismiss()
                    resetBottomOperate()
                }

            }
        }
    }

    open fun setupChatList() {
        // This is a single shared slot, so registering this fragment replaces any listener set
        // before it.
        RtmViewModel.liveRoomListener = this
        val rvChatMessage = binding.liveMainView.findViewById<RecyclerView>(R.id.rvChatMessage)
        val tvNewMessageHint = binding.liveMainView.findViewById<View>(R.id.tvNewMessageHint)
        val adapter = ChatMessageAdapter(messageHelper().messages)
        binding.liveMainView.findViewById<RecyclerView>(R.id.rvChatMessage)?.also {
            it.fadeEdge(
                if (j_2.c()) i_2.b(16)
                else c_2.b(16)
            )
            it.vertical()


            adapter.addItemDelegate(
                ChatMessageBinder(
                    noticeEvent = ChatInputShowHandler(this@LiveRoomFragment),
                    chatMessageToUserHandler = ChatMessageToUserHandler(this@LiveRoomFragment)
                )
            )

            adapter.addItemDelegate(RtmMessageDelegate(liveInfo?.avatar ?: ""))

            it.adapter = adapter
        }

        tvNewMessageHint.click {
            tvNewMessageHint.gone()
            val helper = messageHelper()
            helper.doOnceIn("toBottom", 800L, ScrollToBottomAction(helper))
        }


        val strategy = ImageStrategyHolder(requireContext()).apply {
            transforms = arrayListOf(q_2(Gravity.CENTER, null))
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
        // start() must run before looper is read. An unstarted HandlerThread returns a null
        // looper, which would make the !! on the next line throw.
        val thread = HandlerThread("ParseSpannable")
        thread.start()
        helper.looper = thread.looper
        helper.handler = LiveMessageRecyclerHelper.SpannableHandler(helper, helper.looper!!)
        // rvChatMessage and tvNewMessageHint are used without null checks, so the layout must
        // contain both ids.
        helper.recyclerView = rvChatMessage
        rvChatMessage.addOnScrollListener(ScrollListener(helper))
        messageHelper().newMessageView = tvNewMessageHint
        messageHelper().callback = DrawableMessageListener(strategy)

        vm.emojiList.launchAndSmartPost(block = GetEmojiListCoroutine())
        // Emoji data that arrives while chatInfoPopup is null is not kept for a popup created
        // later.
        vm.emojiList.observe(this) {
            if (this.chatInfoPopup != null) {
                this.chatInfoPopup!!.loadData(it)
            }
        }

        activity?.let {
            KeyboardUtils.fixSoftInputLeaks(it)
        }

    }

    override fun onBackClick(): Boolean {
        exitAction(ExitSource.BackPressed)
        return true
    }

    override fun onChatEvent41(b: BaseRtmMessage<ChatMsgData>) {
        binding.micPkView.v()
        binding.liveGridContainer.f()
    }

    override fun onChatEvent42(b: BaseRtmMessage<ChatMsgData>) {
        // Red envelope cleanup runs only for messages sent by the current user.
        if (b.data?.fromUserId == AppVM.userLiveData.value?.id) {
            //移除红包
            redViewModel().apply {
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
                        // This is posted whenever redEnvelopeSend is present, even if no entry
                        // matched.
                        roomRedEntity.postValueAndSuccess(this)
                    }
                }
            }
            // Results are requested after 1 s. If the envelope id is missing, an empty id is sent.
            postDelay(1000) {
                redViewModel().redResults.launchAndSmartPost(
                    block = RedResultRequest(b.data?.redEnvelopeSend?.id ?: "")
                )
            }
        }
    }

    fun updateJackpotVisibility(isSuperFirePattern: Boolean) {
        val rlJpFire = binding.liveMainView.findViewById<View>(R.id.rlJpFire)
        val ivHammerJackpots = binding.liveMainView.findViewById<View>(R.id.ivHammerJackpots)
        if (isSuperFirePattern) {
            rlJpFire.gone()
            return
        }
        // ivHammerJackpots changes only when the super-fire pattern is off and the room has
        // jackpots. Otherwise it keeps its current visibility.
        if (liveInfo?.isHasJackPots == true) {
            rlJpFire.gone()
            if (liveInfo?.isShowJackPots == true) {
                ivHammerJackpots.visible()
            } else {
                ivHammerJackpots.gone()
            }

        } else {
            rlJpFire.gone()
        }
    }

    override fun onChatEvent45(b: BaseRtmMessage<ChatMsgData>) {
        // Both lists are replaced as given, so a message without them sets them to null.
        liveInfo?.jackpots?.drawList = b.data?.drawList
        liveInfo?.jackpots?.gameList = b.data?.gameList
        refreshJackpots()
    }

    override fun onChatEvent46(b: BaseRtmMessage<ChatMsgData>) {
        if (liveInfo?.isGameRoom == true) {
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
                    refreshMicBackground()
                }

            }

            // The colour is applied to mic views only in UserVideo mode. In other modes it is
            // neither stored nor applied.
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
     * If no user is loaded, the current id is null, so a null senderId or receiverId also passes.
     */
    fun shouldShowMessage(senderId: String?, receiverId: String?): Boolean {
        val currentUserId = AppVM.userLiveData.value?.id
        // 规则1：自己发送的消息永不屏蔽
        if (senderId == currentUserId) return true
        // 规则2：自己接收的消息永不屏蔽
        if (receiverId == currentUserId) return true
        // The ban flags are read with !!, so this throws if the matching preference has no value
        // yet.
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

    open fun restartSurfWheel() {
        val status = LiveRoomInfo.SurfWheel.status
        when (status.value) {
            // nextStatus is set before SlideStart is posted, so observers of the new status can
            // read it. Every other status is left unchanged.
            LiveRoomInfo.SurfWheel.Status.SlideEnd -> {
                LiveRoomInfo.SurfWheel.nextStatus = LiveRoomInfo.SurfWheel.Status.CenterStart
                status.postValueAndSuccess(LiveRoomInfo.SurfWheel.Status.SlideStart)
            }
            else -> {}
        }
    }

    override fun onLiveGridRefresh(b: BaseRtmMessage<ChatMsgData>) {
        binding.liveGridContainer.f()
    }

    override fun onChatMessage(b: BaseRtmMessage<ChatMsgData>) {
        // Messages are dropped, not queued, until the room is entered, the view is ready and the
        // fragment is attached.
        if (inRoom && isViewReady && context != null && activity != null) {
            // -1 时清空已有消息
            if (b.cmd == -1) {
                messageHelper().messages.clear()
            }
            // A -1 message is still added after the clear, so it becomes the only entry.
            addMessage(b)
            if (b.cmd == 403 || b.cmd == 405) {
                // This runs after addMessage, so it removes every message from the targeted user.
                // The whole list is then redrawn because the removals can be anywhere.
                messageHelper().messages.removeAll { it.data?.fromUserId == b.data?.toUserId }
                binding.liveMainView.findViewById<RecyclerView>(R.id.rvChatMessage)?.adapter?.notifyDataSetChanged()
                val currentUserId = AppVM.userLiveData.value?.id
                val toUserId = b.data?.toUserId
                // 被踢出的是自己时清除播放信息并退出
                if (currentUserId == toUserId) {
                    // isForceExit is set before exitRoom, so the exit sequence can tell a kick
                    // from a normal leave.
                    isForceExit = true
                    AppStorage.put("PLAY_URL", "")
                    AppStorage.put("PLAY_LIVE_ANCHOR_ID", "")
                    AppStorage.put("PLAY_LIVE_INFO", null)
                    exitRoom(ExitSource.ForceExit) { }
                }
            }
        }
    }

}

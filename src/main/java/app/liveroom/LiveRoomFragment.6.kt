package app.liveroom

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.androidktx.base.BaseFragment
import com.lxj.androidktx.core.click
import com.lxj.androidktx.core.color
import com.lxj.androidktx.core.visible
import com.lxj.androidktx.widget.MarqueeTextView
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.agora.BaseRtmMessage
import com.fenvidex.liveapp.agora.ChatMsgData
import com.fenvidex.liveapp.databinding.FragmentBaseLiveBinding
import com.fenvidex.liveapp.popup.AnchorSurfWheelPopup
import com.fenvidex.liveapp.popup.WheelTipsPopup
import com.fenvidex.liveapp.vm.LiveInfo
import com.fenvidex.liveapp.vm.LiveRoomInfo.SurfWheel
import com.fenvidex.liveapp.vm.MicStatus
import com.fenvidex.liveapp.widget.EnterRoomView
import com.fenvidex.liveapp.widget.wheelsruflibrary.view.WheelSurfView
import com.youth.banner.Banner
import com.youth.banner.indicator.RectangleIndicator
import app.live.ui3.GiftBannerAdapter
import common.Texts
import common.shuffledStringsUtil
import app.rtm.ChatListener
import observer.CommonObservers
import app.live.request.AdViewModel
import app.live.request.BackpackLoader
import viewmodel.HttpCoroutine
import app.live.request.MicManager
import app.live.request.PermissionManager
import viewmodel.UserManager
import kotlin.random.Random

open class LiveRoomFragment :
    BaseFragment<FragmentBaseLiveBinding>(),
    com.blankj.utilcode.util.t_2.a_2,
    ChatListener {
    var liveInfo: LiveInfo? = null
    var anchorRoomId: Long = 0L
    var inRoom = false
    var chatReady = false

    var isPaused = false
    var pageResumed = false
    var isResumed2 = false

    override fun onChatEvent40(message: BaseRtmMessage<ChatMsgData>) {
        // Messages that arrive while the page is not resumed or detached are dropped, not held for
        // later.
        if (!pageResumed || !isResumed2 || context == null) return
        // A cmd of -1 empties the message list before this same message is queued, so it becomes
        // the first entry after the clear.
        if (message.cmd == -1) {
            getRtmMessageFlow().messages.clear()
        }
        // Only an explicit false from isCanSend drops the message; a message without data still
        // gets queued.
        if (message.data?.isCanSend(message.cmd) == false) {
            return
        }
        enqueueChatMessage(message)
        if (!message.data?.fromUserDecorations?.inroomEffectResourceUrl.isNullOrEmpty()) {
            val enterRoomView = binding.liveMainView.findViewById<EnterRoomView>(R.id.enter_view)
            // queue the entry effect and start playing when nothing is shown yet
            enterRoomView.queue.add((message.data as ChatMsgData))
            if (enterRoomView.current == null) {
                enterRoomView.showNext()
            }
        }
        // The sender id is compared as a string, so with no logged-in user the right side is the
        // text "null".
        if (message.data?.fromUserId == UserManager.userLiveData.value?.id.toString()) message.data?.nobilityId =
            liveInfo?.nobilityId
        // Car entry effects are downloaded only when the sender has a dynamic car effect or a
        // nobility grade of 5 or more; a missing grade counts as 0.
        if (message.data?.fromUserDecorations?.userCarDynamicEffect.isNullOrEmpty() &&
            (message.data?.fromUserNobilityGrade ?: 0) < 5
        ) {
            return
        }
        // While the anchor is in a PK, car effects are skipped, but chat and entry effects above
        // are still handled.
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

    open fun initWheelViews() {
        val topStatusBar = binding.liveMainView.findViewById<View>(R.id.top_status_bar)
        val rlSlide = binding.liveMainView.findViewById<View>(R.id.rl_slide)
        val ivSendWheelGift = binding.liveMainView.findViewById<View>(R.id.iv_send_wheel_gift)
        val slideTip = binding.liveMainView.findViewById<View>(R.id.slide_tip)
        val countTime = binding.liveMainView.findViewById<View>(R.id.countTime)
        val clWheelTime = binding.liveMainView.findViewById<TextView>(R.id.clWheelTime)
        val wheelTipHide = binding.liveMainView.findViewById<ImageView>(R.id.wheel_tip_hide)
        val wheelGroup = binding.liveMainView.findViewById<View>(R.id.wheel_group)
        val surfWheel = binding.liveMainView.findViewById<WheelSurfView>(R.id.surf_wheel)
        // Only the anchor loads wheel gifts and the task list; each observer is attached before
        // its request starts.
        if (isAnchor()) {
            getChatVm().pendingState.observe(this, LiveRoomObserver(this, 0))
            getChatVm().pendingState.launchAndSmartPost { HttpCoroutine.listWheelGift() }
            getChatVm().ticketUpdate.observe(this, CommonObservers.wheelTaskObserver)
            getChatVm().ticketUpdate.launchAndSmartPost { HttpCoroutine.listWheelTaskList() }
        }

        SurfWheel.statusLiveData.observe(
            this,
            SurfWheelStatusObserver(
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
            val popupInfo = lc.d_2()
            popupInfo.u = true
            popupInfo.m = false
            popupInfo.t = true
            popupInfo.i = false
            val popup = AnchorSurfWheelPopup(requireContext())
            popup.popupInfo = popupInfo
            popup.show()
        }
        topStatusBar.click { onSurfWheelSlide() }
        rlSlide.click { }
        surfWheel.click { }
        getChatVm().liveInfoState.observe(this, LiveRoomObserver(this, 1))
        getChatVm().muteState.observe(this, MuteObserver.surfWheelObserver)
        clWheelTime.click {
            // Only CenterStop opens the wheel and only CenterStart stops it; taps in any other
            // status do nothing.
            when (SurfWheel.statusLiveData.value) {
                SurfWheel.Status.CenterStop -> {
                    val giftsNum = SurfWheel.slideText
                    // Only tasks the anchor has selected are sent with the open request.
                    val taskIds = Texts.join(
                        SurfWheel.tasks.filter { it.isSelected }.map { it.id.toString() }
                    )
                    getChatVm().liveInfoState.launchAndSmartPost {
                        HttpCoroutine.openWheel(giftsNum, taskIds)
                    }
                }

                SurfWheel.Status.CenterStart -> getChatVm().muteState.launchAndSmartPost {
                    HttpCoroutine.stopWheel()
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
            popup.popupInfo = lc.d_2()
            popup.show()
        }

        surfWheel.setRotateListener(WheelRotateListener(surfWheel, this))

        getChatVm().giftResult.observe(this, LiveRoomObserver(this, 2))

        LiveEventBus.get("ChangeWheelText").observe(this, com.lxj.androidktx.livedata.a_2(surfWheel))

        LiveEventBus.get("ChangeWheelGiftCount").observe(this, LiveRoomObserver(this, 3))
    }

    override fun initData() {
        /**
         * 顶部滚动消息
         */
        binding.liveMainView.findViewById<MarqueeTextView>(R.id.tv_top).run {
            // The strings are shuffled again here, so the marquee order changes on each setup.
            setup(
                shuffledStringsUtil.shuffledStrings().shuffled(Random),
                this@LiveRoomFragment.color(com.just.agentweb.R.color.white)
            )
            startScroll()
            startCircleLoop(this)
        }
        getLiveVm().guardians.observe(this, LiveRoomObserver(this, 4))
        getLiveVm().giftMessages.observe(this, LiveRoomObserver(this, 5))

        //广告
        AdViewModel.liveRoomAds.value?.run {
            val bannerView =
                binding.liveMainView.findViewById<Banner<String, GiftBannerAdapter>>(R.id.banner)
            val bannerIndicator =
                binding.liveMainView.findViewById<RectangleIndicator>(R.id.banner_indicator)
            bannerView?.setIndicator(bannerIndicator, false)
            // Ties the banner's autoplay to this fragment's lifecycle.
            bannerView?.addBannerLifecycleObserver(this@LiveRoomFragment)
            bannerView?.setAdapter(
                GiftBannerAdapter(
                    map { it.imgUrlCommon },
                    cornerRadius = if (com.blankj.utilcode.util.j_2.c()) com.blankj.utilcode.util.i_2.b(8)
                    else com.blankj.utilcode.util.c_2.b(8),
                    callback = BannerLoadTask(this, this@LiveRoomFragment)
                )
            )
            // The banner and indicator are made visible only inside this block, that is, only when
            // ads were present at this point.
            bannerView?.visible()
            bannerIndicator?.visible()
        }
        PermissionManager.visibleState.observe(this, LiveRoomObserver(this, 6))

        // The observer is attached before the request is launched.
        getGiftViewModel().roomGame.observe(this, LiveRoomObserver(this, 7))
        getGiftViewModel().roomGame.launchAndSmartPost { HttpCoroutine.getRoomGame() }
        LiveEventBus.get("CloseRoomGame").observe(this, LiveRoomObserver(this, 8))

        LiveEventBus.get("LiveSei").observe(this, LiveRoomObserver(this, 9))
    }
}

package app.liveroom

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import app.chat.LiveMessageRecyclerHelper
import app.live.actions.PopupActionRunnable
import app.live.request.AppVM
import app.live.request.LiveViewModel
import app.live.request.LoveHeartViewModel
import app.live.request.MicManager
import app.live.request.MicViewModel
import app.live.request.RedViewModel
import app.live.request.UserViewModel
import app.live.ui3.LiveTopBanner
import app.live.ui3.NumberFormats
import app.rtm.AgoraRtcManager
import app.rtm.ChatListener
import app.rtm.RtmViewModel
import com.blankj.utilcode.util.LogUtils
import com.lxj.androidktx.base.BaseFragment
import com.lxj.androidktx.core.click
import com.lxj.androidktx.core.gone
import com.lxj.androidktx.core.height
import com.lxj.androidktx.core.load
import com.lxj.androidktx.core.remove
import com.lxj.androidktx.core.visible
import com.lxj.androidktx.widget.SuperLayout
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.agora.BaseRtmMessage
import com.fenvidex.liveapp.agora.ChatMsgData
import com.fenvidex.liveapp.databinding.FragmentBaseLiveBinding
import com.fenvidex.liveapp.vm.AudioRoomState
import com.fenvidex.liveapp.vm.LiveInfo
import com.fenvidex.liveapp.vm.LiveRoomInfo
import com.fenvidex.liveapp.vm.MicType
import com.fenvidex.liveapp.vm.SimpleUser
import com.fenvidex.liveapp.vm.SiteStatus
import com.fenvidex.liveapp.widget.LikeLayout
import com.youth.banner.Banner
import kotlin.jvm.internal.Ref

@SuppressLint("CheckResult")
open class LiveRoomFragment : BaseFragment<FragmentBaseLiveBinding>(),
    ChatListener, com.blankj.utilcode.util.t_2.a_2 {

    private val chatVm by lazy {
        getFragmentViewModel<LoveHeartViewModel>()
    }

    private val liveViewModel by lazy {
        getFragmentViewModel<MicViewModel>()
    }

    private val giftViewModel by lazy {
        getFragmentViewModel<LiveViewModel>()
    }

    private val giftViewModel2 by lazy {
        getFragmentViewModel<RedViewModel>()
    }

    private val redEnvelopeViewModel by lazy {
        getFragmentViewModel<RedEnvelopeViewModel>()
    }

    private val liveVm by lazy {
        getFragmentViewModel<UserViewModel>()
    }

    override protected fun init() {

        //For the following handling of administrator-related matters, it is uniformly managed in the live room base class.
        AdminUtils.getRooms().clear()//Clear the log of controlled group chat
        ChatTextUtils.clearRegion()//Clear the record area of spoken /title words
        ChatTextUtils.clearBlacklist()

        LogUtils.l("TAG=====>", "- binding=zhaolin=" + binding.toString())
        var fm = childFragmentManager
        var micModifyNickName: MicModifyNickName? =
            fm.findFragmentByTag("MicModifyNickName") as MicModifyNickName?
    }

    override fun onChatEvent0(message: BaseRtmMessage<ChatMsgData>) {
        //Join the live broadcast
    }

    override fun onChatEvent27(message: BaseRtmMessage<ChatMsgData>) {
        // Only this handler sets the flag, and nothing in this class clears it.
        LiveRoomInfo.isReconnecting = true;

    }

    override fun onChatEvent28(message: BaseRtmMessage<ChatMsgData>) {
        // 传统视频麦上麦
        if (MicManager.micType == MicType.UserVideo) {
            val data = message.data
            val userInfo = SimpleUser(data?.id, data?.account, data?.nickname, data?.avatar)

            data?.siteNumber?.let {
                LogUtils.e("LiveRoomActivity", "Selected siteNumber3333: $it")
                // The seat number is the map key, and an existing user on that seat is replaced.
                // This applies only in UserVideo mic mode.
                MicManager.micUsers[it.toInt()] = userInfo
                MicManager.setSiteUserStatus(it.toInt(), SiteStatus.OrdinaryMic)
            }
        }
    }

    override fun onChatEvent29(message: BaseRtmMessage<ChatMsgData>) {
        if (MicManager.micType == MicType.UserVideo) {
            val data = message.data
            data?.siteNumber?.let {
                // This only removes the user from the seat. The seat status set on joining is not
                // changed here.
                MicManager.micUsers?.remove(it.toInt())
            }
        }
    }

    override fun onChatEvent30(message: BaseRtmMessage<ChatMsgData>) {
    }

    val rtmMessageFlow by lazy {
        LiveMessageRecyclerHelper<BaseRtmMessage<ChatMsgData>>()
    }
    val redEnvelopeVm by lazy {
        getFragmentViewModel<RedViewModel>()
    }

    override fun onChatEvent31(message: BaseRtmMessage<ChatMsgData>) {

    }

    override fun onChatEvent32(message: BaseRtmMessage<ChatMsgData>) {

    }

    fun enqueueChatMessage(message: BaseRtmMessage<ChatMsgData>) {
        //预处理自定义飘让
        if (message.eventType == 85) {
            message.chatMsgSource = 3
            message.chatMsgType = 1
        }
        val content = message.getSimpleContent()
        // Messages whose simple content is null or empty are never queued.
        if (TextUtils.isEmpty(content)) {
            return
        }
        if (AdminUtils.isAdmin()) {
            rtmMessageFlow.addDataSource(ArrayList<BaseRtmMessage<ChatMsgData>>(listOf(message)))
        } else {
            rtmMessageFlow.addDataSource(ArrayList<BaseRtmMessage<ChatMsgData>>(listOf(message)))
        }
    }

    override fun onChatEvent33() {
        // Hearts are skipped when the page is not visible or the fragment is detached from its
        // context.
        if (!isPageVisible || context == null) return

        val likeLayout = binding.liveMainView.findViewById<LikeLayout>(R.id.mLikeLayout)
        if (!likeLayout.initialized) {
            likeLayout.init()
        }
        val currentTime = System.currentTimeMillis()
        // Taps less than 80 ms after the previous one are dropped, and the stamp still moves
        // forward, so a steady stream keeps suppressing itself. With events at 0, 50, 100 and 200
        // ms, only 0 and 200 produce a heart.
        if (currentTime - likeLayout.lastLikeTime < 80) {
            likeLayout.lastLikeTime = currentTime
            return
        }
        likeLayout.lastLikeTime = currentTime

        try {
            val likeView = ImageView(likeLayout.context)
            val likeList = AppVM.likeListLiveData.value
            // Nothing is shown until the like image list has loaded. Each heart uses a randomly
            // chosen image.
            if (likeList != null && likeList.size > 0) {
                likeView.load(likeList[likeLayout.random.nextInt(likeList.size)].img)

                likeView.scaleType = ImageView.ScaleType.CENTER_CROP
                likeView.layoutParams = likeLayout.likeParams
                likeLayout.addView(likeView)
                likeLayout.createLikeAnimator(likeView).apply {
                    addListener(likeLayout.LikeAnimatorListener(likeView))
                    start()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onChatEvent34(message: BaseRtmMessage<ChatMsgData>) {
        // Host operations UI
        val data = message.data
        // A missing or non-numeric seat falls back to seat 1, and a missing status falls back to
        // the empty-seat status, before that single seat is redrawn.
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

    override fun onChatEvent37(message: BaseRtmMessage<ChatMsgData>) {
        binding.micPkView.reset()
        // The connected anchor that is not the current one
        val otherAnchorId = MicManager.connMicList
            ?.firstOrNull { it.anchormanId != RtmViewModel.anchorId }
            ?.anchormanId ?: "0"
        AgoraRtcManager.updateRemoteUser(otherAnchorId.toInt(), false)
    }

    override fun onChatEvent39(message: BaseRtmMessage<ChatMsgData>) {
        alignTopViewsBelowBanner()
        restoreCpPosition()
    }

    override fun getMClass(): Class<*> = LiveRoomFragment::class.java

    var gameRatio = 0f
    var gameFragment: GameCenterRoomFragment? = null
    fun setGameLayoutVisible(isHide: Boolean) {
        //如果是游戏房间，就不能隐藏游戏布局
        if (liveInfo != null && liveInfo!!.isGameRoom && !isHide) {
            return
        }

        gameRatio = 0f
        if (!isHide) {
            val transitionSet = androidx.transition.k_2()
            transitionSet.O(250)
            transitionSet.M(androidx.transition.a_2())
            androidx.transition.j_2.a(binding.liveMainView, transitionSet)
        }
        val gameLayout = binding.liveMainView.findViewById<FrameLayout>(R.id.flGameContainer)
        val llGame = binding.liveMainView.findViewById<View>(R.id.ll_game)
        val ivExitGame = binding.liveMainView.findViewById<View>(R.id.ivExitGame)
        llGame.visible()
        ivExitGame.gone()

        // The fragment is removed only if it is actually attached and the container holds content.
        // The container then collapses to 0, and the offsets that moved the top views above the
        // game are cleared.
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
        // The menu entry is only shown to logged-in users.
        menuRoot.visibility = if (SimpleUser.isLoggedIn()) View.VISIBLE else View.GONE
    }

    /**Reset the offset**/
    fun resetLayoutTranslation() {
        com.blankj.utilcode.util.w_2.h(3, "Keyboard", "hideSoft")
        val root = get_binding()?.liveMainView ?: return
        val menu = root.findViewById<View>(R.id.menu)
        val sendLayout = root.findViewById<View>(R.id.sendLayout)
        val bottomLayout = root.findViewById<View>(R.id.bottomLayout)
        val chatMsgList = root.findViewById<View>(R.id.chatMsgList)
        val divider = root.findViewById<View>(R.id.divider)
        val rvMessages = root.findViewById<View>(R.id.rvMessages)
        val llTopView = root.findViewById<View>(R.id.llTopView)
        val tvCp = root.findViewById<View>(R.id.tvCp)
        val gameLayout = root.findViewById<FrameLayout>(R.id.flGameContainer)
        // While a game is shown, the top views sit above it. A 300 px container gives them
        // translationY -300. Everything else returns to its resting position.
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

    fun alignTopViewsBelowBanner() {
        val root = get_binding()?.liveMainView ?: return
        val sliderBanner = root.findViewById<View>(R.id.sliderBanner) ?: return
        val llTopView = root.findViewById<View>(R.id.llTopView)
        val mLikeLayout = root.findViewById<View>(R.id.mLikeLayout)
        // This is posted so the banner has been laid out and its height is known. tvCp is posted
        // once more so its offset is applied after a further pass. A banner 180 px tall pushes all
        // three views down by 180.
        root.post {
            val tvCp = root.findViewById<View>(R.id.tvCp)
            val bannerBottom = sliderBanner.bottom - sliderBanner.top
            llTopView.translationY = bannerBottom.toFloat()
            mLikeLayout.translationY = bannerBottom.toFloat()
            tvCp.post { tvCp.translationY = bannerBottom.toFloat() }
        }
    }

    fun restoreCpPosition() {
        // This runs only after setupDrag has created the helper. The saved Y is shifted up by the
        // banner height and by any game height. Saved 600, banner 180 and game 300 give 120.
        cpDragHelper?.let {
            val root = get_binding()?.liveMainView ?: return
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

    private fun setupDrag() {
        // 拖拽功能：限制在 activityRoot 范围内 + 恢复位置
        cpDragHelper = FloatViewDragHelper(binding.tvCp).apply {
            setDragArea(binding.activityRoot)
            restoreState(MySaveStateApp.getCpPosition())
            onStateChanged = { state -> MySaveStateApp.saveCpPosition(state) }
            enable()
        }

        binding.menuRoot.click {
            val bundle = Bundle()
            val itemData = ItemData()
            bundle.putParcelable("itemData", itemData)
            // liveInfo must be set before the menu can be tapped.
            bundle.putString("liveId", liveInfo!!.id)
            intent<DramaPlayActivity>(bundle)
        }

        //top接口，返回结果在onResume中弹出公告
        liveViewModel.getGiftList2()
    }

    override fun onChatEvent38(message: BaseRtmMessage<ChatMsgData>) {
        // While hidden or paused, lastGiftSum is not advanced, so the first event after resuming
        // shows the whole increase gathered meanwhile.
        if (!isPageVisible) return
        if (!isResumed2) return
        val data = message.data
        val totalGiftSum = data?.giftSum ?: 0L
        // giftSum arrives as a running total, and only the increase since the last shown total is
        // animated. With lastGiftSum 120 and a message carrying 150, "+30" is shown. Equal, lower
        // or missing totals show nothing and never lower lastGiftSum.
        val giftSum = totalGiftSum - lastGiftSum
        if (giftSum > 0) {
            lastGiftSum = totalGiftSum
            val giftLayout = binding.liveMainView.findViewById<SuperLayout>(R.id.giftLayout)
            if (giftLayout != null) {
                val number = data?.giftSum?.let { NumberFormats.formatCount(it) } ?: 0
                giftLayout.setupContent(null, "$number")
            }
            val tvFlyAdd = binding.liveMainView.findViewById<TextView>(R.id.tvGiftAdd)
            if (get_binding()?.liveMainView != null) {
                tvFlyAdd.text = "+${NumberFormats.formatLong(giftSum)}"
                // While the fly-in is mid-fade (alpha strictly between 0 and 1), only the text is
                // replaced and no second animation is started.
                if (tvFlyAdd.alpha > 0f && tvFlyAdd.alpha < 1f) {

                } else {
                    val tranY = -(if (com.blankj.utilcode.util.j_2.c()) com.blankj.utilcode.util.i_2.b(18)
                    else com.blankj.utilcode.util.c_2.b(18))
                    tvFlyAdd.animate().alpha(1f).translationY(tranY.toFloat())
                        .withEndAction(PopupActionRunnable(tvFlyAdd))
                        .setDuration(400).start()
                }
            }
        }
        val totalGiftSum2 = data?.totalGiftSum ?: 0L
        // anchorRoomId holds the last seen totalGiftSum and only ever increases. A message with
        // 500 after 420 updates the first banner entry to 500, while 400 is ignored.
        val topNumber = totalGiftSum2 - anchorRoomId
        if (topNumber > 0) {
            anchorRoomId = totalGiftSum2
            val sliderBanner = binding.liveMainView.findViewById<Banner>(R.id.sliderBanner)
            val adapter = sliderBanner?.adapter as LiveTopBanner
            val entity = adapter.data[0]
            entity.topSum = totalGiftSum2
            adapter.notifyItemRangeChanged(0, adapter.itemCount)
        }
    }

    var liveInfo: LiveInfo? = null
    private var cpDragHelper: FloatViewDragHelper? = null

    var lastGiftSum = 0L
    var anchorRoomId = 0L
    var isPageVisible = false
    var isResumed2 = false

    open fun bindRedEnvelopeClicks() {
        // Click on the ordinary red envelope
        val ordinaryRedBtn =
            binding.liveMainView.findViewById<View>(R.id.normal_red_envelope_layout)
        // Click on the shared red envelope
        val sharedRedBtn = binding.liveMainView.findViewById<View>(R.id.super_red_envelope_layout)

        val commonEnvelopeId = Ref.ObjectRef<Any?>()
        val superEnvelopeId = Ref.ObjectRef<Any?>()

        ordinaryRedBtn.click {
            val result = redEnvelopeVm.roomRedEntity.value
            // Only the first envelope of each list is opened by a tap.
            if (result != null && !result.commonRedEnvelopeList.isNullOrEmpty()) {
                val it0 = redEnvelopeVm.roomRedEntity.value?.commonRedEnvelopeList?.get(0)
                if (it0 != null) {
                    showGetRedPack(this@LiveRoomFragment, it0.id, it0.redEnvelopeSubType)
                }
            }

        }
        sharedRedBtn.click {
            val result = redEnvelopeVm.roomRedEntity.value
            if (result != null && !result.superRedEnvelopeList.isNullOrEmpty()) {
                val it0 = redEnvelopeVm.roomRedEntity.value?.superRedEnvelopeList?.get(0)
                if (it0 != null) {
                    showGetRedPack(this@LiveRoomFragment, it0.id, it0.redEnvelopeSubType)
                }
            }
        }
        // The same id holders and buttons are passed to the observer, which receives them again on
        // every update.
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
}

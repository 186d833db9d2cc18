package app.liveroom

import android.graphics.Color
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import app.live.request.AppVM
import app.live.request.BackpackVM
import app.live.request.LiveVM
import app.live.request.MicManager
import app.live.request.PermissionManager
import app.live.request.SendGiftVM
import app.live.request.UserVM
import app.rtm.ChatListener
import app.rtm.RtmViewModel
import com.blankj.utilcode.util.ToastUtils
import com.lxj.androidktx.AndroidKTX
import com.lxj.androidktx.base.BaseFragment
import com.lxj.androidktx.core.gone
import com.lxj.androidktx.core.invisible
import com.lxj.androidktx.core.string
import com.lxj.androidktx.core.visible
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.agora.BaseRtmMessage
import com.fenvidex.liveapp.agora.ChatMsgData
import com.fenvidex.liveapp.databinding.FragmentBaseLiveBinding
import com.fenvidex.liveapp.popup.BackSendDanMaPopup
import com.fenvidex.liveapp.popup.ChatInputPopup
import com.fenvidex.liveapp.popup.RoomLinkPopup
import com.fenvidex.liveapp.ui.live.LiveActivity
import com.fenvidex.liveapp.vm.LiveInfo
import com.fenvidex.liveapp.vm.LiveRoomInfo.SurfWheel
import com.fenvidex.liveapp.vm.MicStatus
import com.fenvidex.liveapp.vm.SimpleUser
import com.fenvidex.liveapp.widget.BigLevelUpgradeView
import com.fenvidex.liveapp.widget.JackPotView
import com.fenvidex.liveapp.widget.LevelUpgradeView
import com.fenvidex.liveapp.widget.LuckyView
import com.fenvidex.liveapp.widget.OtherRoomFloatInPkView
import com.fenvidex.liveapp.widget.QuickGiftView
import lc.d_2

open class LiveRoomFragment : BaseFragment<FragmentBaseLiveBinding>(), com.blankj.utilcode.util.t_2.a_2,
    ChatListener {

    var liveInfo: LiveInfo? = null

    var danMaShowing = false

    var isPaused = false

    var isResumed0 = false

    var isResumed2 = false

    private val liveViewModel: LiveVM by activityViewModels()
    private val giftViewModel: BackpackVM by activityViewModels()
    private val giftViewModel2: SendGiftVM by activityViewModels()
    private val userViewModel: UserVM by activityViewModels()

    val redEnvelopeViewModel: BackpackVM by activityViewModels()

    /**
     * Built once on first use and kept for the fragment's lifetime; it needs an attached activity.
     * Typed text is sent as a message of type -3.
     */
    private val chatInputPopup by lazy {
        ChatInputPopup(requireActivity()) { inputText -> sendMessage(-3, inputText, 0f) }
            .apply {
                // While the keyboard is up, the chat layout is lifted by bottomMarginSpace; when
                // it closes, the margin goes back to 0.
                listenerKeyboardState { visible ->
                    val view = binding.liveMainView.findViewById<View>(R.id.chatLayout)
                    (view.layoutParams as ConstraintLayout.LayoutParams).bottomMargin =
                        if (visible) bottomMarginSpace else 0
                    // The chat layout is made visible again whenever the keyboard closes.
                    if (!visible) {
                        view.isVisible = true
                    }
                }
            }
    }

    fun showUserProfile(user: SimpleUser) {
        // Without live info no gift popup is opened.
        val info = this.liveInfo ?: return

        (activity as LiveActivity?)?.showGiftPopup(
            roomId = info.roomId,
            userName = user.name,
            roomType = null,
            userId = user.id,
            userIcon = user.avatar,
            isHome = user.id == info.anchormanId,
            giftUuid = "",
            onSend = { _, _ ->
                val giftList = binding.liveMainView.findViewById<RecyclerView?>(R.id.giftList)
                giftList?.invisible()
                val quickGift = binding.liveMainView.findViewById<QuickGiftView>(R.id.quickGiftView)
                quickGift.progressAnimator.cancel()
                quickGift.gone()
            },
            onSendDanMa = { info, amount ->
                if (PermissionManager.visibleState.value != true) {
                    // Only an exact true counts as permission; a null state is refused as well.
                    ToastUtils.h(AndroidKTX.context.string(R.string.no_permission))
                } else {
                    // Only a backpack item flagged as a danmaku gets the text popup; any other
                    // item, or none, is used directly.
                    if (info != null && info.isDanMaMsg) {
                        // Stays true until the danmaku popup is destroyed.
                        danMaShowing = true
                        //发送弹幕
                        BackSendDanMaPopup(
                            context = this.requireContext(),
                            onDestroy = {
                                danMaShowing = false
                            },
                            sendDanMa = { content, danMaIcon ->
                                sendBackpackGift(
                                    backpack = info,
                                    num = amount,
                                    danMaText = content,
                                    danMaIcon = danMaIcon
                                )
                            }
                        ).let {
                            it.popupInfo = d_2().apply { g = true }
                            it.show()
                        }
                    } else {
                        // A missing item is sent as id 0 and subcategory 0.
                        redEnvelopeViewModel.usePackItem(
                            info?.id ?: 0L,
                            info?.objectSubCategory ?: 0,
                            user.id.toInt(),
                            num = amount
                        )
                    }
                }
            },
            onPlayEffect = { quickGiftNum, pageUrl, testEffect ->
                showQuickGift(
                    state = quickGiftNum?.isEffectGift,
                    giftIconUrl = quickGiftNum?.giftImg ?: "",
                    isCombo = testEffect,
                    progressAnimatorId = pageUrl
                )
            },
            onPlayBackpackEffect = { quickGiftNum, pageUrl, testEffect ->
                showQuickGift(
                    state = quickGiftNum?.isEffectGift,
                    giftIconUrl = quickGiftNum?.giftImg ?: "",
                    isCombo = testEffect,
                    progressAnimatorId = pageUrl
                )
            },
            onGiftCallback = { sendGiftInfo ->
                sendGiftInfo.giveGiftMessageList?.takeIf { it.isNotEmpty() }?.forEach {
                    // Each entry of a non-empty list becomes its own chat message; a null or empty
                    // list falls back to the single giveGiftMessage.
                    onChatEvent56(BaseRtmMessage(-3, it))
                } ?: onChatEvent56(BaseRtmMessage(-3, sendGiftInfo.giveGiftMessage))
            },
            openLights = {
                showRoomLink(it.pageUrl, 0.76f)
            },
            openRedPacket = {
                showRedPackPopup()
            },
            openRecharge = { openRecharge() }
        )

    }

    fun showJackPot() {
        // The fl_cp container is hidden before fl_jackpot is shown, so only one of the two is
        // visible.
        val droveAwayLayout = binding.liveMainView.findViewById<View>(R.id.fl_cp)
        droveAwayLayout.gone()
        val giftBucketBg = binding.liveMainView.findViewById<View>(R.id.fl_jackpot)
        giftBucketBg.visible()
        val jackpotView = binding.liveMainView.findViewById<JackPotView>(R.id.jackpotView)
        // Throws if liveInfo or its jackpots is null, so callers must ensure both exist.
        jackpotView.showJackpot(liveInfo?.jackpots!!,
            { showMessage(message = it) },
            {
                // Marks the jackpot closed on the shared live info before hiding the view.
                liveInfo?.jackpots?.closeJack = true
                jackpotView.gone()
            })
    }

    override fun onChatEvent06(message: BaseRtmMessage<ChatMsgData>) {
        // The sender name is formatted into the welcome text; a null name is formatted as "null".
        message.data?.content = string(R.string.has_welcomed).format(message.data?.fromUserName)
        enqueueChatMessage(message)
    }

    open fun showRoomLink(link: String, heightRatio: Float) {
        // Nothing opens unless live info is set and isResumed0 is true.
        if (this.liveInfo != null && this.isResumed0) {
            RoomLinkPopup(
                this.requireContext(),
                link,
                heightRatio
            ) { this.openRecharge() }.let {
                it.popupInfo = d_2()
                it.show()
            }
        }
    }

    override fun onChatEvent07(message: BaseRtmMessage<ChatMsgData>) {
        val anchormanId = message.data?.anchormanId
        // A win from another anchor's room shows as a float banner only while this user is in PK
        // or on mic.
        if (anchormanId != RtmViewModel.currentAnchorId && (MicManager.micStatus == MicStatus.InPK || MicManager.isOnMic())) {
            val floatInPkView =
                binding.liveMainView.findViewById<OtherRoomFloatInPkView>(R.id.luckInOtherRoom)
            floatInPkView.enqueue(
                OtherRoomFloatInPkView.RoomFloatData(
                    giftImgUrl = message.data?.giftIcon.toString(),
                    content = "${message.data?.fromUserName} so luck and won ${message.data?.winningMulriple} times",
                    margeColor = Color.parseColor("#FF00820B")
                )
            )
        } else if (!isAnchor() || MicManager.micStatus != MicStatus.InPK) {
            // Otherwise the lucky effect plays only when flagged, and never for an anchor who is
            // in PK.
            if (message.data?.showDynamicEffect == true) {
                val luckView = binding.liveMainView.findViewById<LuckyView>(R.id.luckView)
                luckView.enqueue(message.data!!)
            }
        }
    }

    override fun onChatEvent08(message: BaseRtmMessage<ChatMsgData>) {
        //升级消息
        if (this.isResumed0 && this.isResumed2) {
            // The current user's own upgrade triggers a reload of their profile.
            if (message.data?.fromUserId == AppVM.userLiveData.value?.id) {
                AppVM.loadUser()
            }
            // A missing dan counts as 0. Dan 6 and above goes straight to the big view; up to 5
            // uses the small view, which can forward to the big one.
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

    override fun onChatEvent09(message: BaseRtmMessage<ChatMsgData>) {
        if (isAnchor()) {
            SurfWheel.statusLiveData.let {
                // Only an unset or hidden wheel is moved to CenterStop, so a wheel in any other
                // state is left alone.
                if (it.value == null || it.value == SurfWheel.Status.Hide) {
                    it.postValueAndSuccess(SurfWheel.Status.CenterStop)
                }
            }
        }
    }
}

package app.liveroom

import android.animation.ValueAnimator
import android.graphics.Rect
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.rtm.ChatListener
import com.blankj.utilcode.util.c_2
import com.blankj.utilcode.util.e0_2
import com.blankj.utilcode.util.i_2
import com.blankj.utilcode.util.j_2
import com.blankj.utilcode.util.t_2
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.androidktx.base.BaseFragment
import com.lxj.androidktx.core.*
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.databinding.FragmentBaseLiveBinding
import com.fenvidex.liveapp.popup.RoomActivityPopup
import com.fenvidex.liveapp.popup.ShareLivePopup
import com.fenvidex.liveapp.tool.LiveTopEntity
import com.fenvidex.liveapp.ui.live.ExitSource
import com.fenvidex.liveapp.ui.live.LiveActivity
import com.fenvidex.liveapp.ui.home.SealRankActivity
import com.fenvidex.liveapp.ui.my.LiveTopRankingActivity
import com.fenvidex.liveapp.vm.LiveInfo
import com.fenvidex.liveapp.vm.MicStatus
import com.fenvidex.liveapp.vm.MicType
import com.fenvidex.liveapp.vm.SimpleUser
import com.fenvidex.liveapp.widget.DanMuView
import com.fenvidex.liveapp.widget.LuckyView
import com.fenvidex.liveapp.widget.QuickGiftView
import com.fenvidex.liveapp.widget.RedPackView
import com.fenvidex.liveapp.widget.RomeGameView
import com.fenvidex.liveapp.widget.SealUserAvatarView
import app.live.request.MicManager
import app.live.ui3.TopBannerAdapter
import com.youth.banner.Banner
import recycler.RecyclerEventHandler
import binder.RoomEventBinder
import popupconfig.PopupInfo
import java.util.ArrayList

class LiveRoomFragment : BaseFragment<FragmentBaseLiveBinding>(), t_2.a_2, ChatListener {

    var liveInfo: LiveInfo? = null

    var chatReady = false
    var gameFragment: GameCenterRoomFragment? = null

    var resumed = false
    var isResumed2 = false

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
                val hasShowed = sp().getBoolean("showVerticalSlideIndicator", false)
                if (!hasShowed) {
                    // Page swiping is turned off while the hint plays.
                    binding.pager2.isUserInputEnabled = false
                    binding.llIndicator.visible()
                    binding.imageIndicator.visible()
                    val maxTranslationY = (e0_2.c() * 0.2f).toInt()
                    // The hint bounces three times: six key values make five legs of about 800 ms
                    // each over 4000 ms. If e0_2.c() gives 2000, the image moves between 400 and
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
                    // The flag is stored as soon as the hint starts, so the hint is not shown
                    // again even if it is cut short.
                    sp().putBoolean("showVerticalSlideIndicator", true)
                }
                // hasShowed was read before the flag was written, so the tap that starts the hint
                // does not also leave the room. If the activity is not a LiveActivity, needConfirm
                // stays false and the tap does nothing.
                needConfirm = hasShowed
            }
            if (needConfirm) {
                confirmExit(ExitSource.ClickExit)
            }
        }
        binding.liveMainView.findViewById<RecyclerView>(R.id.recyclerView).apply {
            fadeEdge(if (j_2.c()) i_2.b(10) else c_2.b(10), true)
            horizontal()
            // liveVm.users must hold a list before initView runs, or this throws.
            bindData(liveVm.users.value!!, R.layout.item_room_top, { user -> user.id }) { holder, user, _ ->
                holder.findView<SealUserAvatarView>(R.id.seal_avatar).setUpWithDefaults(if (user.id.isEmpty()) R.mipmap.ic_def_male else user.avatar, user.userDecorationsVO?.avatarDecorateResourceUrl, if (j_2.c()) i_2.b(30) else c_2.b(30), user.isGoodNumber, user.isAgent, action = UserEnterAction(user, this@LiveRoomFragment))
                if (user.invisibility == 1) {
                    holder.findView<View>(R.id.iv_hide).visible()
                } else {
                    holder.findView<View>(R.id.iv_hide).gone()
                }
            }
            RoomEventBinder(RecyclerEventHandler(this)).listener = com.facebook.login.m_2(this@LiveRoomFragment)
        }
        binding.liveMainView.findViewById<View>(R.id.seal_avatar).click {
            liveInfo?.also {
                showUserCard(SimpleUser(anchormanGrade = it.anchormanGrade, anchormanDan = it.anchormanDan, userId = it.anchormanId, avatar = it.avatar, roomId = it.roomId, sex = it.sex, id = it.anchormanId, name = it.anchorName))
            }
        }
        activity?.let { t_2.f(it, this) }
        binding.liveMainView.findViewById<View>(R.id.ivShare).click {
            ShareLivePopup(
                requireActivity(),
                anchorName = liveInfo?.anchorName.toString(),
                avatar = liveInfo?.avatar.toString()
            )
                .apply {
                    popupInfo = PopupInfo().apply { isViewMode = true }
                }
                .show()
        }
        binding.liveMainView.findViewById<View>(R.id.ll_comment).click {
            if (isResumed2) {
                // Any earlier @ target is cleared, so each tap opens a plain comment. The popup
                // opens only while isResumed2 is true.
                chatInputPopup?.setAtInfo(null)
                chatInputPopup?.show()
            }
        }

        binding.liveMainView.findViewById<View>(R.id.slSealCount).click {
            showRoomRankPopup()
        }

        binding.liveMainView.findViewById<DanMuView>(R.id.dmv).also {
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
                onLiveInfoLoaded(info.toLiveInfoFromRed())
            }
        }

        binding.liveMainView.findViewById<QuickGiftView>(R.id.qgv).also {
            it.onSelect = { id ->
                (activity as LiveActivity?)?.apply {
                    giftPopup?.apply {
                        // A gift is sent only when one is selected, and a selected backpack item
                        // is used as well, so one tap can do both with the same id.
                        if (selectGift != null)
                            sendGift(id)
                        selectBack?.run {
                            onBackpackUse.invoke(this, id.toInt())
                        }
                    }
                }
            }
        }

        binding.liveMainView.findViewById<ImageView>(R.id.ivExitGame).click {
            // A loaded game is stopped first; the game panel closes only when no game page is open.
            gameFragment?.let {
                if (it.isAdded) {
                    var canClose = false
                    gameFragment?.let { game ->
                        if (game.fragmentList.isEmpty()) {
                            canClose = true
                        } else {
                            // The lookup uses the page shown now, so currentItem must be a valid
                            // index into fragmentList. If that page has no view yet, layout is
                            // null, canClose stays false and the tap does nothing.
                            val layout = game.fragmentList[game.binding.gamePage.currentItem].view
                                ?.findViewById<FrameLayout>(2131296601)
                            if (layout != null && layout.childCount == 0) {
                                canClose = true
                            } else {
                                // Any child here must be a RomeGameView, or the cast throws. A
                                // loaded game gets stop_game and the panel stays open; a game
                                // still loading gets nothing.
                                val gameView = layout?.getChildAt(0) as RomeGameView?
                                if (gameView != null && gameView.loadFinish) {
                                    gameView.agentWeb.jsAccessEntrace.quickCallJs("stop_game", mapOf("game_id" to gameView.gameId).toJson())
                                }
                            }
                        }
                    }
                    if (canClose) {
                        closeGame()
                    }
                }
            }
        }

        binding.liveMainView.findViewById<View>(R.id.ll_game).click {
            // A null isGameRoom takes the else branch, the same as a game room.
            if (liveInfo?.isGameRoom == false) showGameCenter()
            else binding.liveMainView.findViewById<ImageView>(R.id.ivExitGame).performClick()
        }

        binding.rlRoot.setOnManyMicTap { }

        binding.rlRoot.setOnMainTap {
            // The grid child at index 1 is taken as the co-mic view. With no mic session, or no
            // such child, every tap goes to onSurfWheelSlide.
            val view = binding.liveGridContainer.getChildAt(1)
            if (MicManager.micStatus == MicStatus.None || view == null) {
                onSurfWheelSlide()
                return@setOnMainTap
            }
            if (MicManager.micType == MicType.Anchor) {
                val location = intArrayOf(0, 0)
                view.getLocationInWindow(location)

                // A hit test only happens in anchor mic mode. Taps outside the view's window
                // bounds fall through to onSurfWheelSlide.
                if (Rect(location[0], location[1], location[0] + view.measuredWidth, location[1] + view.measuredHeight).contains(it.x.toInt(), it.y.toInt())) {
                    // This throws if micType is Anchor but anchorInfo is null.
                    val anchorInfo = MicManager.anchorInfo!!
                    showUserCard(SimpleUser(anchormanGrade = anchorInfo.anchormanGrade, anchormanDan = anchorInfo.anchormanDan, userId = anchorInfo.anchormanId, avatar = anchorInfo.avatar, roomId = anchorInfo.roomId, id = anchorInfo.anchormanId, name = anchorInfo.name), isMicAction = true, isAnchor = isAnchor())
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
                    viewActionTouchThrough = false
                }
            }.show()
        }

        // The numbers 10 to 14 tell the shared observer which event fired.
        LiveEventBus.get<Any>("GoToUrlWheel").observe(this, LiveRoomEventObserver(this, 10))
        // This one is tied to the activity's lifecycle rather than the fragment's, so it keeps
        // receiving for as long as the activity lives.
        LiveEventBus.get<Any>("InviteUserMic").observe(context as FragmentActivity, LiveRoomEventObserver(this, 11))
        LiveEventBus.get<Any>("JumpRoomGame").observe(this, LiveRoomEventObserver(this, 12))
        LiveEventBus.get<Any>("CloseRoomGame").observe(this, LiveRoomEventObserver(this, 13))
        LiveEventBus.get<Any>("FinishTask").observe(this, LiveRoomEventObserver(this, 14))
        // Restricted users never see the activity entry.
        binding.liveMainView.findViewById<View>(R.id.clActivity).visibility = if (SimpleUser.isRestricted) View.GONE else View.VISIBLE
        val kgBanner = binding.liveMainView.findViewById<Banner<LiveTopEntity, TopBannerAdapter>>(R.id.kgBanner)
        if (kgBanner != null) kgBanner.addBannerLifecycleObserver(this)
        if (kgBanner != null) {
            kgBanner.setOrientation(Banner.VERTICAL)
        }

        if (kgBanner != null) {
            // The banner always shows the same two ranking entries.
            val lives = ArrayList<LiveTopEntity>()
            lives.add(0, LiveTopEntity(0L, 2131624239))
            lives.add(1, LiveTopEntity(0L, 2131624424))
            kgBanner.setAdapter(TopBannerAdapter(lives, onItemClick = { position ->
                startActivity<LiveTopRankingActivity>("uid" to liveInfo?.anchormanId.toString(), "position" to position)
            }))
        }
    }
}

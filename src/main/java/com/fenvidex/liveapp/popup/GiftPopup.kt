/*
 * Shows a bottom sheet for picking a gift or backpack item and sending it in a live room. The gift
 * goes to the room target, or, when the user is the anchor and on mic, to one chosen seat user or
 * to every occupied seat. onCreate wires click handlers and subscribes GiftPopupObserver
 * instances, each built from this popup and an integer code, to view-model, repository and
 * event-bus streams. onShow resets the send flags and reloads the gift list, wallet and grade
 * data. Handlers, observers and sendGift share the selection fields, and the context must be a
 * FragmentActivity because it is cast for view models and lifecycle owners.
 */
package com.fenvidex.liveapp.popup

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2

import app.live.actions.AudioUserBindAction
import app.live.actions.AudioUserPayloadUpdater
import app.live.actions.GiftPopupObserver
import app.live.actions.GiftTabAllClickAction
import com.lxj.easyadapter.ViewHolder as AdapterViewHolder
import app.events.ClickDispatcher
import app.live.ui3.toJoinString
import app.live.ui2.BackpackPagerFragment
import app.live.ui2.GiftPagerFragment

import app.live.request.AppVM
import app.live.request.BackpackVM
import app.live.request.GiftLoader
import app.live.request.GuideHelper
import app.live.request.GuideImageOverlay
import app.live.request.LiveViewModel
import app.live.request.MicManager
import app.live.request.FollowViewModel as UserViewModel
import app.live.request.WalletRepository

import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.androidktx.core.animateVisible
import com.lxj.androidktx.core.bindData
import com.lxj.androidktx.core.click
import com.lxj.androidktx.core.color
import com.lxj.androidktx.core.divider
import com.lxj.androidktx.core.dp
import com.lxj.androidktx.core.getVM
import com.lxj.androidktx.core.gone
import com.lxj.androidktx.core.load
import com.lxj.androidktx.core.margin
import com.lxj.androidktx.core.putBoolean
import com.lxj.androidktx.core.sp
import com.lxj.androidktx.core.string
import com.lxj.androidktx.core.visible
import com.lxj.androidktx.widget.ShapeRelativeLayout
import com.lxj.androidktx.widget.ShapeTextView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.interfaces.OnSelectListener
import com.fenvidex.liveapp.databinding.PopupGiftBinding
import com.fenvidex.liveapp.ui.my.BackpackDetailActivity
import com.fenvidex.liveapp.ui.my.GradeCenterActivity
import com.fenvidex.liveapp.vm.AudioRoomState
import com.fenvidex.liveapp.vm.AudioUserInfo
import com.fenvidex.liveapp.vm.BackpackEntity
import com.fenvidex.liveapp.vm.Gift
import com.fenvidex.liveapp.vm.GiftGroup
import com.fenvidex.liveapp.vm.SendGift
import com.fenvidex.liveapp.vm.SiteStatus

/**
 * Of the constructor callbacks, this class itself only calls onToRecharge: directly from the
 * recharge button, and passed into both send calls. The other callbacks are kept as public
 * properties.
 */
class GiftPopup(
    context: Context,
    var roomId: String,
    var targetUid: String,
    var guizuAvatar: Drawable?,
    var packId: String,
    var targetName: String,
    var targetAvatar: String,
    var anchor: Boolean,
    var onBackpackUse: (BackpackEntity, Int) -> Unit,
    var onSendGiftResult: (SendGift) -> Unit,
    var onGiftLinkResult: (Gift) -> Unit,
    var onToRecharge: () -> Unit,
    var onGiftRedPack: (Gift) -> Unit
) : BottomPopupView(context) {
    /**
     * Index into the seat list bound in initViews; bindAudioUser compares it with each row's
     * position to style the selected row.
     */
    var selectAudioPosition = 0
    /**
     * When true, sendGift addresses every occupied seat except the current user, and bindAudioUser
     * draws the selection only on row 0.
     */
    var selectAudioAll = false
    /**
     * Must be set before sendGift runs, which dereferences it with !!.
     */
    var selectGift: Gift? = null
    var selectBack: BackpackEntity? = null
    /**
     * Both flags are reset to false every time the popup is shown.
     */
    var hasSendGift = false
    var hasSendBack = false

    /**
     * Bound lazily to popupImplView, so it can only be touched once the popup has inflated its
     * layout, that is from onCreate on.
     */
    val binding by lazy { PopupGiftBinding.bind(popupImplView) }
    /**
     * The first entry is a localized string rather than digits: picking it opens InputGiftCountPopup
     * for a typed count; any other pick is stored in giftNum verbatim.
     */
    val countArr by lazy { arrayOf(string(2131821110), "999", "199", "99", "11", "1") }
    /**
     * Held as text exactly as picked or typed; nothing here checks that it is numeric.
     */
    var giftNum = "1"
    /**
     * Each view model is fetched lazily through a cast to FragmentActivity, which throws
     * ClassCastException for any other Context.
     */
    val liveVM by lazy { (context as FragmentActivity).getVM(LiveViewModel::class.java) }
    val backpackVM by lazy { (context as FragmentActivity).getVM(BackpackVM::class.java) }
    val userVM by lazy { (context as FragmentActivity).getVM(UserViewModel::class.java) }

    /**
     * Set to targetUid by initViews only for an on-mic anchor; sendGift prefers it over targetUid
     * when non-empty.
     */
    var audioGiftUid = ""

    /**
     * Kept as fields so the same instance can be removed later; onDestroy removes giftNumObserver
     * from its event-bus key.
     */
    val giftNumObserver: Observer<Gift> = GiftPopupObserver(this, 8)
    val backNumObserver: Observer<BackpackEntity> = GiftPopupObserver(this, 9)

    /**
     * The on-mic path builds a recipient list and calls sendGift; the off-mic path always sends to
     * targetUid via sendGiftContinuation and ignores audioGiftUid and selectAudioAll. Example:
     * seats hold self, B, C and one empty seat with selectAudioAll set, so toUserId is B and C
     * joined by toJoinString.
     */
    fun sendGift(num: String) {
        val gift = selectGift!!

        if (MicManager.isOnMic()) {
            val toUserId: String
            if (selectAudioAll) {
                // Empty seats are dropped first, then the current user; if userLiveData has no
                // value the id comparison is against null, so no seat is excluded by it.
                val users = AudioRoomState.audioUsers.filterValues { it.siteStatus != SiteStatus.EmptySite.status }
                    .filterValues { it.userId != AppVM.userLiveData.value?.id }.map { it.value.userId }
                toUserId = users.toJoinString()
            } else {
                toUserId = if (audioGiftUid.isNotEmpty()) {
                    audioGiftUid
                } else {
                    targetUid
                }
            }
            liveVM.sendGift(roomId, toUserId, gift.id.toString(), num, onToRecharge)
        } else {
            liveVM.sendGiftContinuation(roomId, targetUid, gift.id.toString(), num, onToRecharge)
        }
    }

    /**
     * Runs last in onCreate. Non-anchors get the send-to row; anchors hide it and see the seat
     * list only while on mic.
     */
    fun initViews() {
        if (anchor) {
            binding.llSendTo.gone()
            if (MicManager.isOnMic()) {
                audioGiftUid = targetUid
                binding.llAudio.visible()
                binding.tvAll.click(action = GiftTabAllClickAction(this))
                // The list is a snapshot of the occupied seats taken at this call, bound with the
                // shared row layout and this popup's bind and payload actions.
                binding.recyclerViewAudio.divider(color(2131099952), 8.dp).bindData(
                    AudioRoomState.audioUsers.values.toList().filter { it.siteStatus != SiteStatus.EmptySite.status },
                    2131493147,
                    AudioUserBindAction(this),
                    AudioUserPayloadUpdater(this)
                )
            }
        } else {
            binding.llSendTo.visible()
        }
        binding.tvName.setup(targetName)
        binding.tvName.startScroll()

        //头像
        binding.ivAvatar.load(targetAvatar, isCircle = true, isCrossFade = true)
    }

    /**
     * Styles one seat row from selectAudioPosition, selectAudioAll and whether the row is the
     * current user. Example: with position 2 selected and all-mode off, a non-self row 2 gets a
     * cyan badge, a 32dp margin, a 1dp stroke with 16dp corners and the selection image, while row
     * 1 stays grey at 18dp with no stroke.
     */
    fun bindAudioUser(holder: AdapterViewHolder, item: AudioUserInfo, position: Int) {
        val selectThis = selectAudioPosition == position
        val isMe = item.userId == AppVM.userLiveData.value?.id
        val tvNum = holder.findView<ShapeTextView>(2131297845)
        // Row 0 never shows a number badge; other rows show their position.
        if (position == 0) {
            tvNum.gone()
        } else {
            tvNum.text = position.toString()
            tvNum.animateVisible(withScale = false, withTranslate = false, withAlpha = true)
            tvNum.setup(
                solid = if (isMe) {
                    Color.parseColor("#5E5E5E")
                } else if (!selectThis && !selectAudioAll) {
                    Color.parseColor("#5E5E5E")
                } else {
                    Color.parseColor("#00D4E0")
                }
            )
            tvNum.margin(
                if (isMe) {
                    18.dp
                } else if (selectAudioAll) {
                    18.dp
                } else if (selectThis) {
                    32.dp
                } else {
                    18.dp
                }
            )
        }

        // In all-mode only row 0 gets the outline, so one frame stands for the whole selection;
        // the current user's row never gets one.
        holder.findView<ShapeRelativeLayout>(2131297325).setup(
            strokeWidth = if (isMe) {
                0.dp
            } else if (position == 0 && selectAudioAll) {
                1.dp
            } else if (position != 0 && selectAudioAll) {
                0.dp
            } else if (selectThis) {
                1.dp
            } else {
                0.dp
            },
            corner = if (isMe) {
                0.dp
            } else if (position == 0 && selectAudioAll) {
                16.dp
            } else if (position != 0 && selectAudioAll) {
                0.dp
            } else if (selectThis) {
                16.dp
            } else {
                0.dp
            }
        )

        // The check image follows the same cases as the outline: hidden for self, shown on row 0
        // in all-mode, otherwise shown only on the selected row.
        val selectImg = holder.findView<View>(2131297830)
        if (isMe) {
            selectImg.gone()
        } else {
            if (position == 0 && selectAudioAll) {
                selectImg.animateVisible(withScale = false, withTranslate = false, withAlpha = true)
            } else if (position != 0 && selectAudioAll) {
                selectImg.gone()
            } else if (selectThis) {
                selectImg.animateVisible(withScale = false, withTranslate = false, withAlpha = true)
            } else {
                selectImg.gone()
            }
        }
    }

    /**
     * Simple class names of the two pager fragments hosted inside this popup, reported to the
     * XPopup base class.
     */
    override fun getInternalFragmentNames(): List<String> =
        arrayListOf(GiftPagerFragment::class.java.simpleName, BackpackPagerFragment::class.java.simpleName)

    /**
     * Most observers use the activity as lifecycle owner, but grade info and the user stream are
     * observed with the popup itself as owner.
     */
    override fun onCreate() {
        super.onCreate()
        val ui = AppVM.userLiveData.value
        //规则
        binding.tvGiftTips.click {
            XPopup.Builder(context)
                .asCustom(GiftDescriptionPopup(context))
                .show()
        }
        //礼物tab
        binding.slidingTabLayout.apply {
            isHorizontalFadingEdgeEnabled = true
            overScrollMode = View.OVER_SCROLL_ALWAYS
            setFadingEdgeLength(16.dp)
        }
        //等级
        binding.tvLevel.applyLevel(
            level = ui?.userGrade ?: 0,
            dan = ui?.userDan ?: 0,
            size = 10.dp
        )

        binding.slLevel.click {
            context.startActivity(Intent(context, GradeCenterActivity::class.java))
        }

        GiftLoader.giftListLiveData.observe((context as FragmentActivity), GiftPopupObserver(this, 0), true)

        // The last pager page swaps the send bar for the backpack button. Example: with an adapter
        // count of 3, selecting position 2 gives 2 + 1 == 3, so the bar hides.
        binding.giftPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                if (binding.giftPager.adapter?.count == position + 1) {
                    binding.llBottom.gone()
                    binding.tvBackpack.visible()
                } else {
                    binding.llBottom.visible()
                    binding.tvBackpack.gone()
                }
            }
        })
        //送礼
        binding.btnSend.setOnClickListener(ClickDispatcher(this))
        // Results of both send paths arrive through these two streams.
        liveVM.giftState.observe((context as FragmentActivity), GiftPopupObserver(this, 1))
        liveVM.audioGiftState.observe((context as FragmentActivity), GiftPopupObserver(this, 2))
        //钱包
        val walletRepo = WalletRepository
        walletRepo.walletLiveData.observe((context as FragmentActivity), GiftPopupObserver(this, 3), true)
        //等级信息
        userVM.gradeInfo.observe(this, GiftPopupObserver(this, 4))

        // The count menu does nothing while the selected gift or backpack item is an effect gift,
        // so such items keep their current count.
        binding.tvGiftCount.click {
            if (selectGift?.isEffectGift == true) {
                return@click
            }

            if (selectBack?.isEffectGift() == true) {
                return@click
            }

            XPopup.Builder(this.context)
                .isViewMode(true)
                .isDestroyOnDismiss(true)
                .atView(it)
                .asAttachList(
                    countArr,
                    null,
                    OnSelectListener { position, text ->
                        // the first entry ("other") asks for the count to be typed
                        if (position == 0) {
                            // The typed value is written to both the label and giftNum, the same
                            // as a preset pick.
                            XPopup.Builder(context).asCustom(InputGiftCountPopup(context) { count ->
                                binding.tvGiftCount.text = count
                                giftNum = count
                            }).show()
                            return@OnSelectListener
                        }
                        binding.tvGiftCount.text = text
                        giftNum = text
                    }, 0,
                    2131492995
                ).show()

        }
        binding.tvRecharge.click {
            onToRecharge()
        }
        // These string keys must match the keys used by posters, such as InitialGiftSelector
        // posting the first gift to "GiftSelectChange".
        LiveEventBus.get<Gift>("GiftLinkSelect").observe((context as FragmentActivity), GiftPopupObserver(this, 5))
        LiveEventBus.get<Gift>("GiftRedSelect").observe((context as FragmentActivity), GiftPopupObserver(this, 6))
        LiveEventBus.get<Gift>("GiftSelectChange").observe((context as FragmentActivity), giftNumObserver)
        LiveEventBus.get<BackpackEntity>("BackpackSelectChange").observe((context as FragmentActivity), backNumObserver)

        // The wallet is requested here and again in onShow, so the first show triggers two loads.
        walletRepo.loadWalletInfo()
        AppVM.userLiveData.observe(this, GiftPopupObserver(this, 7), true)

        binding.tvBackpack.click {
            val intent = Intent(context, BackpackDetailActivity::class.java)
            // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a
            // non-Activity context.
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
        initViews()
    }


    override fun onDestroy() {
        super.onDestroy()
        liveVM.giftState.removeObservers(context as FragmentActivity)
        liveVM.audioGiftState.removeObservers(context as FragmentActivity)
        GiftLoader.giftListLiveData.removeObservers(context as FragmentActivity)
        LiveEventBus.get<Gift>("GiftSelectChange").removeObserver(giftNumObserver)
    }

    /**
     * Runs on every show, not only the first, so each opening starts with fresh send flags and
     * reloaded data.
     */
    override fun onShow() {
        super.onShow()
        hasSendGift = false
        hasSendBack = false
        GiftLoader.loadGiftList()
        WalletRepository.loadWalletInfo()
        userVM.getUserGradeInfo()
    }

    override fun getImplLayoutId(): Int = 2131493315

    /**
     * Moves the tab strip and the pager together to the last page, the one that shows the backpack
     * button.
     */
    class TabSelectRunnable(private val popup: GiftPopup) : Runnable {
        override fun run() = with(popup) {
            binding.slidingTabLayout.setCurrentTab((binding.giftPager.adapter?.count ?: 0) - 1)
            binding.giftPager.setCurrentItem((binding.giftPager.adapter?.count ?: 0) - 1, true)
        }
    }

    /**
     * Requires non-empty giftGroups and fragmentList, since both are indexed at 0 without a check.
     */
    class InitialGiftSelector(
        private val giftGroups: ArrayList<GiftGroup>,
        private val fragmentList: ArrayList<Fragment>,
        private val popup: GiftPopup
    ) : Runnable {
        /**
         * Publishes the first gift of the first group as the initial selection, then queues the
         * guide only when the first fragment's pager already has laid-out items.
         */
        override fun run() {
            if (giftGroups[0].giftList.isEmpty()) return

            LiveEventBus.get<Any>("GiftSelectChange").post(giftGroups[0].giftList[0])

            val viewPager = fragmentList[0].view?.findViewById<ViewPager2>(2131296653)

            if (viewPager != null && viewPager.childCount > 0) {
                // A ViewPager2 keeps its pages in an internal RecyclerView as its first child.
                val recyclerView = viewPager.getChildAt(0) as RecyclerView
                if (recyclerView.childCount > 0) {
                    // Posting defers the guide to a later frame, after the current layout pass.
                    popup.post(GiftGuideRunnable(recyclerView, popup))
                }
            }
        }
    }

    class GiftGuideRunnable(
        private val recyclerView: RecyclerView,
        private val popup: GiftPopup
    ) : Runnable {
        /**
         * Registers the first gift cell, the send bar and the recharge button as guide targets in
         * GuideHelper's shared fields before checking whether the guide has already been shown.
         */
        override fun run() {
            GuideHelper.currentView = recyclerView.getChildAt(0)
            GuideHelper.firstStepView = popup.binding.llSend
            GuideHelper.secondStepView = popup.binding.tvRecharge
            val window = popup.hostWindow
            // the guide is shown only once
            if (!GuideHelper.sp().getBoolean("has_show_gift_guide", false)) {
                // The flag is stored before the guide is shown, so a failure while showing still
                // counts as shown.
                GuideHelper.sp().putBoolean("has_show_gift_guide", true)
                GuideHelper.showGuide(window, GuideHelper.currentView, GuideImageOverlay())
            }
        }
    }

    companion object {
        const val ZERO = 0
    }
}

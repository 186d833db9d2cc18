/*
 * Bundles many small deferred UI steps into one Runnable type that any Runnable-taking API can run
 * later. The steps include invoking popup callbacks, starting activities, showing follow-up popups
 * and adjusting laid-out views. Each secondary constructor accepts one target type and fixes the
 * matching action id; run switches on that id, casts the target back to that type and performs the
 * step. Only the id and target are held, so an instance repeats the same step every time it runs
 * and reads the target's current state, not its state at construction. Several steps read measured
 * sizes, which are zero until the target view has been measured.
 */
package app.live.actions

import android.content.Context
import android.content.Intent
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import app.live.request.AppVM
import app.live.request.PopupEventHandler as RoomActivityPopupCallback
import app.live.request.RoomListViewModel
import app.live.ui3.RoomJumpHelper
import app.live.ui3.ShuffledStringsUtil
import app.live.ui3.UrlHelper
import app.liveroom.LiveRoomFragment
import app.livelist.RankingFragment
import app.chat.LiveMessageRecyclerHelper
import com.blankj.utilcode.util.ActivityUtils
import com.just.agentweb.R
import com.lxj.androidktx.core.animateWidth
import com.lxj.androidktx.core.color
import com.lxj.androidktx.core.gone
import com.lxj.androidktx.core.height
import com.lxj.androidktx.core.putBoolean
import com.lxj.androidktx.core.sp
import com.lxj.androidktx.core.string
import com.lxj.androidktx.core.visible
import com.lxj.androidktx.widget.MarqueeTextView
import com.fenvidex.liveapp.popup.AnchorMicGameDicePopup
import com.fenvidex.liveapp.popup.AnchorMicGameRoulettePopup
import com.fenvidex.liveapp.popup.AppUpdatePopup
import com.fenvidex.liveapp.popup.BackSendDanMaPopup
import com.fenvidex.liveapp.popup.BackSendVipPopup
import com.fenvidex.liveapp.popup.BottomConfirmPopup
import com.fenvidex.liveapp.popup.BuySuccessPopup
import com.fenvidex.liveapp.popup.CommonPopup
import com.fenvidex.liveapp.popup.LiveAgreePopup
import com.fenvidex.liveapp.popup.LiveRoomPermissionPopup
import com.fenvidex.liveapp.popup.MicSearchAnchorPopup
import com.fenvidex.liveapp.popup.MicSelectPopup
import com.fenvidex.liveapp.popup.MicTipsBottomPopup
import com.fenvidex.liveapp.popup.PKCountDownAnimPopup2
import com.fenvidex.liveapp.popup.RoomActivityImgPopup
import com.fenvidex.liveapp.popup.RoomRechargePopup
import com.fenvidex.liveapp.popup.SingleImgPopup
import com.fenvidex.liveapp.popup.SystemNoticePopup
import com.fenvidex.liveapp.popup.TaskSuccessPopup
import com.fenvidex.liveapp.popup.VideoInputBottomPopup
import com.fenvidex.liveapp.ui.WelcomeActivity
import com.fenvidex.liveapp.ui.live.AnchorLiveEndActivity
import com.fenvidex.liveapp.ui.live.LiveActivity
import com.fenvidex.liveapp.ui.my.BackpackDetailActivity
import com.fenvidex.liveapp.ui.my.DailyTaskActivity
import com.fenvidex.liveapp.ui.my.FansOrFollowActivity
import com.fenvidex.liveapp.ui.my.GoogleRechargeActivity
import com.fenvidex.liveapp.ui.my.GuiZuCenterActivity
import com.fenvidex.liveapp.ui.my.SystemMessageActivity
import com.fenvidex.liveapp.vm.AppVersionInfo
import com.fenvidex.liveapp.vm.RankScene
import com.fenvidex.liveapp.widget.DanMuView
import com.valvoria.horizontalviewlib.HorizontalView
import com.lxj.xpopup.core.PopupInfo

/**
 * Runnable that performs one of several deferred UI actions; [actionId] selects the action
 * and [target] is the object it acts on.
 */
class PopupActionRunnable private constructor(val actionId: Int, val target: Any?) : Runnable {

    /**
     * Dispatches on actionId and casts target to the type its constructor accepted. Because the
     * primary constructor is private, each id arrives paired with the right target type, and any
     * id outside 0 to 28 is treated as a DanMuView by the else branch.
     */
    override fun run() {
        when (actionId) {
            0 -> {
                val popup = target as AnchorMicGameDicePopup
                popup.onDice.invoke()
            }

            1 -> {
                val popup = target as AnchorMicGameRoulettePopup
                // Reads the game image's selected state when the runnable executes, so the
                // callback gets the state at that moment.
                popup.onRoulette.invoke(popup.binding.ivGame.isSelected)
            }

            2 -> {
                val popup = target as BackSendDanMaPopup
                // Converts the barrage field's current text to a String for the confirm callback;
                // action 3 does the same with the VIP field.
                popup.onConfirmCallback.invoke(popup.binding.setBarrage.text.toString())
            }

            3 -> {
                val popup = target as BackSendVipPopup
                popup.onConfirmCallback.invoke(popup.binding.setVip.text.toString())
            }

            4 -> {
                val popup = target as BottomConfirmPopup
                popup.onClickConfirm.invoke()
            }

            5 -> {
                val popup = target as BuySuccessPopup
                val context = popup.context
                val intent = Intent(context, BackpackDetailActivity::class.java)
                // FLAG_ACTIVITY_NEW_TASK lets startActivity work from the popup's context even
                // when that context is not an Activity; the notice jumps below add it for the same
                // reason.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
            }

            6 -> {
                val popup = target as CommonPopup
                popup.onClickConfirm.invoke()
            }

            7 -> {
                val popup = target as LiveAgreePopup
                // Stores the agreement per user, so user id 42 gives the key
                // has_agree_live_terms_42; when no user is loaded, the id part becomes the text
                // null.
                popup.sp().putBoolean("has_agree_live_terms_" + AppVM.userLiveData.value?.id,
                    true)
                // Runs after the flag is written, so anything the confirm callback triggers
                // already sees the agreement saved.
                popup.onClickConfirm.invoke()
            }

            8 -> {
                val popup = target as LiveRoomPermissionPopup
                popup.onClick.invoke()
            }

            9 -> {
                val popup = target as MicSelectPopup
                // MicSelectPopup only supplies the context here; a separate MicSearchAnchorPopup
                // is built, given a fresh PopupInfo that replaces its default options, and shown.
                MicSearchAnchorPopup(popup.context).apply {
                    val micAction = PopupInfo().apply {
                        v = true
                        isLightStatusBar = -1
                        enableDrag = false
                        isDestroyOnDismiss = true
                        isMoveUpToKeyboard = false
                        isViewMode = true
                    }
                    popupInfo = micAction
                }.show()
            }

            10 -> {
                val popup = target as MicTipsBottomPopup
                // onConfirm is nullable, so nothing happens when no callback was set; actions 13
                // and 16 handle their nullable callbacks the same way.
                popup.onConfirm?.invoke()
            }

            11 -> {
                val popup = target as PKCountDownAnimPopup2
                popup.dismiss()
            }

            12 -> {
                val popup = target as RoomActivityImgPopup
                // Leaves the choice of destination to RoomJumpHelper, which receives the popup's
                // roomAct.
                RoomJumpHelper.jumpByRoomStatus(popup.context, popup.roomAct)
            }

            13 -> {
                val popup = target as RoomRechargePopup
                popup.onRechargeSuccess?.invoke()
            }

            14 -> {
                val popup = target as SingleImgPopup
                popup.onConfirm.invoke()
            }

            15 -> {
                val popup = target as SystemNoticePopup
                val context = popup.context
                // Each listed notifyJumpType opens one screen, for example 1 opens
                // FansOrFollowActivity and 13 opens DailyTaskActivity; any other value leaves this
                // action doing nothing.
                when (popup.systemNotice.notifyJumpType) {
                    1 -> {
                        val intent = Intent(context, FansOrFollowActivity::class.java)
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        context.startActivity(intent)
                    }

                    2 -> {
                        val intent = Intent(context, GoogleRechargeActivity::class.java)
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        context.startActivity(intent)
                    }

                    3 -> {
                        val intent = Intent(context, SystemMessageActivity::class.java)
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        context.startActivity(intent)
                    }

                    4 -> {
                        val intent = Intent(context, GuiZuCenterActivity::class.java)
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        context.startActivity(intent)
                    }

                    11 -> {
                        val intent = Intent(context, BackpackDetailActivity::class.java)
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        context.startActivity(intent)
                    }

                    12 -> {
                        val urlHelper = UrlHelper
                        // Common parameters are appended to the big wheel URL before the page
                        // opens, with its title taken from a string resource through the popup's
                        // context.
                        val url = urlHelper.appendCommonParams(UrlHelper.bigWheelUrl)
                        urlHelper.openWebPage(url, context.string(com.fenvidex.liveapp.R.string.string_big_wheel_n))
                    }

                    13 -> {
                        val intent = Intent(context, DailyTaskActivity::class.java)
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        context.startActivity(intent)
                    }
                }
            }

            16 -> {
                val popup = target as TaskSuccessPopup
                // Passes the popup's own id to onReceive.
                popup.onReceive?.invoke(popup.id)
            }

            // Sends the comment the popup currently holds through its own onSendComment.
            17 -> {
                (target as VideoInputBottomPopup).let { it.onSendComment(it.comment) }
            }

            18 -> {
                val popup = target as WelcomeActivity
                popup.onCountDownFinished()
            }

            19 -> {
                val fragment_ = target as RankingFragment
                // Shifts the self card down by its measured height before making it visible, so a
                // 90 px card moves 90 px down; a card not yet measured gets no shift.
                fragment_.binding.cvSelf.translationY =
                    (fragment_.binding.cvSelf.measuredHeight).toFloat()
                fragment_.binding.cvSelf.visible()
                // For the CpRanking scene the card is hidden again right after being shown, so it
                // never appears there.
                if (fragment_.rankVm.rankScene == RankScene.CpRanking) {
                    fragment_.binding.cvSelf.gone()
                }
            }

            20 -> {
                val popup = target as AnchorLiveEndActivity
                val shareHeight: Float = popup.binding.shareView.measuredHeight.toFloat()
                // Moves the share view up by twice its height, for example to -300 for a 150 px
                // view, then shows it.
                popup.binding.shareView.translationY = (-shareHeight) * 2
                popup.binding.shareView.visible()
            }

            21 -> {
                val horizontalView = target as HorizontalView
                // The limit is 200 pt on tablets and 200 dp on other devices; the view is only
                // shrunk to it when taller and never enlarged.
                val maxHeight: Int = if (com.blankj.utilcode.util.DeviceUtils.isTablet()) com.blankj.utilcode.util.AdaptScreenUtils.pt2Px(200f)
                else com.blankj.utilcode.util.ConvertUtils.dp2px(200f)
                if (horizontalView.height > maxHeight) {
                    horizontalView.height(if (com.blankj.utilcode.util.DeviceUtils.isTablet()) com.blankj.utilcode.util.AdaptScreenUtils.pt2Px(200f)
                    else com.blankj.utilcode.util.ConvertUtils.dp2px(200f))
                }
            }

            22 -> {
                val liveRoomFragment = target as LiveRoomFragment
                // When _binding is null, every later step does nothing through safe calls, and
                // likewise when tv_title is not found.
                val frameLayout: RelativeLayout? = liveRoomFragment._binding?.liveMainView
                val tv = frameLayout?.findViewById<MarqueeTextView>(R.id.tv_title)
                // A new random order of the strings is produced on each run before the marquee is
                // set up with white text.
                tv?.setup(
                    ShuffledStringsUtil.shuffledStrings().shuffled(kotlin.random.Random),
                    liveRoomFragment.color(R.color.white)
                )
                tv?.startScroll()
                // circleLoop receives the same text view once scrolling has started.
                tv?.let { liveRoomFragment.circleLoop(it) }
            }

            23 -> {
                val tv = target as TextView
                // Hides the text through alpha and puts it back at its untranslated position; an
                // alpha of 0 keeps the view's space in the layout.
                tv.alpha = 0.0f
                tv.translationY = 0.0f
            }

            24 -> {
                val activity = target as LiveActivity
                // Turns user swiping back on for the pager; this action only enables it and never
                // disables it.
                activity.binding.pager2.isUserInputEnabled = true
            }

            25 -> {
                val recyclerHelper = target as LiveMessageRecyclerHelper<*>
                // A list with zero items returns early, before any scroll or flag change.
                if (recyclerHelper.recyclerView.adapter?.itemCount == 0) {
                    return
                }
                val lastIndex = (recyclerHelper.recyclerView.adapter?.itemCount ?: 0) - 1
                val layoutManager =
                    recyclerHelper.recyclerView.layoutManager as? LinearLayoutManager
                val lastVisible = layoutManager?.findViewByPosition(lastIndex)
                // Uses the negated height of the last item's view when it is laid out, for example
                // -120 for a 120 px view; otherwise it uses -1000000 because no height is known.
                val offset = if (lastVisible != null) 0 - lastVisible.height else -1000000
                layoutManager?.scrollToPositionWithOffset(lastIndex, offset)
                // The auto-scroll flags change only when the layout manager is a
                // LinearLayoutManager, the same case in which the scroll itself ran.
                layoutManager?.let {
                    recyclerHelper.autoScrolling = true
                    recyclerHelper.scrolledUp = false
                }
                System.currentTimeMillis()
            }

            26 -> {
                val activity = target as GoogleRechargeActivity
                // Animates tv2's width to tv1's measured width, which stays 0 until tv1 has been
                // measured.
                activity.childBinding.tv2.animateWidth(activity.childBinding.tv1.measuredWidth)
            }

            27 -> {
                val context = target as Context
                // Takes one pending room activity per run through poll; when poll returns null, no
                // popup is shown.
                val item = RoomListViewModel.pendingRoomActivities.value!!.poll()
                item?.let {
                    RoomActivityImgPopup(context, item).apply {
                        // The popup cannot be closed by touching outside it, and its callback is a
                        // RoomActivityPopupCallback built on the same context.
                        val popupInfoLocal = PopupInfo().apply {
                            isDismissOnTouchOutside = false
                            v = true
                            isLightStatusBar = -1
                            xPopupCallback = RoomActivityPopupCallback(context)
                        }
                        popupInfo = popupInfoLocal
                    }.show()
                }
            }

            28 -> {
                val versionInfo = target as AppVersionInfo?
                ActivityUtils.getTopActivity()
                val popupInfoLocal = PopupInfo().apply {
                    // A loginLimit of 2 stops both back press and outside touch from closing the
                    // update popup; any other value, or a null loginLimit, keeps both enabled.
                    isDismissOnBackPressed = versionInfo?.loginLimit != 2
                    isDismissOnTouchOutside = versionInfo?.loginLimit != 2
                }
                // The popup is attached to whichever activity is on top when this runs, not to a
                // context held by the runnable.
                AppUpdatePopup(ActivityUtils.getTopActivity(), versionInfo!!).apply {
                    popupInfo = popupInfoLocal
                }.show()
            }

            else -> {
                // Reached through the DanMuView constructor, which uses id 29, so the view shows
                // its next message on each run.
                val danmu = target as DanMuView
                danmu.showNextMessage()
            }
        }
    }

    /**
     * Each secondary constructor pins one action id to one target type; this one takes any Context
     * and selects action 27, which shows a pending room activity popup on that context.
     */
    constructor(context: Context) : this(27, context)

    constructor(tv: TextView) : this(23, tv)

    constructor(popup: MicTipsBottomPopup) : this(10, popup)

    constructor(recyclerHelper: LiveMessageRecyclerHelper<*>) : this(25, recyclerHelper)

    constructor(versionInfo: AppVersionInfo?) : this(28, versionInfo)

    constructor(fragment: RankingFragment) : this(19, fragment)

    /**
     * Id 29 has no case of its own in run and is handled by the else branch.
     */
    constructor(danmu: DanMuView) : this(29, danmu)

    constructor(liveEnd: AnchorLiveEndActivity) : this(20, liveEnd)

    constructor(dice: AnchorMicGameDicePopup) : this(0, dice)

    constructor(roulette: AnchorMicGameRoulettePopup) : this(1, roulette)

    constructor(pkCountDown: PKCountDownAnimPopup2) : this(11, pkCountDown)

    constructor(taskSuccess: TaskSuccessPopup) : this(16, taskSuccess)

    constructor(welcome: WelcomeActivity) : this(18, welcome)

    constructor(recharge: GoogleRechargeActivity) : this(26, recharge)

    constructor(videoInputBottom: VideoInputBottomPopup) : this(17, videoInputBottom)

    constructor(systemNotice: SystemNoticePopup) : this(15, systemNotice)

    constructor(singleImgPopup: SingleImgPopup) : this(14, singleImgPopup)

    constructor(micSelect: MicSelectPopup) : this(9, micSelect)

    constructor(liveRecharge: RoomRechargePopup) : this(13, liveRecharge)

    constructor(backSendVip: BackSendVipPopup) : this(3, backSendVip)

    constructor(livePermission: LiveRoomPermissionPopup) : this(8, livePermission)

    constructor(backSendDanMa: BackSendDanMaPopup) : this(2, backSendDanMa)

    constructor(liveAgree: LiveAgreePopup) : this(7, liveAgree)

    constructor(bottomConfirm: BottomConfirmPopup) : this(4, bottomConfirm)

    constructor(horizontalView: HorizontalView) : this(21, horizontalView)

    constructor(activityImg: RoomActivityImgPopup) : this(12, activityImg)

    constructor(liveRoomFragment: LiveRoomFragment) : this(22, liveRoomFragment)

    constructor(liveContainerActivity: LiveActivity) : this(24, liveContainerActivity)

    constructor(buySuccess: BuySuccessPopup) : this(5, buySuccess)

    constructor(commonPopup: CommonPopup) : this(6, commonPopup)
}

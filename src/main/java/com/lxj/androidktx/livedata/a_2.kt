/*
 * Routes LiveData emissions to many different screens through one Observer class. Each constructor
 * stores its target and fixes a numeric kind. onChanged then switches on that kind and casts both
 * the target and the emitted value to the types that branch expects. The observed LiveData must
 * therefore emit the value type its branch casts to, or delivery throws a ClassCastException.
 * Branches do one of three things: forward the value to a helper on the target's class, dismiss a
 * popup, or update views and post LiveEventBus events. LiveData calls observers on the main
 * thread, so all of this view work runs there.
 */
package com.lxj.androidktx.livedata

import android.view.View
import android.widget.ImageView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import app.live.request.AppVM
import app.live.request.ListDataHolder
import app.live.request.MicManager
import com.airbnb.lottie.b0_2
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.AdaptScreenUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.LogUtils
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.androidktx.core.bindData
import com.lxj.androidktx.core.click
import com.lxj.androidktx.core.divider
import com.lxj.androidktx.core.gone
import com.lxj.androidktx.core.load
import com.lxj.androidktx.core.vertical
import com.lxj.androidktx.core.visible
import com.lxj.statelayout.StateLayout
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.databinding.FragmentHomeBinding
import com.fenvidex.liveapp.databinding.FragmentSealRankingBinding
import com.fenvidex.liveapp.homevideo.ShortVideoPlayAdapter
import com.fenvidex.liveapp.homevideo.SuperShortVideoView
import com.fenvidex.liveapp.popup.AnchorAcceptMicPopup
import com.fenvidex.liveapp.popup.AnchorGamePopup
import com.fenvidex.liveapp.popup.AnchorMicPopup
import com.fenvidex.liveapp.popup.AnchorRoomAttrPopup
import com.fenvidex.liveapp.popup.AnchorSurfWheelPopup
import com.fenvidex.liveapp.popup.CheckInPopup
import com.fenvidex.liveapp.popup.GetRedPackPopup
import com.fenvidex.liveapp.popup.MicSearchAnchorPopup
import com.fenvidex.liveapp.popup.MicWaitingCommonPopup
import com.fenvidex.liveapp.popup.PackPreviewPopup
import com.fenvidex.liveapp.popup.RealTimeLiveDataPopup
import com.fenvidex.liveapp.popup.RedPackPopup
import com.fenvidex.liveapp.popup.RoomActivityPopup
import com.fenvidex.liveapp.popup.RoomPKRankPopup
import com.fenvidex.liveapp.popup.ShopPreviewPopup
import com.fenvidex.liveapp.popup.StickerSelectPopup
import com.fenvidex.liveapp.popup.UserListPopup
import com.fenvidex.liveapp.ui.home.SearchActivity
import com.fenvidex.liveapp.vm.CheckInReward
import com.fenvidex.liveapp.vm.FouceUser
import com.fenvidex.liveapp.vm.GetRedEntity
import com.fenvidex.liveapp.vm.ListDataChange
import com.fenvidex.liveapp.vm.LiveInfo
import com.fenvidex.liveapp.vm.LiveRoomInfo
import com.fenvidex.liveapp.vm.MicInfo
import com.fenvidex.liveapp.vm.MicStatus
import com.fenvidex.liveapp.vm.PKTop10
import com.fenvidex.liveapp.vm.RankInfo
import com.fenvidex.liveapp.vm.RankScene
import com.fenvidex.liveapp.vm.RealtimeLiveData
import com.fenvidex.liveapp.vm.SimpleUser
import com.fenvidex.liveapp.vm.Sticker
import com.fenvidex.liveapp.widget.wheelsruflibrary.view.WheelSurfView
import app.live.ui3.Colors
import app.live.ui3.formatCount
import app.live.ui2.FocusAnchorListFragment
import app.live.ui2.MicManagerFragment
import app.livelist.HomeFragment
import app.livelist.LiveListFragment
import app.livelist.RankingFragment
import app.liveroom.GameRoomFragment

// Observer whose reaction is chosen by the kind of target it was created with
class a_2 : Observer<Any?> {
    /**
     * Set together with kind by a single constructor, so the cast to the target type in onChanged
     * always matches the kind.
     */
    @JvmField
    val target: Any
    /**
     * Selects the branch in onChanged. Every constructor assigns a distinct value from 0 to 29,
     * and 29 belongs to the GameRoomFragment constructor even though it is declared out of
     * sequence.
     */
    @JvmField
    val kind: Int

    /**
     * The emitted value is cast to StateLiveData.State, so it may be null, and is passed with the
     * layout to a StateLiveData helper.
     */
    constructor(t: StateLayout) {
        target = t
        kind = 0
    }

    /**
     * The emitted value must be a non-null ListDataHolder that describes which range of the
     * adapter changed.
     */
    constructor(t: RecyclerView) {
        target = t
        kind = 1
    }

    constructor(t: ShortVideoPlayAdapter.VideoViewHolder) {
        target = t
        kind = 2
    }

    constructor(t: ShortVideoPlayAdapter) {
        target = t
        kind = 3
    }

    constructor(t: SuperShortVideoView) {
        target = t
        kind = 4
    }

    constructor(t: AnchorAcceptMicPopup) {
        target = t
        kind = 5
    }

    constructor(t: AnchorGamePopup) {
        target = t
        kind = 6
    }

    constructor(t: AnchorMicPopup) {
        target = t
        kind = 7
    }

    constructor(t: AnchorRoomAttrPopup) {
        target = t
        kind = 8
    }

    constructor(t: AnchorSurfWheelPopup) {
        target = t
        kind = 9
    }

    constructor(t: CheckInPopup) {
        target = t
        kind = 10
    }

    constructor(t: GetRedPackPopup) {
        target = t
        kind = 11
    }

    constructor(t: MicSearchAnchorPopup) {
        target = t
        kind = 12
    }

    constructor(t: PackPreviewPopup) {
        target = t
        kind = 13
    }

    constructor(t: RealTimeLiveDataPopup) {
        target = t
        kind = 14
    }

    constructor(t: RedPackPopup) {
        target = t
        kind = 15
    }

    constructor(t: RoomActivityPopup) {
        target = t
        kind = 16
    }

    constructor(t: RoomPKRankPopup) {
        target = t
        kind = 17
    }

    constructor(t: ShopPreviewPopup) {
        target = t
        kind = 18
    }

    constructor(t: StickerSelectPopup) {
        target = t
        kind = 19
    }

    constructor(t: UserListPopup) {
        target = t
        kind = 20
    }

    /**
     * A new kind added later must not reuse 29 or any other value already taken, or two target
     * types would share a branch.
     */
    constructor(t: GameRoomFragment) {
        target = t
        kind = 29
    }

    constructor(t: FocusAnchorListFragment) {
        target = t
        kind = 21
    }

    constructor(t: MicManagerFragment) {
        target = t
        kind = 22
    }

    constructor(t: LiveListFragment) {
        target = t
        kind = 23
    }

    constructor(t: HomeFragment) {
        target = t
        kind = 24
    }

    constructor(t: RankingFragment) {
        target = t
        kind = 25
    }

    constructor(t: SearchActivity) {
        target = t
        kind = 26
    }

    constructor(t: WheelSurfView) {
        target = t
        kind = 27
    }

    /**
     * Any ImageView subclass lands here unless a more specific overload matches the argument's
     * static type.
     */
    constructor(t: ImageView) {
        target = t
        kind = 28
    }

    /**
     * There is no else branch. Every kind the constructors can set has a case, so each emission
     * runs exactly one case.
     */
    override fun onChanged(t: Any?) {
        when (kind) {
            0 -> StateLiveData.a(target as StateLayout, t as StateLiveData.State?)
            1 -> {
                val recyclerView = (target as RecyclerView)
                // The !! throws a NullPointerException on a null emission, whereas most other
                // branches accept null.
                val dataHolder = (t as ListDataHolder<*>?)!!
                val range = dataHolder.changeRange
                val action = dataHolder.changeAction
                when (action) {
                    // Only Change and Insert produce a notification. Example: start 10 and count 5
                    // with Insert tells the adapter that positions 10 to 14 are new. A null
                    // adapter makes the call a no-op.
                    ListDataChange.Change -> recyclerView.adapter?.notifyItemRangeChanged(range.start, range.count)
                    ListDataChange.Insert -> recyclerView.adapter?.notifyItemRangeInserted(range.start, range.count)
                    else -> {
                    }
                }
            }
            2 -> {
                val holder = target as ShortVideoPlayAdapter.VideoViewHolder
                // A null emission is the signal to show and reload the follow icon. A non-null
                // value leaves the holder untouched.
                if (t == null) {
                    holder.followImage.visible()
                    holder.followImage.load(R.drawable.ic_follow)
                }
            }
            3 -> {
                val adapter = target as ShortVideoPlayAdapter
                // Needs a non-null Boolean, or the cast throws. On true, the callback gets the
                // page that is current at delivery time. It is skipped if no callback is set.
                if (t as Boolean) adapter.reportCallback?.invoke(adapter.videoViewModel.currentPage)
            }
            4 -> {
                val svv = target as SuperShortVideoView
                // A new Gson instance is built on every delivery. The value arrives as a JSON
                // string and is parsed into FouceUser, and the null check below covers a parse
                // that yields nothing.
                val obj = GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create()
                val fouceUser = obj.fromJson<FouceUser?>(t as String, object : TypeToken<FouceUser>() {}.type)

                if (fouceUser != null) {
                    // Every entry with the matching user id gets the new follow flag, so a user
                    // who appears several times stays consistent across pages.
                    svv.mUrlList.forEachIndexed { index, model ->
                        if (model.userId == fouceUser.id) {
                            model.isFollow = fouceUser.isFollow
                            val surplusHelper = svv.mSnapHelper
                            val manager = svv.mLayoutManager

                            // Returning here skips only this entry's icon update when no view is
                            // snapped, so later list entries with the same user id still update.
                            val surplusView = surplusHelper.findSnapView(manager) ?: return@forEachIndexed
                            // The icon is looked up in whichever item view is currently snapped,
                            // not in the view for this index.
                            val ivAttention = surplusView.findViewById<View>(R.id.iv_attention) as ImageView
                            // isFollow is compared with true, so a null flag shows the follow icon
                            // just as false does.
                            if (model.isFollow == true) {
                                ivAttention.gone()
                            } else {
                                ivAttention.visible()
                                ivAttention.load(R.drawable.ic_follow)
                            }

                        }
                    }
                }
            }
            5 -> {
                val popup = target as AnchorAcceptMicPopup
                // Logs a debug tag, then dismisses with a completion argument built from the same
                // popup.
                LogUtils.log(LogUtils.D, "CloseAnchorPop")
                popup.dismissWith(b0_2(popup))
            }
            6 -> {
                val mPopup = target as AnchorGamePopup
                mPopup.dismiss()
            }
            7 -> {
                val mPopup = target as AnchorMicPopup
                mPopup.dismiss()
            }
            8 -> {
                val mPopup = target as AnchorRoomAttrPopup
                mPopup.dismiss()
            }
            9 -> {
                val mPopup = target as AnchorSurfWheelPopup
                mPopup.dismiss()
            }
            // The emitted reward may be null. Dismissal and the event below happen either way.
            10 -> {
                val mPopup = target as CheckInPopup
                val value = t as CheckInReward?

                mPopup.dismiss()
                // RefreshTask is posted on every delivery, before the reward is inspected, so
                // listeners refresh even when no reward arrived.
                LiveEventBus.get<Any>("RefreshTask").post("")

                if (value != null) {
                    // Runs 350 ms later on the popup's view, and only when the reward has a
                    // non-empty award label. The runnable receives both the popup and the reward.
                    if (!value.awardLabel.isNullOrEmpty()) {
                        mPopup.postDelayed(com.lxj.androidktx.qrcode.a_2(mPopup, value), 350L)
                    }
                }
            }
            // The nullable result is passed straight through; how null is shown is up to
            // showResult.
            11 -> (target as GetRedPackPopup).showResult(t as GetRedEntity?)
            12 -> MicSearchAnchorPopup.showSearchResult(target as MicSearchAnchorPopup, t as LiveInfo?)
            13 -> {
                val mPopup = target as PackPreviewPopup
                mPopup.dismiss()
            }
            14 -> RealTimeLiveDataPopup.bindData(target as RealTimeLiveDataPopup, t as RealtimeLiveData?)
            15 -> {
                val mPopup = target as RedPackPopup
                mPopup.dismiss()
            }
            // The list is cast unchecked, so its element type is not verified here.
            16 -> RoomActivityPopup.bindList(target as RoomActivityPopup, t as ArrayList<*>?)
            17 -> RoomPKRankPopup.bindTop10(target as RoomPKRankPopup, t as ArrayList<PKTop10>?)
            18 -> {
                val mPopup = target as ShopPreviewPopup
                mPopup.dismiss()
            }
            // Needs a non-null list, unlike the neighbouring branches, or the cast throws.
            19 -> (target as StickerSelectPopup).bindStickers(t as ArrayList<Sticker>)
            20 -> UserListPopup.updateTitle(target as UserListPopup, t as Int?)
            21 -> {
                val focusAnchorListFragment = target as FocusAnchorListFragment
                val ope = t as MicInfo?
                if (ope != null && focusAnchorListFragment.liveInfo != null) {
                    MicManager.updateMicStatus(MicStatus.InvitingMic) // 收到麦，进入上麦等待
                    MicWaitingCommonPopup.showPopup(focusAnchorListFragment.requireContext())
                }
            }
            22 -> {
                val mFragment = target as MicManagerFragment
                mFragment.loadMicList()
            }
            23 -> {
                val mFragment = target as LiveListFragment
                // Refreshes unless the logout LiveData holds exactly false. A null value, as
                // before anything is posted, also triggers a refresh.
                if (AppVM.logoutLiveData.value != false) {
                    mFragment.vm.refresh()
                }
            }
            24 -> {
                val mFragment = target as HomeFragment
                // The emitted Int is used directly as the pager page index. It must be non-null
                // and in range for the pager adapter.
                val index = t as Int
                val mBinding = mFragment.binding as FragmentHomeBinding
                mBinding.homePager.currentItem = index
            }
            25 -> {
                val mFragment = target as RankingFragment
                val rankInfo = t as RankInfo?
                rankInfo?.let {
                    val mBinding = mFragment.binding as FragmentSealRankingBinding
                    // Ranks 1 through 50 show as numbers. A rank of 0 or 51 shows "--" instead.
                    if (it.userNumber in 1L..50L) {
                        mBinding.tvNum1.text = it.userNumber.toString()
                    } else {
                        mBinding.tvNum1.text = "--"
                    }

                    // Tablets size the avatar with pt2Px and phones with dp2px, both from 38. The
                    // level badges below use 12 the same way.
                    mBinding.sealAvatar.setUp(
                            it.avatar,
                            it.userDecorationsVO?.avatarDecorateResourceUrl,
                            (if (DeviceUtils.isTablet()) AdaptScreenUtils.pt2Px(38f) else ConvertUtils.dp2px(38f)),
                            it.isGoodNumber,
                            it.isAgent
                    )
                    mBinding.tvName1.text = it.name
                    mBinding.ivSex1.setImageResource(it.getSexIcon())
                    // The anchor ranking scene shows anchor grade and dan; every other scene shows
                    // the user's own grade and dan.
                    if (mFragment.rankVm.rankScene == RankScene.AnchorRanking) {
                        mBinding.tvLevel1.applyLevel(
                                it.anchormanGrade,
                                it.anchormanDan,
                                (if (DeviceUtils.isTablet()) AdaptScreenUtils.pt2Px(12f) else ConvertUtils.dp2px(12f))
                        )
                    } else {
                        mBinding.tvLevel1.applyLevel(
                                it.userGrade,
                                it.userDan,
                                (if (DeviceUtils.isTablet()) AdaptScreenUtils.pt2Px(12f) else ConvertUtils.dp2px(12f))
                        )
                    }
                    mBinding.tvSeal1.text = it.empirical.formatCount()
                    mBinding.tvHideRank1.visible()
                    mBinding.ivSwitch1.visible()
                    // The switch icon reflects the cloaking flag of this rank entry.
                    mBinding.ivSwitch1.setImageResource(if (it.isCloaking) R.drawable.icon_live_reward_status_show else R.drawable.icon_live_reward_status_hide)
                    // The handler captures this fragment and this rank entry. A later emission
                    // installs a new listener bound to the newer entry.
                    val clickHandler = RankingFragment.RankClickHandler(mFragment, it)
                    mBinding.ivSwitch1.click { view -> clickHandler(view) }
                    // Slides the self card to zero vertical offset over 250 ms. This runs on every
                    // non-null emission, even if the card is already there.
                    mBinding.cvSelf.animate().translationY(0f).setDuration(250L).start()
                }
            }
            26 -> {
                val mActivity = target as SearchActivity
                val value = t as ArrayList<SimpleUser>?
                if (value.isNullOrEmpty()) {
                    mActivity.binding.llRecentView.gone()
                } else {
                    if (mActivity.binding.slSearch.editText.text.isNullOrEmpty()) {
                        mActivity.binding.llRecentView.visible()
                    } else {
                        mActivity.binding.llRecentView.gone()
                    }
                }
                // The list is re-bound on every emission. value!! needs a non-null list at this
                // point, and an empty list binds an empty recycler.
                mActivity.binding.rvRecentView.vertical()
                        .divider(Colors.BACKGROUND_COLOR)
                        .bindData(
                                value!!,
                                R.layout.item_user_list,
                                null,
                                SearchActivity.UserItemBinder(mActivity)
                        )
            }
            // The emitted value is ignored. The wheel is rebuilt from the shared LiveRoomInfo task
            // list on each delivery.
            27 -> (target as WheelSurfView).setConfig(
                    WheelSurfView.Config().apply {
                        // Labels come from selected tasks only, in list order. Example: tasks A
                        // selected, B not, C selected give the labels of A and C.
                        this.deses = LiveRoomInfo.SurfWheel.tasks.filter { it.isSelected }
                                .map { it.taskRemark }
                                .toTypedArray()
                    })
            28 -> {
                val target = target as ImageView
                // The emitted value is ignored, and the icon's selected state mirrors the global
                // game-mode flag.
                target.isSelected = LiveRoomInfo.isGameMode
            }
            29 -> {
                val mFragment = target as GameRoomFragment
                val bus = LiveEventBus.get<Any>("ChangeGameRatio")
                // The emitted value is a game id, and the first game with that id supplies its
                // screen ratio. If games is null, no id matches or the ratio is null, 1.420455 is
                // used instead.
                val ratio = mFragment.games?.firstOrNull { it.id == t as String }?.screenRatio?.toFloat()
                        ?: 1.420455f
                // The ratio goes out on the ChangeGameRatio channel for its subscribers. This
                // branch does not change the fragment directly.
                bus.post(ratio)
            }
        }
    }
}

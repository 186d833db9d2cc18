/*
 * Shows the end-of-stream screen for a viewer and offers up to two other rooms to join. When a
 * LiveInfo extra is present, initView fills in the anchor's avatar, name and follow button, and
 * initData requests end data for that room, whose recommended rooms fill the lcv1 and lcv2 cards.
 * Without the extra, the anchor views are hidden and the followed-rooms list fills the cards
 * instead. Both success paths clear firstLoad, start the countdown worker and start the card
 * progress. Following goes through userViewModel.focus, whose observed success marks the LiveInfo
 * as followed and swaps the icon.
 */
package com.fenvidex.liveapp.ui.live

import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.AdaptScreenUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.lxj.androidktx.base.AdaptActivity
import com.lxj.androidktx.core.click
import com.lxj.androidktx.core.getVM
import com.lxj.androidktx.core.gone
import com.lxj.androidktx.core.invisible
import com.lxj.androidktx.core.observeState
import com.lxj.androidktx.core.sizeDrawable
import com.lxj.androidktx.core.toJson
import com.lxj.androidktx.core.visible
import com.lxj.androidktx.util.CountDownWorker
import com.lxj.xpopup.impl.LoadingPopupView
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.databinding.ActivityUserLiveEndBinding
import com.fenvidex.liveapp.vm.LiveInfo
import app.live.ui3.ImageHelper
import com.lxj.xpopup.core.PopupInfo
import storage.AppStorage
import app.live.request.LiveViewModel
import app.live.request.FollowViewModel as UserViewModel

class UserLiveEndActivity : AdaptActivity<ActivityUserLiveEndBinding>() {
    val liveViewModel by lazy { getVM<LiveViewModel>() }
    private val userViewModel by lazy { getVM<UserViewModel>() }
    /**
     * Created on first use, when initData observes the follow state; its PopupInfo turns off
     * dismissal by outside touch and sets an animation duration of 200.
     */
    private val loadingDialog by lazy {
        val popupInfo = PopupInfo()
        popupInfo.animationDuration = 200
        popupInfo.isDismissOnTouchOutside = false
        val view = LoadingPopupView(this, 0)
        view.c = null
        if (view.a != null) {
            app.task.PopupPoster.postPopupTask(view)
        }
        view.popupInfo = popupInfo
        view
    }

    /**
     * Null when the intent has no liveInfo extra, which sends every branch below down the
     * followed-rooms path; an extra of another type makes the cast throw ClassCastException on
     * first access.
     */
    val liveInfo by lazy { intent.getSerializableExtra("liveInfo") as LiveInfo? }
    /**
     * Lazy, so it is built only when a load first succeeds; a RejoinLiveEndAction holding this
     * activity is passed as its action.
     */
    private val countDownWorker by lazy {
        CountDownWorker(
            this,
            5, 0, 0L, false, action = RejoinLiveEndAction(this)
        )
    }
    /**
     * Starts true and becomes false after either list loads; the retry handler reads it so that,
     * with a LiveInfo, a retry before any success asks for end data again, while a retry after a
     * success falls back to the followed-rooms list.
     */
    var firstLoad = true

    override fun isLightStatusBar() = false

    override fun initData() {
        // On follow success, marks the anchor as followed and swaps the follow icon; the !! on
        // liveInfo holds because focus is only called from the follow click, which initView sets
        // up only when liveInfo is non-null.
        loadingDialog.observeState(this, userViewModel.followState, null, {
            liveInfo!!.isAttention = true
            binding.ivFollow.setImageResource(2131624084)
        }, null, null, true)
        // Fills in the duration and the recommended cards from the end data. The countdown and
        // lcv1 progress start after the apply block, so they run even when the list is empty and
        // the cards are hidden, unlike the followed-rooms path, which starts them only for a
        // non-empty list.
        binding.sl.observeState(this, liveViewModel.liveEndData, onSuccess = {
            firstLoad = false
            val result = liveViewModel.liveEndData.value
            result?.apply {
                binding.tvDuration.text = liveTime
                // A null or empty list hides both the tip and the state layout that holds the
                // cards.
                if (recommendRoomVOList.isNullOrEmpty()) {
                    binding.tvTip.gone()
                    binding.sl.gone()
                } else {
                    binding.lcv1.bind(
                        level = recommendRoomVOList[0].anchormanGrade,
                        levelRank = recommendRoomVOList[0].anchormanDan,
                        name = recommendRoomVOList[0].anchormanName.toString(),
                        type = recommendRoomVOList[0].roomTypeCode,
                        count = recommendRoomVOList[0].getDisplayAudienceNum(),
                        cover = recommendRoomVOList[0].avatar.toString(),
                        showHotTips = recommendRoomVOList[0].isShowWheel(),
                        micType = recommendRoomVOList[0].roomTypeCode4Android,
                        layoutRoom = recommendRoomVOList[0].roomLayout,
                        showRedHot = recommendRoomVOList[0].isShowRed(),
                        gameIcon = recommendRoomVOList[0].gameIconBig,
                    )
                    // Inside apply, this is the end-data result, so the click handler gets the
                    // activity and the whole result, not just the first room.
                    binding.lcv1.click(action = OpenRecommendedRoomClick(this@UserLiveEndActivity, this))
                    // Example: with one recommended room, lcv1 shows it and lcv2 becomes invisible
                    // but keeps its space; with three, only the first two are shown.
                    if (recommendRoomVOList.size > 1) {
                        binding.lcv2.bind(
                            level = recommendRoomVOList[1].anchormanGrade,
                            levelRank = recommendRoomVOList[1].anchormanDan,
                            name = recommendRoomVOList[1].anchormanName.toString(),
                            type = recommendRoomVOList[1].roomTypeCode,
                            count = recommendRoomVOList[1].getDisplayAudienceNum(),
                            cover = recommendRoomVOList[1].avatar.toString(),
                            showHotTips = recommendRoomVOList[1].isShowWheel(),
                            micType = recommendRoomVOList[1].roomTypeCode4Android,
                            layoutRoom = recommendRoomVOList[1].roomLayout,
                            showRedHot = recommendRoomVOList[1].isShowRed(),
                            gameIcon = recommendRoomVOList[1].gameIconBig,
                        )
                        binding.lcv2.click(action = OpenRecommendedRoomSecondClick(this@UserLiveEndActivity, this))
                        binding.lcv2.startProgress(5)
                    } else {
                        binding.lcv2.invisible()
                    }
                }
            }
            countDownWorker.start()
            binding.lcv1.startProgress(5)
        })
        // Followed-rooms path: the card binding matches the one above, but the items come straight
        // from the list and each click handler receives the whole list.
        binding.sl.observeState(this, liveViewModel.attentionList, onSuccess = {
            val result = liveViewModel.attentionList.value
            firstLoad = false
            if (result.isNullOrEmpty()) {
                binding.tvTip.gone()
                binding.sl.gone()
            } else {
                binding.lcv1.bind(
                    level = result[0].anchormanGrade,
                    levelRank = result[0].anchormanDan,
                    name = result[0].anchormanName.toString(),
                    type = result[0].roomTypeCode,
                    count = result[0].getDisplayAudienceNum(),
                    cover = result[0].avatar.toString(),
                    micType = result[0].roomTypeCode4Android,
                    showHotTips = result[0].isShowWheel(),
                    layoutRoom = result[0].roomLayout,
                    showRedHot = result[0].isShowRed(),
                    gameIcon = result[0].gameIconBig
                )
                binding.lcv1.click(action = OpenLiveListClick(this@UserLiveEndActivity, result))
                if (result.size > 1) {
                    binding.lcv2.bind(
                        level = result[1].anchormanGrade,
                        levelRank = result[1].anchormanDan,
                        name = result[1].anchormanName.toString(),
                        type = result[1].roomTypeCode,
                        count = result[1].getDisplayAudienceNum(),
                        cover = result[1].avatar.toString(),
                        micType = result[1].roomTypeCode4Android,
                        layoutRoom = result[1].roomLayout,
                        showHotTips = result[1].isShowWheel(),
                        showRedHot = result[1].isShowRed(),
                        gameIcon = result[1].gameIconBig
                    )
                    binding.lcv2.click(action = OpenLiveListSecondClick(this@UserLiveEndActivity, result))
                    binding.lcv2.startProgress(5)
                } else {
                    binding.lcv2.invisible()
                }
                countDownWorker.start()
                binding.lcv1.startProgress(5)
            }
        })
        // Picks the first request: end data for the ended room when a LiveInfo exists, otherwise
        // the followed-rooms list.
        if (liveInfo != null) {
            liveViewModel.fetchLiveEndData(liveInfo!!.roomId)
        } else {
            liveViewModel.fetchAttentionList()
        }
    }

    override fun initView() {
        // Overwrites the stored PLAY_URL entry each time the view is initialised.
        AppStorage.put("PLAY_URL", "")
        binding.ivClose.click { finish() }
        // Configure the state layout; retry reloads whichever list failed
        binding.sl.config(null, null, null, null, null, null, null, null, null, null, null, true) {
            if (firstLoad && liveInfo != null) {
                liveViewModel.fetchLiveEndData(liveInfo!!.roomId)
            } else {
                liveViewModel.fetchAttentionList()
            }
        }
        LogUtils.e("liveInfo: ${liveInfo?.toJson()}")
        if (liveInfo != null) {
            liveInfo?.apply {
                // The avatar edge is 84 pt on tablets through AdaptScreenUtils and 84 dp
                // elsewhere; the name's sex-icon drawable below follows the same rule with 16 and
                // 12.
                binding.sealAvatar.setUp(
                    avatar, userDecorationsVO?.avatarDecorateResourceUrl,
                    if (DeviceUtils.isTablet()) AdaptScreenUtils.pt2Px(84f) else ConvertUtils.dp2px(84f),
                    anchormanGoodNumber, isAgent
                )
            }
            ImageHelper.load(
                binding.ivUserBg,
                liveInfo?.avatar ?: ""
            )
            binding.name.text = liveInfo!!.getAnchorName()
            binding.name.sizeDrawable(
                if (DeviceUtils.isTablet()) AdaptScreenUtils.pt2Px(16f) else ConvertUtils.dp2px(16f),
                if (DeviceUtils.isTablet()) AdaptScreenUtils.pt2Px(12f) else ConvertUtils.dp2px(12f), 0, 0, liveInfo!!.getSexIcon()
            )
            // isAttention is compared with true, so null counts as not followed.
            binding.ivFollow.setImageResource(if (liveInfo!!.isAttention == true) 2131624086 else R.mipmap.liveend_following)
            binding.ivFollow.click {
                // The click can only follow: tapping while already following does nothing, so this
                // screen offers no unfollow.
                if (liveInfo!!.isAttention != true) {
                    userViewModel.focus(liveInfo!!.anchormanId)
                }
            }
        } else {
            // Without a LiveInfo there is no anchor to show, so the anchor views are hidden and
            // the alternate end label appears.
            binding.tvDuration.gone()
            binding.name.gone()
            binding.ivFollow.gone()
            binding.tvLiveEnd.gone()
            binding.tvLiveEnd2.visible()
        }
    }

    override fun onResume() {
        super.onResume()
        // Hides the soft keyboard every time the screen comes back to the foreground.
        KeyboardUtils.hideSoftInput(this)
    }
}

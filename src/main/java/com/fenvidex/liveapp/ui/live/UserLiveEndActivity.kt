package com.fenvidex.liveapp.ui.live

import com.blankj.utilcode.util.c_2
import com.blankj.utilcode.util.i_2
import com.blankj.utilcode.util.j_2
import com.blankj.utilcode.util.t_2
import com.blankj.utilcode.util.w_2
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
import lc.d_2
import storage.AppStorage
import app.live.request.LiveViewModel
import app.live.request.FollowViewModel as UserViewModel

class UserLiveEndActivity : AdaptActivity<ActivityUserLiveEndBinding>() {
    private val liveViewModel by lazy { getVM<LiveViewModel>() }
    private val userViewModel by lazy { getVM<UserViewModel>() }
    private val loadingDialog by lazy {
        val popupInfo = d_2()
        popupInfo.x = 200
        popupInfo.b = false
        val view = LoadingPopupView(this, 0)
        view.c = null
        if (view.a != null) {
            app.task.PopupPoster.postPopupTask(view)
        }
        view.popupInfo = popupInfo
        view
    }

    /**
     * Null when the "liveInfo" extra is absent; that case loads the followed-anchors list instead
     * of this room's end data.
     */
    private val liveInfo by lazy { intent.getSerializableExtra("liveInfo") as LiveInfo? }
    private val countDownWorker by lazy {
        CountDownWorker(
            this,
            5, 0, 0L, false, action = RejoinLiveEndAction(this)
        )
    }
    /**
     * Stays true until either list loads once; after that, retry reloads the followed list, even
     * if this room's end data was loaded first.
     */
    private var firstLoad = true

    override fun isLightStatusBar() = false

    override fun initData() {
        loadingDialog.observeState(this, userViewModel.followState, null, {
            // Marking the anchor as followed here makes later taps on ivFollow skip the focus
            // call.
            liveInfo!!.isAttention = true
            binding.ivFollow.setImageResource(2131624084)
        }, null, null, true)
        // Only the first two recommended rooms are shown, in lcv1 and lcv2; any later entries are
        // ignored.
        binding.sl.observeState(this, liveViewModel.liveEndData, onSuccess = {
            firstLoad = false
            val result = liveViewModel.liveEndData.value
            result?.apply {
                binding.tvDuration.text = liveTime
                // A null or empty list hides the tip and the whole state layout, so no cards or
                // retry view remain.
                if (recommendRoomVOList.isNullOrEmpty()) {
                    binding.tvTip.gone()
                    binding.sl.gone()
                } else {
                    binding.lcv1.bind(
                        anchormanGrade = recommendRoomVOList[0].anchormanGrade,
                        anchormanDan = recommendRoomVOList[0].anchormanDan,
                        anchorName = recommendRoomVOList[0].anchormanName.toString(),
                        roomTypeCode = recommendRoomVOList[0].roomTypeCode,
                        audienceNumStr = recommendRoomVOList[0].displayAudienceNum,
                        imgUrl = recommendRoomVOList[0].avatar.toString(),
                        showWheel = recommendRoomVOList[0].isShowWheel,
                        gameType = recommendRoomVOList[0].roomTypeCode4Android,
                        roomLayout = recommendRoomVOList[0].roomLayout,
                        showRed = recommendRoomVOList[0].isShowRed,
                        gameIconBig = recommendRoomVOList[0].gameIconBig,
                    )
                    // The handler is given the whole result, not only the first room.
                    binding.lcv1.click(action = OpenRecommendedRoomClick(this@UserLiveEndActivity, this))
                    if (recommendRoomVOList.size > 1) {
                        binding.lcv2.bind(
                            anchormanGrade = recommendRoomVOList[1].anchormanGrade,
                            anchormanDan = recommendRoomVOList[1].anchormanDan,
                            anchorName = recommendRoomVOList[1].anchormanName.toString(),
                            roomTypeCode = recommendRoomVOList[1].roomTypeCode,
                            audienceNumStr = recommendRoomVOList[1].displayAudienceNum,
                            imgUrl = recommendRoomVOList[1].avatar.toString(),
                            showWheel = recommendRoomVOList[1].isShowWheel,
                            gameType = recommendRoomVOList[1].roomTypeCode4Android,
                            roomLayout = recommendRoomVOList[1].roomLayout,
                            showRed = recommendRoomVOList[1].isShowRed,
                            gameIconBig = recommendRoomVOList[1].gameIconBig,
                        )
                        binding.lcv2.click(action = OpenRecommendedRoomSecondClick(this@UserLiveEndActivity, this))
                        binding.lcv2.startProgress(5)
                    } else {
                        // Invisible rather than gone, so lcv1 keeps its place when there is only
                        // one room.
                        binding.lcv2.invisible()
                    }
                }
            }
            countDownWorker.start()
            binding.lcv1.startProgress(5)
        })
        // Same two-card layout as the end-data branch, filled from the followed anchors.
        binding.sl.observeState(this, liveViewModel.attentionList, onSuccess = {
            val result = liveViewModel.attentionList.value
            firstLoad = false
            if (result.isNullOrEmpty()) {
                binding.tvTip.gone()
                binding.sl.gone()
            } else {
                binding.lcv1.bind(
                    anchormanGrade = result[0].anchormanGrade,
                    anchormanDan = result[0].anchormanDan,
                    anchorName = result[0].anchormanName.toString(),
                    roomTypeCode = result[0].roomTypeCode,
                    audienceNumStr = result[0].displayAudienceNum,
                    imgUrl = result[0].avatar.toString(),
                    gameType = result[0].roomTypeCode4Android,
                    showWheel = result[0].isShowWheel,
                    roomLayout = result[0].roomLayout,
                    showRed = result[0].isShowRed,
                    gameIconBig = result[0].gameIconBig
                )
                binding.lcv1.click(action = OpenLiveListClick(this@UserLiveEndActivity, result))
                if (result.size > 1) {
                    binding.lcv2.bind(
                        anchormanGrade = result[1].anchormanGrade,
                        anchormanDan = result[1].anchormanDan,
                        anchorName = result[1].anchormanName.toString(),
                        roomTypeCode = result[1].roomTypeCode,
                        audienceNumStr = result[1].displayAudienceNum,
                        imgUrl = result[1].avatar.toString(),
                        gameType = result[1].roomTypeCode4Android,
                        roomLayout = result[1].roomLayout,
                        showWheel = result[1].isShowWheel,
                        showRed = result[1].isShowRed,
                        gameIconBig = result[1].gameIconBig
                    )
                    binding.lcv2.click(action = OpenLiveListSecondClick(this@UserLiveEndActivity, result))
                    binding.lcv2.startProgress(5)
                } else {
                    binding.lcv2.invisible()
                }
                // Unlike the end-data branch, the countdown and progress start only when this list
                // is non-empty.
                countDownWorker.start()
                binding.lcv1.startProgress(5)
            }
        })
        if (liveInfo != null) {
            // Only the first load branches on liveInfo; later retries follow the rule in initView.
            liveViewModel.fetchLiveEndData(liveInfo!!.roomId)
        } else {
            liveViewModel.fetchAttentionList()
        }
    }

    override fun initView() {
        // Clears any stored play URL when this screen opens.
        AppStorage.put("PLAY_URL", "")
        binding.ivClose.click { finish() }
        // Configure the state layout; retry reloads whichever list failed
        binding.sl.a(null, null, null, null, null, null, null, null, null, null, null, true) {
            // firstLoad is cleared on any success, so a retry fetches end data only if nothing has
            // loaded yet.
            if (firstLoad && liveInfo != null) {
                liveViewModel.fetchLiveEndData(liveInfo!!.roomId)
            } else {
                liveViewModel.fetchAttentionList()
            }
        }
        w_2.c("liveInfo: ${liveInfo?.toJson()}")
        if (liveInfo != null) {
            liveInfo?.apply {
                binding.sealAvatar.setUp(
                    avatar, userDecorationsVO?.avatarDecorateResourceUrl,
                    if (j_2.c()) i_2.b(84) else c_2.b(84),
                    anchormanGoodNumber, isAgent
                )
            }
            ImageHelper.load(
                binding.ivUserBg,
                liveInfo?.avatar ?: ""
            )
            binding.name.text = liveInfo!!.anchorName
            binding.name.sizeDrawable(
                if (j_2.c()) i_2.b(16) else c_2.b(16),
                if (j_2.c()) i_2.b(12) else c_2.b(12), 0, 0, liveInfo!!.sexIcon
            )
            // isAttention is nullable; null counts as not followed.
            binding.ivFollow.setImageResource(if (liveInfo!!.isAttention == true) 2131624086 else R.mipmap.liveend_following)
            binding.ivFollow.click {
                // Once followed, taps do nothing, because no unfollow is offered here.
                if (liveInfo!!.isAttention != true) {
                    userViewModel.focus(liveInfo!!.anchormanId)
                }
            }
        } else {
            // Without room data there is no anchor to show, so the anchor views are hidden and the
            // alternate end text is shown.
            binding.tvDuration.gone()
            binding.name.gone()
            binding.ivFollow.gone()
            binding.tvLiveEnd.gone()
            binding.tvLiveEnd2.visible()
        }
    }

    override fun onResume() {
        super.onResume()
        t_2.d(this)
    }
}

/*
 * Centered popup shown when leaving a live room, with leave, close and follow buttons and up to
 * two recommended-room cards. onCreate wires the buttons, registers observers on follow state and
 * on the live view model's attention list, and then requests that list. The static updateCards
 * turns the current attention list into cards. Every exit path dismisses the popup with an action
 * object that carries this popup and either a numeric code or the index of the chosen card.
 */
package com.fenvidex.liveapp.popup

import android.content.Context
import app.live.actions.LiveExitAction
import app.live.actions.LiveExitJumpAction
import app.live.actions.LiveExitObserver
import app.live.request.BlockedAnchors
import app.live.request.LiveViewModel
import app.live.request.FollowViewModel as UserViewModel
import com.lxj.androidktx.core.click
import com.lxj.androidktx.core.getVM
import com.lxj.androidktx.core.gone
import com.lxj.androidktx.core.invisible
import com.lxj.androidktx.core.visible
import com.lxj.xpopup.core.CenterPopupView
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.databinding.PopupLiveExitRecommendBinding
import com.fenvidex.liveapp.vm.LiveInfo

/**
 * 退出直播间弹窗，展示推荐直播间
 */
class LiveExitRecommendPopup(
    context: Context,
    var attention : Boolean,
    var anchorId : String,
    var action: (ExitAction,LiveInfo?) -> Unit) : CenterPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.popup_live_exit_recommend
    }
    companion object {
        const val DEFAULT_FLAG = 0

        /**
         * Cards come from liveVM.attentionList, not from listData. A null or empty list hides both
         * cards. A single entry shows the first card and makes the second invisible, so it keeps
         * its space. Two or more entries fill both cards, and further entries are ignored.
         */
        @JvmStatic
        fun updateCards(
            self: LiveExitRecommendPopup,
            listData: ArrayList<LiveInfo> ?
        ) {
            val list = self.liveVM.attentionList.value
            if (list.isNullOrEmpty()) {
                self.binding.lcv1.gone()
                self.binding.lcv2.gone()
            } else {
                self.binding.lcv1.apply {
                    bind(
                        list[0].anchormanGrade,
                        list[0].anchormanDan,
                        list[0].anchormanName.toString(),
                        list[0].roomTypeCode,
                        list[0].getDisplayAudienceNum(),
                        list[0].avatar.toString(),
                        isMini = true,
                        showHotTips = list[0].isShowWheel(),
                        showRedHot = list[0].isShowRed(),
                        micType = list[0].roomTypeCode4Android,
                        layoutRoom = list[0].roomLayout,
                        gameIcon = list[0].gameIconBig
                    )

                    self.binding.lcv1.visible()
                    // Tapping a card dismisses with a jump action that carries the whole list and
                    // the card's index: 0 here and 1 for the second card.
                    self.binding.lcv1.click { self.dismissWith(LiveExitJumpAction(self,list,0)) }
                }
                if (list.size > 1) {
                    self.binding.lcv2.apply {
                        bind(
                            list[1].anchormanGrade,
                            list[1].anchormanDan,
                            list[1].anchormanName.toString(),
                            list[1].roomTypeCode,
                            list[1].getDisplayAudienceNum(),
                            list[1].avatar.toString(),
                            isMini = true,
                            showHotTips = list[1].isShowWheel(),
                            micType = list[1].roomTypeCode4Android,
                            layoutRoom = list[1].roomLayout,
                            showRedHot = list[1].isShowRed(),
                            gameIcon = list[1].gameIconBig
                        )
                        self.binding.lcv2.visible()
                        self.binding.lcv2.click { self.dismissWith(LiveExitJumpAction(self,list,1)) }
                    }
                } else {
                    self.binding.lcv2.invisible()
                }
            }
        }
    }


    private val binding by lazy { PopupLiveExitRecommendBinding.bind(popupImplView) }
    val liveVM by lazy {
        getVM(
            LiveViewModel::class.java
        )
    }
    val userVM by lazy {
        getVM(
            UserViewModel::class.java
        )
    }

    override fun onCreate() {
        super.onCreate()
        // Leave adds the anchor to BlockedAnchors' pending set and dismisses with code 1. The
        // close icon dismisses with code 2 and does not add the anchor.
        binding.btnLeave.click {
            BlockedAnchors.addPendingAnchor(anchorId)
            dismissWith(LiveExitAction(this, 1))
        }
        binding.ivClose.click {
            dismissWith(LiveExitAction(this, 2))
        }
        // Follow does not dismiss. It sends the follow request for anchorId and adds the anchor to
        // the pending set.
        binding.btnFollow.click {
           userVM.focus(anchorId)
           BlockedAnchors.addPendingAnchor(anchorId)
        }

        // An anchor that is already followed gets no follow button.
        if (attention){
            binding.btnFollow.gone()
        }else{
            binding.btnFollow.visible()
        }
        // Both observers are registered before the fetch starts. Follow state uses DEFAULT_FLAG 0,
        // while the attention list observer uses flag 1 and is tied to slRecommend through
        // observeWithStateLayout.
        userVM.followState.observe(this, LiveExitObserver(this, DEFAULT_FLAG))
        liveVM.attentionList.observeWithStateLayout(
            this@LiveExitRecommendPopup,
            binding.slRecommend,
            LiveExitObserver(this, 1)
        )
        liveVM.fetchAttentionList()
    }
}

/*
 * Fills one live-room entry into a LiveCardView for the search screen's two-column recommendation
 * grid, as the bind function handed to bindData. Each bind passes the room fields to the card with
 * the level and audience badges turned off, sets a corner radius of 10 pt on tablets or 10 dp
 * elsewhere, and attaches an OpenLiveAction that holds this row's position.
 */
package com.fenvidex.liveapp.ui.home

import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.AdaptScreenUtils
import com.blankj.utilcode.util.DeviceUtils
import com.lxj.androidktx.core.click
import com.fenvidex.liveapp.vm.LiveInfo
import com.fenvidex.liveapp.widget.LiveCardView

import com.lxj.easyadapter.ViewHolder as AdapterViewHolder

/** 绑定直播卡片 */
class LiveCardBinder(private val activity: SearchActivity) : (AdapterViewHolder, LiveInfo, Int) -> Unit {

    /**
     * Search recommendations show the cards without the level and audience badges.
     */
    override fun invoke(view: AdapterViewHolder, item: LiveInfo, position: Int) {
        (view.itemView as LiveCardView).bind(
            item.anchormanGrade,
            item.anchormanDan,
            item.getAnchorName(),
            item.roomTypeCode,
            item.getDisplayAudienceNum(),
            item.avatar,
            showLevel = false,
            showCount = false,
            showHotTips = item.isShowWheel(),
            showRedHot = item.isShowRed(),
            micType = item.roomTypeCode4Android,
            layoutRoom = item.roomLayout,
            gameIcon = item.gameIconBig
        )
        (view.itemView as LiveCardView).setRadius((if (DeviceUtils.isTablet()) AdaptScreenUtils.pt2Px(10f) else ConvertUtils.dp2px(10f)).toFloat())
        // The action reads the recommendation list when tapped, so this position must still index
        // that same list when the user taps.
        view.itemView.click(action = OpenLiveAction(activity, position))

    }
}

package com.fenvidex.liveapp.ui.home

import com.blankj.utilcode.util.c_2
import com.blankj.utilcode.util.i_2
import com.blankj.utilcode.util.j_2
import com.lxj.androidktx.core.click
import com.fenvidex.liveapp.vm.LiveInfo
import com.fenvidex.liveapp.widget.LiveCardView

import app.adapter.AdapterViewHolder

/** 绑定直播卡片 */
class LiveCardBinder(private val activity: SearchActivity) : (AdapterViewHolder, LiveInfo, Int) -> Unit {

    /**
     * Search recommendations never show the card as the anchor's own room or as followed.
     */
    override fun invoke(view: AdapterViewHolder, item: LiveInfo, position: Int) {
        (view.itemView as LiveCardView).bind(
            item.anchormanGrade,
            item.anchormanDan,
            item.anchorName,
            item.roomTypeCode,
            item.displayAudienceNum,
            item.avatar,
            isAnchor = false,
            isFollow = false,
            isShowWheel = item.isShowWheel,
            isShowDrawReward = item.isShowRed,
            roomTypeCode4Android = item.roomTypeCode4Android,
            roomLayout = item.roomLayout,
            gameIconBig = item.gameIconBig
        )
        (view.itemView as LiveCardView).setRadius(if (j_2.c()) i_2.b(10) else c_2.b(10))
        // The position indexes rankingList, so cards must stay in the same order as that list.
        view.itemView.click(action = OpenLiveAction(activity, position))

    }
}

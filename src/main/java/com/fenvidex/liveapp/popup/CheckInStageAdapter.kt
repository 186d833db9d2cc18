/*
 * Binds one stage's reward list onto a page whose FlexboxLayout children are all CheckInItemViews,
 * pairing each child with the reward at the same index.
 */
package com.fenvidex.liveapp.popup

import androidx.core.view.children
import com.google.android.flexbox.FlexboxLayout
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.vm.CheckInStage
import com.fenvidex.liveapp.widget.CheckInItemView

class CheckInStageAdapter(
    list: ArrayList<CheckInStage>,
    private val popup: CheckInPopup
) : com.lxj.easyadapter.EasyAdapter<CheckInStage>(list, R.layout.item_checkin_frame) {

    override fun bind(holder: com.lxj.easyadapter.ViewHolder, item: CheckInStage, position: Int) {
        val itemView = holder.itemView as FlexboxLayout
        itemView.children.forEachIndexed { index, view ->
            view as CheckInItemView
            // The list must hold at least as many rewards as the layout has children. Only the
            // seventh child, index 6, gets true for that flag, and the tint comes from the popup's
            // stage at bind time, not from this page's position.
            val reward = item.userSigninList[index]
            view.bind(
                reward.signinDayLabel ?: "",
                reward.awardImg ?: "",
                reward.awardLabel ?: "",
                reward.awardFontColor ?: "#666666",
                reward.signinStatus == 2,
                popup.colors[popup.stage],
                index == 6,
                reward.signinStatus == 1
            )
        }
    }

}

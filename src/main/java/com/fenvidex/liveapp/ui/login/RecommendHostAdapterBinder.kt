/*
 * Binds one recommended-host row: the avatar, the name, and a check icon that shows whether the
 * host's id is in the activity's selectedIds. Tapping the avatar toggles that id in selectedIds,
 * redraws the list and refreshes the follow button. The selection state is held by the activity,
 * not by the row.
 */
package com.fenvidex.liveapp.ui.login

import android.widget.ImageView
import android.widget.TextView
import com.lxj.androidktx.core.click
import com.lxj.androidktx.core.load
import com.lxj.easyadapter.ViewHolder
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.vm.User

class RecommendHostAdapterBinder(private val activity: RecommendHostActivity) :
    (ViewHolder, User, Int) -> Unit {

    override fun invoke(viewHolder: ViewHolder, data: User, position: Int) {
        viewHolder.getView<ImageView>(R.id.iv_avatar).load(data.avatar, R.drawable.def_female, 0, true)
        viewHolder.getView<TextView>(R.id.tv_name).text = data.name
        viewHolder.getView<ImageView>(R.id.iv_checked).setImageResource(
            if (activity.selectedIds.contains(data.id)) R.drawable.ic_recommend_host_check_selected
            else R.drawable.ic_recommend_host_check_unselect
        )
        viewHolder.getView<ImageView>(R.id.iv_avatar).click(300) {
            if (activity.selectedIds.contains(data.id)) {
                activity.selectedIds.remove(data.id)
            } else {
                activity.selectedIds.add(data.id.orEmpty())
            }
            // This rebinds every row, so each check icon is redrawn from the updated selectedIds.
            activity.binding.rvList.adapter?.notifyDataSetChanged()
            activity.updateFollowButton()
        }
    }
}

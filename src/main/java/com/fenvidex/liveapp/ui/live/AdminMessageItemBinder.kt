/*
 * Binds one admin message row, which is a plain TextView: it shows the message text with a 20dp
 * check or uncheck icon on its left, chosen by whether this row's position equals the activity's
 * selectedIndex.
 */
package com.fenvidex.liveapp.ui.live

import android.widget.TextView
import com.blankj.utilcode.util.ConvertUtils
import com.lxj.androidktx.core.click
import com.lxj.androidktx.core.drawable
import com.lxj.androidktx.core.size
import com.lxj.easyadapter.ViewHolder
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.vm.CommonMessage

class AdminMessageItemBinder(val activity: AdminMessageActivity) : (ViewHolder, CommonMessage, Int) -> Unit {
    override fun invoke(holder: ViewHolder, data: CommonMessage, position: Int) {
        (holder.itemView as TextView).run {
            text = data.message
            setCompoundDrawables(
                drawable(
                    if (activity.selectedIndex == position) R.mipmap.icon_admin_msg_check
                    else R.mipmap.icon_admin_msg_uncheck
                ).size(ConvertUtils.dp2px(20f)), null, null, null
            )
            click {
                // Selection is stored before AdminMessageClickListener runs, so the listener
                // already sees the new index; the full notifyDataSetChanged then redraws every
                // row, which clears the previous row's check icon.
                activity.selectedIndex = position
                AdminMessageClickListener(activity, position, data).invoke(this)
                activity.childBinding.rvMsgs.adapter?.notifyDataSetChanged()
            }
        }
    }
}

/*
 * Records the tapped message's position in the activity, redraws the message list, and shows the
 * edit area only for custom messages.
 */
package com.fenvidex.liveapp.ui.live

import android.view.View
import com.lxj.androidktx.core.invisible
import com.lxj.androidktx.core.visible
import com.fenvidex.liveapp.vm.CommonMessage

class AdminMessageClickListener(
    val activity: AdminMessageActivity,
    val index: Int,
    val message: CommonMessage
) : (View) -> Unit {
    override fun invoke(view: View) {
        activity.selectedIndex = index
        // Refreshes the whole list so the previously selected row also redraws.
        activity.childBinding.rvMsgs.adapter?.notifyDataSetChanged()
        if (message.isCustomMsg())
            activity.childBinding.editLayout.visible()
        else
            activity.childBinding.editLayout.invisible()
    }

}

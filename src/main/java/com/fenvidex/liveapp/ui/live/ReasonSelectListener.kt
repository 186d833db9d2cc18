/*
 * Click handler for one report reason row: it stores the row as the activity's selection, redraws
 * the list, and shows the remark input only when the reason is the other reason.
 */
package com.fenvidex.liveapp.ui.live

import android.view.View
import com.blankj.utilcode.util.KeyboardUtils
import com.lxj.androidktx.core.invisible
import com.lxj.androidktx.core.visible
import com.fenvidex.liveapp.vm.ReportReason

class ReasonSelectListener(
    val activity: SelectReasonsActivity,
    val position: Int,
    val reason: ReportReason
): (View) -> Unit {
    override fun invoke(view: View) {
        activity.selectedIndex = position
        activity.childBinding.rlReasons?.adapter?.notifyDataSetChanged()
        if(reason.isOther()){
            activity.childBinding.editLayout.visible()
        }else{
            // The keyboard is hidden before the field disappears, and invisible keeps the field's
            // space in the layout.
            KeyboardUtils.hideSoftInput(activity.childBinding.editLayout)
            activity.childBinding.editLayout.invisible()
        }
    }
}

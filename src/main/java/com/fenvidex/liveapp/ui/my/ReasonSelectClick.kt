/*
 * Stores the tapped reason's index as the activity's selection and redraws the whole reasons list
 * to match.
 */
package com.fenvidex.liveapp.ui.my

import android.view.View

class ReasonSelectClick(private val activity: DeleteAccountActivity, private val reasonIndex:Int) :(View)->Unit{
    override fun invoke(p1: View) {
        activity.selectedIndex = reasonIndex
        activity.childBinding.rvReasons?.adapter?.notifyDataSetChanged()
    }
}

/*
 * Click handler that calls the search screen's searchResultVM.focus with the user's id, skipping
 * users whose isAttention is already true.
 */
package com.fenvidex.liveapp.ui.home

import android.view.View
import com.fenvidex.liveapp.vm.SimpleUser

class FollowClickAction(private val user: SimpleUser,private val activity: SearchActivity):(View)->Unit {
    override fun invoke(it: View) {
        if (!user.isAttention) {
            activity.searchResultVM.focus(user.id)
        }
    }
}

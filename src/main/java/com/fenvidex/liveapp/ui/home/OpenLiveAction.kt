/*
 * Opens the live room screen for a tapped recommendation card, passing the current recommendation
 * list and the card's index in it.
 */
package com.fenvidex.liveapp.ui.home

import android.view.View

import com.fenvidex.liveapp.ui.live.LiveActivity

/** 进入直播间 */
class OpenLiveAction(private val activity: SearchActivity, private val position: Int) : (View) -> Unit {
    override fun invoke(p1: View) {
        LiveActivity.start(activity, false, activity.maybeLikeVM.rankingList.value, position = position)
    }
}

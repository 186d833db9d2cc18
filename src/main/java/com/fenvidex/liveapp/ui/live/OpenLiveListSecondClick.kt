/*
 * Opens LiveActivity on the given list with arguments false, 0, 1, then finishes the
 * UserLiveEndActivity.
 */
package com.fenvidex.liveapp.ui.live

import android.view.View
import com.fenvidex.liveapp.vm.LiveInfo

class OpenLiveListSecondClick(
    val activity: UserLiveEndActivity,
    val liveList: ArrayList<LiveInfo>
) : (View) -> Unit {
    override fun invoke(view: View) {
        LiveActivity.start(activity, false, liveList, 0, 1)
        activity.finish()
    }
}

/*
 * Opens LiveActivity on endData.recommendRoomVOList with arguments false, 0, 1, then finishes the
 * UserLiveEndActivity.
 */
package com.fenvidex.liveapp.ui.live

import android.view.View
import com.fenvidex.liveapp.vm.LiveEndData

class OpenRecommendedRoomSecondClick(
    val activity: UserLiveEndActivity, val endData: LiveEndData
) : (View) -> Unit {
    override fun invoke(view: View) {
        LiveActivity.start(
            activity, false, endData.recommendRoomVOList, 0, 1
        )
        activity.finish()
    }
}

/*
 * Opens LiveActivity from a list cell, passing false, the current listVm items (null when listData
 * has no value), listVm.pageIndex and the tapped position.
 */
package app.livelist

import android.view.View
import com.fenvidex.liveapp.ui.live.LiveActivity

class OpenLiveRoomAction(private val fragment: LiveListFragment3, private val position: Int) : Function1<View, Unit> {
    override fun invoke(it: View) {
        LiveActivity.start(
            fragment.requireContext(),
            false,
            fragment.listVm.listData.value?.items,
            fragment.listVm.pageIndex,
            position
        )
    }
}

/*
 * On click, opens UserDetailActivity for the ranked user's id, using the host fragment's context.
 */
package app.livelist

import android.view.View
import com.fenvidex.liveapp.ui.my.UserDetailActivity
import com.fenvidex.liveapp.vm.RankInfo

class RankUserClickListener(
    private val host: RankingFragment,
    private val rankInfo: RankInfo
) : (View) -> Unit {
    override fun invoke(it: View) {
        UserDetailActivity.start(host.requireContext(), rankInfo.id)
    }
}

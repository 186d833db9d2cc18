/*
 * Opens UserDetailActivity for the tapped ranking entry, identified by info.id, using the
 * fragment's context.
 */
package app.livelist

import android.view.View
import com.fenvidex.liveapp.ui.my.UserDetailActivity
import com.fenvidex.liveapp.vm.RankInfo

class OpenUserDetailAction(private val fragment: RankingFragment, private val info: RankInfo) : Function1<View, Unit> {
    override fun invoke(it: View) {
        UserDetailActivity.start(fragment.requireContext(), info.id)
    }
}

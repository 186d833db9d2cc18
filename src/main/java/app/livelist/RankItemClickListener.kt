/*
 * Click handler that follows a ranked user from a ranking row. If rankInfo is not yet followed, it
 * first watches tabVm.followState through the given StateLayout and then calls focus with the
 * user's id. Success and error both reload the ranking and clear the follow state. Entries already
 * followed ignore the click.
 */
package app.livelist

import android.view.View
import com.lxj.androidktx.core.observeState
import com.lxj.statelayout.StateLayout
import com.fenvidex.liveapp.vm.RankInfo

class RankItemClickListener(
    private val rankInfo: RankInfo,
    private val stateLayout: StateLayout,
    private val host: RankingFragment
) : (View) -> Unit {
    override fun invoke(it: View) {
        if (!rankInfo.isAttention) {
            // The observer is attached before focus is called, so the result of that call is not
            // missed.
            stateLayout.observeState(
                host,
                host.tabVm.followState,
                onSuccess = {
                    host.rankVm.loadRanking()
                    host.tabVm.followState.clearState(host)
                },
                onError = {
                    host.rankVm.loadRanking()
                    host.tabVm.followState.clearState(host)
                }
            )
            host.tabVm.focus(rankInfo.id)
        }
    }
}

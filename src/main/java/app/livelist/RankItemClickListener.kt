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
            stateLayout.observeState(
                host,
                host.getTabVm().followState,
                onSuccess = {
                    host.getRankVm().refresh()
                    host.getTabVm().followState.clearState(host)
                },
                onError = {
                    host.getRankVm().refresh()
                    host.getTabVm().followState.clearState(host)
                }
            )
            host.getTabVm().follow(rankInfo.id)
        }
    }
}

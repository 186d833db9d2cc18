package app.livelist

import android.view.View
import com.lxj.androidktx.core.observeState
import com.lxj.statelayout.StateLayout
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.vm.RankInfo

class FollowClickAction(
        private val info: RankInfo,
        private val layout: StateLayout,
        private val fragment: RankListFragment
) : (View) -> Unit {


    override fun invoke(view: View) {
        // Already-followed entries ignore the click.
        if (info.isAttention) return
        // The observer is registered before focus is called so its result is caught. Both outcomes
        // reload and clear the state.
        // A new action is made on every bind, so the layout's tag marks it as observed once.
        if (layout.getTag(R.id.stateLayout) == null) {
            layout.setTag(R.id.stateLayout, true)
            layout.observeState(fragment, fragment.liveVm.followState, success = {
                fragment.rankVm.loadRanking()

                fragment.liveVm.followState.clearState(fragment)
            }, error = {
                fragment.rankVm.loadRanking()
                fragment.liveVm.followState.clearState(fragment)
            })
        }
        fragment.liveVm.focus( info.id)
    }

}

package app.livelist

import android.view.View
import com.lxj.androidktx.core.observeState
import com.lxj.statelayout.StateLayout
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.vm.RankInfo

class ObserveAttentionAction(private val info: RankInfo, private val layout: StateLayout, private val fragment: RankingFragment) : Function1<View, Unit> {
    override fun invoke(it: View) {
        // Tapping an entry that is already followed does nothing; no unfollow is offered here.
        if (!info.isAttention) {
            // Observation starts before follow() so the layout sees this request's state changes.
            // A new action is made on every tap, so the layout's tag marks it as observed once.
            if (layout.getTag(R.id.stateLayoutAttention) == null) {
                layout.setTag(R.id.stateLayoutAttention, true)
                layout.observeState(
                    fragment,
                    fragment.tabVm.followState,
                    retryOnEmpty = RetryOnEmptyAction(fragment),
                    retryOnError = RetryOnErrorAction(fragment)
                )
            }
            fragment.tabVm.focus(info.id)
        }
    }
}

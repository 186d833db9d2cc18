package app.livelist

import kotlin.jvm.functions.Function0

class RetryOnEmptyAction(private val fragment: RankingFragment) : Function0<Unit> {
    /**
     * Reloads the ranking and clears this fragment's follow state.
     */
    override fun invoke() {
        fragment.rankVm.reload()
        fragment.tabVm.followState.clearState(fragment)
    }
}

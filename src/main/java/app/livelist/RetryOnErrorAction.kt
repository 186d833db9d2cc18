/*
 * Retry for the error state, doing the same as the empty retry: reload the ranking, then clear
 * followState.
 */
package app.livelist


class RetryOnErrorAction(private val fragment: RankingFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.rankVm.loadRanking()
        fragment.tabVm.followState.clearState(fragment)
    }
}

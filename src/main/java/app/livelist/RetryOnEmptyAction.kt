/*
 * Retry for the empty state: reloads the ranking, then clears followState for this fragment.
 */
package app.livelist


class RetryOnEmptyAction(private val fragment: RankingFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.rankVm.loadRanking()
        fragment.tabVm.followState.clearState(fragment)
    }
}

/*
 * Splits fragment.rankVm.rankList into a three-slot podium and a remaining list. The podium goes
 * to rvTops through RankTopItemBinder. Entries after the third go to recyclerView through
 * RankUserBinder, and when there are none slList shows its empty state.
 */
package app.livelist

import com.lxj.androidktx.core.bindData
import com.lxj.androidktx.core.vertical
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.databinding.FragmentSealRankingBinding
import com.fenvidex.liveapp.vm.RankInfo

class LoadRankingAction(
    private val fragment: RankingFragment,
    private val showTopPadding: Boolean,
    private val darkMode: Boolean,
    private val showId: Boolean,
) : Function0<Unit> {
    override fun invoke() {
        // rankList must hold at least one entry, because rankData[0] throws
        // IndexOutOfBoundsException on an empty list. The cast also fails if the value is not a
        // non-null ArrayList.
        val rankData = fragment.rankVm.rankList.value as ArrayList<RankInfo>
        // Podium order: second place, first place, third place; empty slots stay as blank entries
        val topItems = arrayListOf(RankInfo(), rankData[0], RankInfo()).also { realList ->
            if (rankData.size > 1) {
                realList[0] = rankData[1]
            }
            if (rankData.size > 2) {
                realList[2] = rankData[2]
            }
        }
        (fragment.binding as FragmentSealRankingBinding).rvTops
            .vertical(3)
            .bindData(
                topItems,
                R.layout.item_seal_rank_top,
                bindFn = RankTopItemBinder(showTopPadding, fragment, darkMode, showId)
            )


        val itemCount = (fragment.rankVm.rankList.value as ArrayList<RankInfo>).size
        // Example: 10 entries give takeLast(7), which are ranks 4 to 10; RankUserBinder numbers
        // them from position + 4.
        if (itemCount > 3) {
            (fragment.binding as FragmentSealRankingBinding).recyclerView
                .vertical()
                .bindData(
                    (fragment.rankVm.rankList.value as List<RankInfo>).takeLast(itemCount - 3),
                    R.layout.item_seal_rank_user,
                    bindFn = RankUserBinder(fragment)
                )
        } else {
            (fragment.binding as FragmentSealRankingBinding).slList.showEmpty()
        }
    }
}

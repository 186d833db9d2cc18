/*
 * Binds the family member ranking once members are loaded. The top three go into a three-column
 * grid, and the rest go into a vertical list; the empty view is shown when nobody ranks past
 * third. familyMembers must hold at least one entry, since value[0] is read unconditionally.
 */
package app.livelist

import com.lxj.androidktx.core.bindData
import com.lxj.androidktx.core.vertical
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.vm.FamilyVM

class RankingDataLoader(
    private val owner: RankingFragment,
    private val withTop: Boolean,
    private val withRest: Boolean,
) : () -> Unit {
    override fun invoke() {
        val value = owner.rankVm.familyMembers.value!!
        // The grid shows second place on the left, first in the middle and third on the right. A
        // missing second or third place stays as an empty FamilyMemberEntity.
        val temp =
            arrayListOf(
                FamilyVM.FamilyMemberEntity(),
                value[0],
                FamilyVM.FamilyMemberEntity(),
            )
        if (value.size > 1) {
            temp[0] = value[1]
        }
        if (value.size > 2) {
            temp[2] = value[2]
        }
        // 前三名
        owner.binding.rvTops
            .vertical(3)
            .bindData(temp, R.layout.layout_item_family_member_top, null, FamilyMemberBinder(withTop, owner, withRest), null)
        // 从第四名起
        val size = value.size
        if (size > 3) {
            // takeLast(size - 3) keeps every member from index 3 onward; with 5 members, that is
            // the fourth and fifth.
            val listData = value.takeLast(size - 3)
            owner.binding.recyclerView
                .vertical()
                .bindData(listData, R.layout.layout_item_family_member_first, null, FamilyMemberBinder2(owner), null)
        } else {
            owner.binding.slList.showEmpty()
        }
    }
}

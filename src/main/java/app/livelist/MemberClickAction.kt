/*
 * Opens the user detail screen for the family member this action holds.
 */
package app.livelist

import android.view.View
import com.fenvidex.liveapp.ui.my.UserDetailActivity
import com.fenvidex.liveapp.vm.FamilyVM

/**
 * 成员点击跳转用户信息页
 */
class MemberClickAction(private val fragment: RankingFragment, private val member: FamilyVM.FamilyMemberEntity) : (View) -> Unit {

    override fun invoke(view: View) {
        val context = fragment.requireContext()
        // requireContext throws if the fragment is detached.
        UserDetailActivity.start(context, member.userId)
    }
}

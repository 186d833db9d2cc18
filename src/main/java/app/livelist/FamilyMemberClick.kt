/*
 * Click handler that opens the user detail screen for one family member, using the fragment's
 * context at click time.
 */
package app.livelist

import android.view.View
import com.fenvidex.liveapp.ui.my.UserDetailActivity
import com.fenvidex.liveapp.vm.FamilyVM

class FamilyMemberClick(
    private val fragment: RankingFragment,
    private val familyMemberEntity: FamilyVM.FamilyMemberEntity
) : (View) -> Unit {
    override fun invoke(view: View) {
        UserDetailActivity.start(fragment.requireContext(), familyMemberEntity.userId)
    }
}

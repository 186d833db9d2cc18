/*
 * Click listener for a member row that opens the user detail screen for the entity's id, with the
 * agency member activity as context.
 */
package com.fenvidex.liveapp.ui.family

import android.view.View
import com.fenvidex.liveapp.ui.my.UserDetailActivity
import com.fenvidex.liveapp.vm.FamilyVM

class FamilyMemberClickHandler(
    private val activity: FamilyAgencyMemberActivity,
    private val entity: FamilyVM.FamilyMemberEntity
) : Function1<View, Unit> {

    override fun invoke(view: View) {
        UserDetailActivity.start(activity, entity.id)
    }

}

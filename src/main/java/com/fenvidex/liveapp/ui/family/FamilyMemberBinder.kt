/*
 * Binds one family member row in an easyadapter list: the member's avatar is loaded as a
 * centre-cropped circle, and the status icon comes from the activity's view model for the first
 * three positions only.
 */
package com.fenvidex.liveapp.ui.family

import com.lxj.easyadapter.ViewHolder as AdapterViewHolder
import android.widget.ImageView
import com.lxj.androidktx.core.load
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.vm.FamilyVM

class FamilyMemberBinder(private val activity: FamilyActivity) :
    Function3<AdapterViewHolder, FamilyVM.FamilyMemberEntity, Int, Unit> {

    override fun invoke(
        holder: AdapterViewHolder,
        entity: FamilyVM.FamilyMemberEntity,
        position: Int
    ) {
        holder.findView<ImageView>(R.id.iv_avatar).load(
            entity.avatar,
            2131624072,
            isCircle = true,
            isCenterCrop = true
        )
        holder.findView<ImageView>(R.id.iv_status).setImageResource(
            when(position) {
                // Rows 0 to 2 ask the view model for an icon keyed by their position, and every
                // later row passes resource id 0.
                0, 1, 2 -> activity.viewModel.getStatusIcon(position)
                else -> 0
            }
        )
    }
}

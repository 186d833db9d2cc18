/*
 * Makes the tapped group the only selected one. It stores the group's id ("" when null) in
 * fragment.groupId and refreshes all rows with a "refresh" payload.
 */
package app.liveroom

import android.view.View
import com.fenvidex.liveapp.vm.RedEntity
import com.fenvidex.liveapp.vm.RedEnvelopeGiftGroupVO

internal class RedGroupClickAction(
    private val entity: RedEntity,
    private val group: RedEnvelopeGiftGroupVO,
    private val fragment: SendRedBackFragment
) : (View) -> Unit {
    override fun invoke(v: View) {
        // Flags are cleared before this group is set, so at most one stays selected.
        entity.redEnvelopeGiftGroupVOList.forEach {
            it.isSelected = false
        }
        group.isSelected = true
        fragment.groupId = group.id ?: ""
        fragment.binding.recyclerView.adapter?.notifyItemRangeChanged(
            0,
            entity.redEnvelopeGiftGroupVOList.size,
            "refresh"
        )
    }
}

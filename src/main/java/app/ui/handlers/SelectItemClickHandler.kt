/*
 * Click action for a backpack card. It clears isSelected on every adapter item, which must all be
 * BackpackDetailEntity or the cast throws. It then marks the clicked entity, stamps it with the
 * fragment's index and posts it on the "BackpackSelect" LiveEventBus channel.
 */
package app.ui.handlers

import android.view.View
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.easyadapter.EasyAdapter
import com.fenvidex.liveapp.vm.BackpackDetailEntity

class SelectItemClickHandler(
    private val fragment: PackContentFragment,
    private val entity: BackpackDetailEntity
) : (View) -> Unit {
    override fun invoke(it: View) {
        (fragment.binding.refresh.recyclerView.adapter as EasyAdapter<*>).data.forEach {
            (it as BackpackDetailEntity).isSelected = false
        }
        entity.isSelected = true
        entity.index = fragment.index
        LiveEventBus.get<BackpackDetailEntity>("BackpackSelect").post(entity)
        // The "refresh" payload makes every item rebind through the payload branch, so only the
        // stroke highlights are redrawn.
        fragment.binding.refresh.recyclerView.adapter?.notifyItemRangeChanged(
            0,
            fragment.binding.refresh.recyclerView.adapter?.itemCount ?: 0,
            "refresh"
        )
    }

}

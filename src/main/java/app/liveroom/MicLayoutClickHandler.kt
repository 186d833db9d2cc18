/*
 * Single-selection click for one mic layout in a RecyclerView: it clears the selection on every
 * item, marks the clicked layout and copies its status into AnchorFragment.micStatus.
 */
package app.liveroom

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.lxj.easyadapter.EasyAdapter
import com.fenvidex.liveapp.vm.MicMultiLayout

class MicLayoutClickHandler(private val recyclerView: RecyclerView, private val layout: MicMultiLayout, private val f: AnchorFragment) : (View) -> Unit {
    override fun invoke(it: View) {
        // Expects the adapter to be an EasyAdapter of MicMultiLayout; any other adapter, or none
        // at all, makes this cast throw.
        val adapter = recyclerView.adapter as EasyAdapter<MicMultiLayout>
        adapter.data.forEach {
            it.isSelected = false
        }
        layout.isSelected = true
        f.micStatus = layout.status
        // Redraws every item with the "refresh" payload, so bound views can update their selection
        // without a full rebind.
        recyclerView.adapter?.notifyItemRangeChanged(
            0, (recyclerView.adapter?.itemCount) ?: 0, "refresh"
        )
    }
}

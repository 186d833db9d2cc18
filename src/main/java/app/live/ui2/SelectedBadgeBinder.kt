/*
 * Partial rebind for room background tiles that only updates the selected mark; when the payload
 * list is empty it does nothing, so a plain rebind leaves the tile unchanged here.
 */
package app.live.ui2

import android.view.View
import android.widget.ImageView
import com.lxj.easyadapter.ViewHolder as AdapterViewHolder
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.vm.RoomBackItem

// 带 payload 的局部刷新：只更新选中标记
internal object SelectedBadgeBinder : Function4<AdapterViewHolder, RoomBackItem, Int, List<Any>, Unit> {
    override fun invoke(holder: AdapterViewHolder, item: RoomBackItem, position: Int, payloads: List<Any>) {
        if (payloads.isNotEmpty()) {
            holder.findView<ImageView>(R.id.ivSelect).visibility = if (item.isSelected) View.VISIBLE else View.GONE
        }
    }
}

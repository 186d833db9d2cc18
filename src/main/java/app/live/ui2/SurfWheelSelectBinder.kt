/*
 * Mirrors an item's isSelected onto the ivSelected view's selected state, ignoring position and
 * payloads.
 */
package app.live.ui2

import android.widget.ImageView
import com.lxj.easyadapter.ViewHolder
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.vm.WheelTaskEntity

object SurfWheelSelectBinder : (ViewHolder, WheelTaskEntity, Int, List<Any?>) -> Unit {
    override fun invoke(holder: ViewHolder, item: WheelTaskEntity, pos: Int, payloads: List<Any?>) {
        holder.getView<ImageView>(R.id.ivSelected).isSelected = item.isSelected
    }
}

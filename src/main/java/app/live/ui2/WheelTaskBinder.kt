/*
 * Binds a wheel task row: the remark as its title (empty when null), the check mark's selected
 * state from the entity, and a click listener that toggles that task.
 */
package app.live.ui2

import android.widget.ImageView
import com.lxj.androidktx.core.click
import com.lxj.easyadapter.ViewHolder
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.vm.WheelTaskEntity

class WheelTaskBinder(
    private val page: SurfTaskFragment,
) : Function3<ViewHolder, WheelTaskEntity, Int, Unit> {
  override fun invoke(holder: ViewHolder, item: WheelTaskEntity, position: Int) {
    holder.setText(R.id.title, item.taskRemark ?: "")
    holder.getView<ImageView>(R.id.check_mark).isSelected = item.isSelected
    holder.itemView.click(0L, onClick = WheelTaskClickListener(item, page))
  }
}

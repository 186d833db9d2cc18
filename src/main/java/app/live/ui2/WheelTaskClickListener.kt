/*
 * Toggles a wheel task's selection in SurfTaskFragment's list, then has the fragment recompute its
 * save state and rebinds every row.
 */
package app.live.ui2

import android.view.View
import com.lxj.androidktx.core.string
import com.lxj.easyadapter.EasyAdapter
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.vm.WheelTaskEntity
import app.live.ui3.showToast

class WheelTaskClickListener(
    private val entity: WheelTaskEntity,
    private val page: SurfTaskFragment,
) : Function1<View, Unit> {
  override fun invoke(view: View) {
    // The cap applies only when selecting. With 10 already selected, an eleventh shows the
    // task_max toast and changes nothing, while deselecting is always allowed.
    if (!entity.isSelected) {
      @Suppress("UNCHECKED_CAST")
      val adapter = page.binding.recyclerView.adapter as EasyAdapter<WheelTaskEntity>
      val selectedList = adapter.data.filter { it.isSelected }
      // At most 10 tasks can be selected at once
      if (selectedList.size >= 10) {
        page.showToast(page.string(R.string.task_max))
        return
      }
    }
    entity.isSelected = !entity.isSelected
    page.updateSaveState()
    page.binding.recyclerView.adapter?.notifyItemRangeChanged(
        0, (page.binding.recyclerView.adapter as EasyAdapter<*>).data.size, "refresh")
  }
}

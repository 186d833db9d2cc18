/*
 * Applies backpack events to a BackpackPagerFragment's paged item lists and gift banner. kind
 * fixes how each value is read: a row position to drop, a gift that redraws the banner, an entity
 * to select, or details with a new item count. When a page view is missing, the backpack is
 * reloaded through BackpackLoader instead.
 */
package app.live.ui2

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.live.request.BackpackLoader
import com.lxj.easyadapter.EasyAdapter
import com.fenvidex.liveapp.vm.BackpackDetailEntity
import com.fenvidex.liveapp.vm.BackpackEntity
import com.fenvidex.liveapp.vm.Gift

class BackpackObserver(
    private val page: BackpackPagerFragment,
    private val kind: Int
) : Observer<Any?> {
  // kind selects which backpack event this observer handles
  override fun onChanged(value: Any?) {
    when (kind) {
      0 -> {
        // A null value carries no position, so the whole backpack is reloaded.
        val position = value as Int?
        if (position == null) {
          BackpackLoader.loadBackPack()
        } else {
          val overlayView = page.itemViews[page.pageIndex]
          if (overlayView == null) {
            BackpackLoader.loadBackPack()
            return
          }
          val recyclerView = overlayView as RecyclerView
          recyclerView.adapter?.notifyItemRemoved(position)
          val data = (recyclerView.adapter as EasyAdapter<*>).data as MutableList<*>
          // removeAt returns the removed element, and a null entry at that position also forces a
          // full reload.
          if (data.removeAt(position) == null) {
            BackpackLoader.loadBackPack()
          }
        }
      }
      1 -> {
        value as Gift?
        val bannerView = page.binding.giftBanner as ViewPager2
        bannerView.adapter?.notifyDataSetChanged()
        page.selectedEntity = null
      }
      2 -> {
        val entity = value as BackpackEntity?
        if (page.selectedEntity != null && entity!!.id == page.selectedEntity?.id) {
          return
        }
        page.selectedEntity = entity
        val bannerView = page.binding.giftBanner as ViewPager2
        bannerView.adapter?.notifyDataSetChanged()
      }
      else -> {
        val details = value as BackpackDetailEntity?
        page.giftAdapter?.data?.forEachIndexed { groupIndex, group ->
          group.forEachIndexed { itemIndex, item ->
            val backpackItem = item as BackpackEntity
            // Ids are matched as strings, so entity id 42 matches detail id "42". forEachIndexed
            // is inline, so each return below ends onChanged after the first match.
            if (backpackItem.id.toString() == details!!.id) {
              val overlayView = page.itemViews[groupIndex]
              if (overlayView == null) return
              val recyclerView = overlayView as RecyclerView
              // A count of zero drops the row. Any other count is written into the entity, and
              // only that row is rebound.
              if (details.objectNum == 0) {
                recyclerView.adapter?.notifyItemRemoved(itemIndex)
                ((recyclerView.adapter as EasyAdapter<*>).data as MutableList<*>).removeAt(itemIndex)
              } else {
                @Suppress("UNCHECKED_CAST")
                ((recyclerView.adapter as EasyAdapter<*>).data as MutableList<BackpackEntity>)[itemIndex]
                    .objectNum = details.objectNum
                recyclerView.adapter?.notifyItemChanged(itemIndex)
              }
              return
            }
          }
        }
      }
    }
  }
}

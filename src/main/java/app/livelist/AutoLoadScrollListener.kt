/*
 * Pages the horizontal top list: on scroll it reads the last visible row of fragment.binding.rvTop
 * and, once that row reaches the loaded range, advances topVm.pageIndex and calls topVm.load().
 */
package app.livelist

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.LogUtils
import com.lxj.androidktx.core.doOnceIn

class AutoLoadScrollListener(private val fragment: LiveListFragment3) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // doOnceIn throttles the block to one run per 400 ms under this key, so a fling does not
        // request several pages.
        doOnceIn("AutoLoadHorMore", 400) {
            val layoutManager = fragment.binding.rvTop.layoutManager as LinearLayoutManager
            val position = layoutManager.findLastVisibleItemPosition()
            val view = (fragment.binding.rvTop.layoutManager as LinearLayoutManager).findViewByPosition(position)
            val itemWidth = view?.width ?: 0
            val flag = position * itemWidth - (view?.left ?: 0)
            LogUtils.log(LogUtils.D, "flag", "flag = $flag position = $position itemWidth =$itemWidth")
            // Request the next page once the end of the loaded pages is visible
            if (position >= (fragment.topVm.pageIndex - 1) * fragment.topVm.pageSize) {
                // Example: pageIndex 3 and pageSize 20 give a threshold of 40, so position 40
                // moves pageIndex to 4 before load() runs.
                fragment.topVm.pageIndex++
                fragment.topVm.load()
            }
        }
    }
}

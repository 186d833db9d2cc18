/*
 * Scroll callback for the live list that asks listVm for more items when the unscrolled remainder
 * of rvList falls under 1700 dp, throttled by doOnceIn.
 */
package app.livelist

import com.lxj.androidktx.core.doOnceIn
import com.lxj.androidktx.core.dp

class ScrollLoadMoreFunction(
        private val fragment: LiveListFragment3
) : (Int, Int, Int, Int) -> Unit {


    override fun invoke(scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        fragment.doOnceIn("AutoLoadMore", 400) {
            val loadMoreThreshold = 1700.dp

            // Load more once the remaining list height drops below the threshold
            if (fragment.binding.rvList.measuredHeight - scrollY < loadMoreThreshold)
                fragment.listVm.loadMore()
        }
    }

}

/*
 * Handles two inputs for LiveListFragment3, chosen by the mode given at construction. Mode 0
 * reacts to the "LiveListScrollTop" bus event: the cast payload is not used, and the handler
 * scrolls nsv to the top and starts an automatic refresh. Any other mode expects a
 * ListDataHolder<RecommendEntity> from topVm and shows it in rvTop. The first delivery builds the
 * horizontal adapter, and later ones swap its data.
 */
package app.livelist

import androidx.lifecycle.Observer
import app.live.request.AppVM
import app.live.request.ListDataHolder
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.AdaptScreenUtils
import com.blankj.utilcode.util.DeviceUtils
import com.lxj.androidktx.core.bindData
import com.lxj.androidktx.core.color
import com.lxj.androidktx.core.divider
import com.lxj.androidktx.core.horizontal
import com.lxj.easyadapter.EasyAdapter
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.vm.RecommendEntity

class LiveListObserver2(
    private val fragment: LiveListFragment3,
    private val mode: Int
) : Observer<Any> {
    override fun onChanged(obj: Any?) {
        when (mode) {
            0 -> {
                val str = obj as String
                // The comparison with != false lets both true and null through, so only an
                // explicit false skips the scroll and refresh.
                if (AppVM.logoutLiveData.value != false) {
                    fragment.binding.nsv.scrollTo(0, 0)
                    fragment.binding.smartRefresh.autoRefresh(100, 400, 1.0f, false)
                }
            }
            else -> {

                val res = obj as ListDataHolder<RecommendEntity>
                // An existing adapter is reused and its data is replaced; the cast assumes it was
                // created by the bindData branch below.
                if (fragment.binding.rvTop.adapter != null) {
                    (fragment.binding.rvTop.adapter as EasyAdapter<RecommendEntity>).setData(
                        res.items
                    )
                    fragment.binding.rvTop.adapter?.notifyDataSetChanged()

                } else {
                    // On first delivery the strip is laid out horizontally with a white 12-unit
                    // divider (pt on tablets, dp on phones), and its items are read from
                    // topVm.listData.value rather than from res.
                    fragment.binding.rvTop.horizontal()
                        .divider(
                            fragment.color(R.color.color_ffffff),
                            if (DeviceUtils.isTablet()) AdaptScreenUtils.pt2Px(12f) else ConvertUtils.dp2px(
                                12f
                            )
                        )
                        .bindData<RecommendEntity>(
                            fragment.topVm.listData.value?.items ?: arrayListOf(),
                            R.layout.item_rv_recommend_category,
                            null,
                            RecommendCategoryBinder(fragment)
                        )
                }
            }
        }
    }
}

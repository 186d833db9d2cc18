/*
 * Binds one category row. It sets the category name, fills a nested two-column grid with that
 * category's goods, and makes a view in the row open the category detail screen. The grid is set
 * up once per holder: layout manager, spacing decoration and an adapter that uses GoodsItemBinder
 * for full binds and GoodsSelectionPayloadHandler for payload binds. Later binds of a recycled
 * holder only swap in the new goods list.
 */
package com.fenvidex.liveapp.ui.my

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.AdaptScreenUtils
import com.blankj.utilcode.util.DeviceUtils
import com.lxj.androidktx.core.bindData
import com.lxj.androidktx.core.click
import com.lxj.androidktx.core.color
import com.lxj.easyadapter.EasyAdapter
import com.lxj.easyadapter.ViewHolder
import com.fenvidex.liveapp.vm.GoodsVO
import com.fenvidex.liveapp.vm.ShopEntity
import app.live.ui3.GridSpacingDecoration
import java.util.ArrayList
import com.fenvidex.liveapp.ui.my.TwoColumnGridLayoutManager as GoodsLayoutManager

/**
 * RecyclerView item 绑定器：设置分类标题，填充商品网格列表
 */
class ShopCategoryBinder(
    private val activity: ShopActivity,
    private val shopEntities: List<ShopEntity>
) : Function3<ViewHolder, ShopEntity, Int, Unit> {
    override fun invoke(holder: ViewHolder, item: ShopEntity, position: Int) {
        // 设置分类名称
        holder.setText(2131297830, item.categoryName ?: "")

        // 配置商品网格 RecyclerView
        val rvBottom = holder.getView<View>(2131297257) as RecyclerView
        // The adapter is used as a marker that setup has already run. Without this check, each
        // rebind would add another spacing decoration, and the gaps would grow.
        if (rvBottom.adapter == null) {
            // 首次创建：设置布局管理器、间距、数据绑定
            rvBottom.layoutManager = GoodsLayoutManager(activity)
            // The spacing is 16 pt on tablets and 16 dp elsewhere, together with a color taken
            // from the resources.
            rvBottom.addItemDecoration(
                GridSpacingDecoration(
                    if (DeviceUtils.isTablet()) AdaptScreenUtils.pt2Px(16f) else ConvertUtils.dp2px(16f),
                    rvBottom.color(2131099952)
                )
            )
            // A null goods list becomes an empty list, so the grid shows no cells.
            rvBottom.bindData(
                item.goodsVOList ?: ArrayList(),
                2131493132,
                GoodsSelectionPayloadHandler,
                GoodsItemBinder(shopEntities, activity)
            )
        } else {
            // 复用：仅更新数据
            (rvBottom.adapter as EasyAdapter<GoodsVO>).setData(item.goodsVOList ?: ArrayList())
            // The recycled grid now shows a different category's goods, so every cell is redrawn.
            rvBottom.adapter?.notifyDataSetChanged()
        }

        // 点击跳转商品详情
        holder.getView<View>(2131297079).click { ShopDetailClickHandler(activity, item).invoke(it) }
    }
}

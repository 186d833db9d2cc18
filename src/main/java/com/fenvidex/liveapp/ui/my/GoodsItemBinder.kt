/*
 * Fully binds one goods cell in a category's grid. It draws the selection border from isSelected,
 * then loads the image, name and two price texts. It also gives the cell a click listener that
 * builds a GoodsClickHandler for this item, using the same shopEntities list, so a tap can clear
 * the selection in every category.
 */
package com.fenvidex.liveapp.ui.my

import android.widget.ImageView
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.AdaptScreenUtils
import com.blankj.utilcode.util.DeviceUtils
import com.lxj.androidktx.core.click
import com.lxj.androidktx.core.load
import com.lxj.androidktx.widget.ShapeLinearLayout
import com.lxj.easyadapter.ViewHolder
import com.fenvidex.liveapp.vm.GoodsVO
import com.fenvidex.liveapp.vm.ShopEntity

/**
 * RecyclerView item 绑定器：设置选中边框，加载商品图片、名称和价格
 */
class GoodsItemBinder(
    private val shopEntities: List<ShopEntity>,
    private val activity: ShopActivity
) : Function3<ViewHolder, GoodsVO, Int, Unit> {
    override fun invoke(holder: ViewHolder, item: GoodsVO, position: Int) {
        // 初始化选中/未选中边框样式
        val layout = holder.getView<ShapeLinearLayout>(2131297475)
        if (item.isSelected) {
            // Selected cells get a 2 pt border on tablets and a 2 dp border elsewhere. Unselected
            // cells get width 0, so a reused holder does not keep the old border.
            layout.setup(strokeWidth = if (DeviceUtils.isTablet()) AdaptScreenUtils.pt2Px(2f) else ConvertUtils.dp2px(2f))
        } else {
            layout.setup(strokeWidth = 0)
        }

        // 加载商品图片
        val ivImage = holder.getView<ImageView>(com.lxj.androidktx.R.id.iv_image)
        ivImage.load(item.objectImg)

        // 设置商品名和价格
        holder.setText(2131297830, item.objectName ?: "")
        // The numeric price always has a space appended after it. unitPriceStr is shown in a
        // separate view, and a null value becomes empty text, the same as a null name.
        holder.setText(2131297847, "${item.unitPrice} ")
        holder.setText(2131297848, item.unitPriceStr ?: "")

        // 注册点击事件
        holder.itemView.click { GoodsClickHandler(shopEntities, item, activity).invoke(it) }
    }
}

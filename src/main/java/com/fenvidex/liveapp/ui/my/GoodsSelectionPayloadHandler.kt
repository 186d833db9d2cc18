/*
 * Redraws only the selection border when a goods cell is rebound with payloads. It reads the
 * isSelected flag that GoodsClickHandler sets, and uses the same width rule as GoodsItemBinder.
 */
package com.fenvidex.liveapp.ui.my

import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.AdaptScreenUtils
import com.blankj.utilcode.util.DeviceUtils
import com.lxj.androidktx.widget.ShapeLinearLayout
import com.lxj.easyadapter.ViewHolder
import com.fenvidex.liveapp.vm.GoodsVO

/**
 * 全局单例：商品选中状态 payload 处理器
 */
object GoodsSelectionPayloadHandler : Function4<ViewHolder, GoodsVO, Int, List<Any>, Unit> {
    override fun invoke(holder: ViewHolder, item: GoodsVO, position: Int, payloads: List<Any>) {
        // With an empty payload list, nothing happens here.
        if (!payloads.isEmpty()) {
            val layout = holder.getView<ShapeLinearLayout>(2131297475)
            if (item.isSelected) {
                layout.setup(strokeWidth = if (DeviceUtils.isTablet()) AdaptScreenUtils.pt2Px(2f) else ConvertUtils.dp2px(2f))
            } else {
                layout.setup(strokeWidth = 0)
            }
        }
    }
}

/*
 * Handles a tap on one goods cell. It clears isSelected on the goods in every category and sets it
 * on the tapped item, so only one item is selected across the whole shop. It then opens a preview
 * popup for that item with buy and send actions. Last, it tells the outer category list to rebind
 * with a "refresh" payload so the borders match the new selection.
 */
package com.fenvidex.liveapp.ui.my

import app.ui.handlers.EmptyAction
import app.ui.handlers.ShopBuyAction
import app.ui.handlers.ShopSendPopupAction
import android.view.View
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.PopupInfo
import com.fenvidex.liveapp.popup.ShopPreviewPopup
import com.fenvidex.liveapp.vm.GoodsVO
import com.fenvidex.liveapp.vm.ShopEntity

/**
 * 商品点击事件处理器
 * 清除所有商品选中状态 → 选中当前商品 → 打开商品预览弹窗 → 刷新列表
 */
class GoodsClickHandler(
    private val shopEntities: List<ShopEntity>,
    private val goods: GoodsVO,
    private val activity: ShopActivity
) : Function1<View, Unit> {
    override fun invoke(it: View) {
        // 清除所有商品选中状态
        for (shop in shopEntities) {
            val goodsList = shop.goodsVOList
            // A category whose goods list is null has nothing to clear and is skipped.
            if (goodsList != null) {
                for (item in goodsList) {
                    item.isSelected = false
                }
            }
        }
        // 选中当前商品
        goods.isSelected = true

        // 打开商品预览弹窗
        val popupInfo = PopupInfo()
        val popup: BasePopupView = ShopPreviewPopup(
            activity, goods,
            EmptyAction.INSTANCE,
            ShopBuyAction(activity),
            ShopSendPopupAction(activity)
        )
        // The new PopupInfo is attached before show() is called.
        popup.popupInfo = popupInfo
        popup.show()

        // 刷新列表（让选中状态生效）
        val rv = activity.binding.recyclerViewBottom
        // This covers outer positions 0 to shopEntities.size − 1; for example, 3 categories gives
        // positions 0, 1 and 2. If the adapter is null, nothing is refreshed.
        rv.adapter?.notifyItemRangeChanged(0, shopEntities.size, "refresh")
    }
}

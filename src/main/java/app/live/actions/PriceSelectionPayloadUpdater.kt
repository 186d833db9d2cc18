/*
 * Partial rebind for a price cell that refreshes only its selection outline and leaves the text
 * untouched; the payloads are not inspected. It repeats the stroke rule of ShopPriceItemBinder, so
 * a payload update and a full bind draw the same outline.
 */
package app.live.actions

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.AdaptScreenUtils
import com.blankj.utilcode.util.DeviceUtils
import com.lxj.androidktx.widget.ShapeRelativeLayout
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.vm.Price
import com.lxj.easyadapter.ViewHolder

object PriceSelectionPayloadUpdater :
    (ViewHolder, Price, Int, MutableList<Any>) -> Unit {

    override fun invoke(h: ViewHolder, price: Price, position: Int, payloads: MutableList<Any>) {
        LogUtils.log(3, "ShopPreview", "onPayloadsChange")
        val disPrice: ShapeRelativeLayout = h.getView(R.id.dis_selected) // 折扣选中
        // Tablets size the stroke in pt through AdaptScreenUtils and phones in dp. A selected cell
        // gets a width of 1 unit, and any other cell gets 0, which hides the outline.
        if (price.isSelected) {
            val selectedWidth = if (DeviceUtils.isTablet()) AdaptScreenUtils.pt2Px(1f) else ConvertUtils.dp2px(1f)
            disPrice.setup(strokeWidth = selectedWidth)
        } else {
            val normalWidth = if (DeviceUtils.isTablet()) AdaptScreenUtils.pt2Px(0f) else ConvertUtils.dp2px(0f)
            disPrice.setup(strokeWidth = normalWidth)
        }
    }
}

/*
 * Full bind of one price cell in the shop preview list: it fills the discount badge, price and
 * count, draws the selection outline and installs a fresh PriceItemClickHandler. That handler
 * receives the whole list, so a tap can clear every other selection and redraw all rows.
 */
package app.live.actions

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.AdaptScreenUtils
import com.blankj.utilcode.util.DeviceUtils
import com.lxj.androidktx.core.click
import com.lxj.androidktx.core.gone
import com.lxj.androidktx.core.visible
import com.lxj.androidktx.widget.ShapeRelativeLayout
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.popup.ShopPreviewPopup
import com.fenvidex.liveapp.vm.Price
import com.lxj.easyadapter.ViewHolder

class ShopPriceItemBinder(
    val prices: MutableList<Price>,
    val shopPopup: ShopPreviewPopup,
    val recyclerView: RecyclerView,
) : (ViewHolder, Price, Int) -> Unit {

    override fun invoke(h: ViewHolder, price: Price, position: Int) {
        val disPrice: TextView = h.getView(R.id.dis_price) // 折扣角标
        // Both branches set visibility because recycled views may still carry the previous row's
        // state.
        if (price.priceDiscountStr.isNullOrEmpty()) {
            disPrice.gone()
        } else {
            disPrice.visible()
            disPrice.text = price.priceDiscountStr
        }
        // The shown price keeps its trailing space, and a null count string shows as empty.
        h.setText(R.id.tv_price, "${price.fixedPrice} ") // 商品售价
        h.setText(R.id.tv_item_count, price.goodsCountStr ?: "") //商品数量

        val disSelect: ShapeRelativeLayout = h.getView(R.id.dis_selected) // 折扣选中
        // Same rule as PriceSelectionPayloadUpdater: 1 dp or pt when selected and 0 otherwise, so
        // both bind paths match.
        if (price.isSelected) {
            val selectedWidth = if (DeviceUtils.isTablet()) AdaptScreenUtils.pt2Px(1f) else ConvertUtils.dp2px(1f)
            disSelect.setup(strokeWidth = selectedWidth)
        } else {
            val normalWidth = if (DeviceUtils.isTablet()) AdaptScreenUtils.pt2Px(0f) else ConvertUtils.dp2px(0f)
            disSelect.setup(strokeWidth = normalWidth)
        }
        //折扣列表选中
        h.itemView.click(0L, action = PriceItemClickHandler(prices, price, shopPopup, recyclerView))
    }
}

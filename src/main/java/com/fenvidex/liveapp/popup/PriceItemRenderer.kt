/*
 * Binds one Price row of a selectable price list: it fills the discount, price and count texts,
 * sets the tts_box border from the row's isSelected flag, and sends taps to PriceSelectClick with
 * the shared list and RecyclerView. SelectBorderRenderer repeats only the border step.
 */
package com.fenvidex.liveapp.popup

import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.AdaptScreenUtils
import com.blankj.utilcode.util.DeviceUtils
import com.lxj.androidktx.core.click
import com.lxj.androidktx.core.gone
import com.lxj.androidktx.core.visible
import com.lxj.androidktx.widget.ShapeRelativeLayout
import com.lxj.easyadapter.ViewHolder
import android.widget.TextView
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.vm.Price

class PriceItemRenderer(
    private val list: List<Price>,
    private val recyclerView: RecyclerView
) : (ViewHolder, Price, Int) -> Unit {
    override fun invoke(holder: ViewHolder, price: Price, position: Int) {
        val viewDiscount = holder.getView<TextView>(R.id.discountText)
        // Any priceDiscount whose integer conversion is 1 hides the label. Every other value shows
        // priceDiscount plus 10, followed by 折.
        if (price.priceDiscount?.toInt() == 1) {
            viewDiscount.gone()
        } else {
            viewDiscount.visible()
            viewDiscount.text = "${price.priceDiscount?.plus(10)}折"
        }
        holder.setText(R.id.priceText, "${price.fixedPrice} ")
        holder.setText(R.id.levelText, price.goodsCountStr ?: "")
        holder.getView<ShapeRelativeLayout>(R.id.tts_box).run {
            // A selected row gets a 1pt stroke on tablets or 1dp elsewhere. An unselected row is
            // set back to 0, so a recycled view loses an earlier border.
            if (price.isSelected){
                setup(strokeWidth = if(DeviceUtils.isTablet()){ AdaptScreenUtils.pt2Px(1f) }else{ ConvertUtils.dp2px(1f) })
            } else {
                setup(strokeWidth = if(DeviceUtils.isTablet()){ AdaptScreenUtils.pt2Px(0f) }else{ ConvertUtils.dp2px(0f) })
            }
        }
        // A new PriceSelectClick is built on each tap and invoked with the tapped view.
        holder.getView<ShapeRelativeLayout>(R.id.tts_box).click {
            PriceSelectClick(list, price, recyclerView)(it)
        }
    }
}

/*
 * Redraws only the tts_box border of a Price row from its isSelected flag: 1pt on tablets or 1dp
 * elsewhere when selected, 0 otherwise. ShopSendPopup passes it to bindData as the four-argument
 * binder. It ignores position and payloads and leaves texts and click handlers as they are.
 */
package com.fenvidex.liveapp.popup

import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.AdaptScreenUtils
import com.blankj.utilcode.util.DeviceUtils
import com.lxj.androidktx.widget.ShapeRelativeLayout
import com.lxj.easyadapter.ViewHolder
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.vm.Price

object SelectBorderRenderer : (ViewHolder, Price, Int, List<Any>) -> Unit {
    override fun invoke(holder: ViewHolder, price: Price, position: Int, payloads: List<Any>) {
        holder.getView<ShapeRelativeLayout>(R.id.tts_box).run {
            if (price.isSelected){
                setup(strokeWidth = if (DeviceUtils.isTablet()){ AdaptScreenUtils.pt2Px(1f) } else{ ConvertUtils.dp2px(1f) })
            } else {
                setup(strokeWidth = if (DeviceUtils.isTablet()){ AdaptScreenUtils.pt2Px(0f) } else{ ConvertUtils.dp2px(0f) })
            }
        }
    }
}

package com.fenvidex.liveapp.popup

import com.blankj.utilcode.util.c_2
import com.blankj.utilcode.util.i_2
import com.blankj.utilcode.util.j_2
import com.lxj.androidktx.widget.ShapeRelativeLayout
import com.lxj.easyadapter.ViewHolder
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.vm.Price

/**
 * Redraws only the border from isSelected: width 1 when selected, 0 otherwise. Payloads are
 * ignored. Keep in step with PriceItemRenderer.
 */
object SelectBorderRenderer : (ViewHolder, Price, Int, List<Any>) -> Unit {
    override fun invoke(holder: ViewHolder, price: Price, position: Int, payloads: List<Any>) {
        holder.getView<ShapeRelativeLayout>(R.id.tts_box).run {
            if (price.isSelected){
                setup(strokeWidth = if (j_2.c()){ i_2.b(1) } else{ c_2.b(1) })
            } else {
                setup(strokeWidth = if (j_2.c()){ i_2.b(0) } else{ c_2.b(0) })
            }
        }
    }
}

/*
 * Restyles the recharge popup's two tabs for the selected index: the chosen tab gets a 2 dp blue
 * stroke and the other gets none.
 */
package com.fenvidex.liveapp.popup

import android.graphics.Color
import com.lxj.androidktx.core.createDrawable
import kotlin.jvm.internal.Lambda

class RoomRechargeTabHighlightAction(
    val popup: RoomRechargePopup,
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(obj: Any?): Any? = (obj as Number).toInt().let {
        // Only children 0 and 1 are styled. For example, index 1 sets ivHot to alpha 0.5, clears
        // child 0's background and strokes child 1. The callback always returns true.
        for (i in 0..1) with(popup.binding) {
            ivHot.alpha = if (it == 0) 1f else 0.5f
            tabBar.getChildAt(i).background = if (it == i) {
                popup.createDrawable(
                    strokeColor = Color.parseColor("#FF4B76DB"),
                    strokeWidth = com.blankj.utilcode.util.ConvertUtils.dp2px(2f)
                )
            } else {
                null
            }
        }
        true
    }
}

/*
 * Highlights the selected one of two tabs with a rounded solid background, and dims the hot icon
 * unless the first tab is selected.
 */
package com.fenvidex.liveapp.ui.my

import android.graphics.Color
import com.lxj.androidktx.core.createDrawable

class TabBarUpdater(private val activity: GoogleRechargeActivity) : (Int) -> Any {
    override fun invoke(p1: Int): Any {
        (0..1).forEach {
            activity.childBinding.ivHot.setAlpha(
                if (p1 == 0) 1f else 0.5f
            )
            activity.childBinding.tabBar.getChildAt(it).background = if (p1 == it) activity.createDrawable(
                solidColor = Color.parseColor("#FF4B76DB"),
                cornerRadius = com.blankj.utilcode.util.ConvertUtils.dp2px(2f)
            ) else null
        }
        return true
    }
}

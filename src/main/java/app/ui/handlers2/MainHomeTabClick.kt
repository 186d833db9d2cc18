/*
 * Handles a tap on the home tab: if page 0 already shows, it first posts a scroll-to-top event,
 * then always jumps to page 0 without animation.
 */
package app.ui.handlers2

import android.view.View
import com.jeremyliao.liveeventbus.LiveEventBus
import com.fenvidex.liveapp.ui.MainActivity
import kotlin.jvm.internal.Lambda

/**
 * 底部 Tab「首页」 — 再次点击时回到顶部
 */
class MainHomeTabClick(@JvmField val activity: MainActivity) : Lambda<Unit>(1), Function1<View, Unit> {
    override fun invoke(it: View) {
        if (activity.binding.mainPager.currentItem == 0) {
            LiveEventBus.get<Any>("LiveListScrollTop").post("")
        }
        activity.binding.mainPager.setCurrentItem(0, false)
    }
}

package app.ui.handlers2

import android.view.View
import com.fenvidex.liveapp.ui.MainActivity
import kotlin.jvm.internal.Lambda

/**
 * 底部 Tab「我的」 — 切到我的页
 */
class MainMyTabClick(@JvmField val activity: MainActivity) : Lambda<Unit>(1), Function1<View, Unit> {
    override fun invoke(it: View) {
        // Jump to page 2 (MineFragment) without the swipe animation.
        activity.binding.mainPager.setCurrentItem(2, false)
    }
}

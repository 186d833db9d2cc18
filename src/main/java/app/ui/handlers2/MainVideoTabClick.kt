/*
 * Handles a tap on the video tab by jumping the pager straight to page 1, skipping the swipe
 * animation.
 */
package app.ui.handlers2

import android.view.View
import com.fenvidex.liveapp.ui.MainActivity
import kotlin.jvm.internal.Lambda

/**
 * 底部 Tab「视频」 — 切到视频页
 */
class MainVideoTabClick(@JvmField val activity: MainActivity) : Lambda<Unit>(1), Function1<View, Unit> {
    override fun invoke(it: View) {
        activity.binding.mainPager.setCurrentItem(1, false)
    }
}

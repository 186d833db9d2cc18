/*
 * Forwards the tap by calling performClick on the rank icon of fragments[0], which must be a
 * HomeFragment, so that icon's own listener runs.
 */
package app.ui.handlers2

import android.view.View
import app.livelist.HomeFragment
import com.fenvidex.liveapp.ui.MainActivity
import kotlin.jvm.internal.Lambda

/**
 * 排行榜入口 — 转发到 HomeFragment 的 ivRank
 */
class MainRankIconClick(@JvmField val activity: MainActivity) : Lambda<Unit>(1), Function1<View, Unit> {
    override fun invoke(it: View) {
        (activity.fragments[0] as HomeFragment).binding.ivRank.performClick()
    }
}

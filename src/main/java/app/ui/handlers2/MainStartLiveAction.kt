/*
 * A no-argument action that opens LiveActivity with the user as anchor.
 */
package app.ui.handlers2

import com.lxj.androidktx.core.doOnceIn
import com.fenvidex.liveapp.ui.MainActivity
import com.fenvidex.liveapp.ui.live.LiveActivity
import kotlin.jvm.internal.Lambda

/**
 * 开始直播动作 action，定义一段 Function0<Unit>，调用 doOnceIn 做防抖 4s
 */
class MainStartLiveAction(@JvmField val activity: MainActivity) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        activity.apply {
            // Debounced through doOnceIn under the key "MainStartLive" with a 4000 ms window, so
            // rapid repeat calls start LiveActivity once.
            doOnceIn("MainStartLive", 4000L) {
                LiveActivity.start(this, isAnchor = true)
            }
        }
    }
}

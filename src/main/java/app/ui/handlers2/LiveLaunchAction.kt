package app.ui.handlers2

import com.fenvidex.liveapp.ui.MainActivity
import com.fenvidex.liveapp.ui.live.LiveActivity

/** The camera button of the main screen: opens the live screen as the anchor. */
class LiveLaunchAction(private val activity: MainActivity) : () -> Unit {
    override fun invoke() = LiveActivity.start(activity, isAnchor = true)
}

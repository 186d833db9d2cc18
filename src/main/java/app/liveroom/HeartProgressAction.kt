/*
 * Mirrors a progress value onto an arc view. When a cycle finishes while the chat room timer is
 * running, it posts a LoveHeartFetch result into heartLiveData, then resets the view to zero and
 * hides it.
 */
package app.liveroom

import app.live.request.LoveHeartFetch
import com.lxj.androidktx.core.gone
import com.fenvidex.liveapp.widget.ArcCircleView
import com.blankj.utilcode.util.LogUtils

class HeartProgressAction(
    private val view: ArcCircleView,
    private val fragment: LiveRoomFragment2,
) : (Float, Boolean) -> Unit {
    override fun invoke(progress: Float, finished: Boolean) {
        view.progress = progress
        // If finished arrives while timerRunning is false, no heart is requested and the view
        // keeps its last progress and stays visible.
        if (finished && fragment.chatRoomVm.timerRunning) {
            LogUtils.log(3, "HeartSend", "Send isCurrentItem = ${fragment.isCurrentItem} position = ${fragment.position}")
            fragment.chatRoomVm.heartLiveData.launchAndSmartPost(args = { LoveHeartFetch(this).fetch() })
            view.progress = 0f
            view.gone()
        }
    }
}

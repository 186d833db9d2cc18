/*
 * Mirrors a progress value onto an arc view and sometimes resets it. When the flag is true while
 * the chat-room view model is querying, the arc goes back to zero and is hidden.
 */
package app.liveroom

import com.blankj.utilcode.util.LogUtils
import com.lxj.androidktx.core.gone
import com.fenvidex.liveapp.widget.ArcCircleView

internal class HeartProgressUpdater(
    private val arcView: ArcCircleView,
    private val fragment: LiveRoomFragment2
) : Function2<Float, Boolean, kotlin.Unit> {
    override fun invoke(progress: Float, position: Boolean): kotlin.Unit {
        arcView.progress = progress
        // Both conditions must hold, or the arc keeps the new progress and stays visible.
        if (position && fragment.chatRoomVm.querying){
            LogUtils.log(3, "HeartSend", "Send isCurrentItem = ${fragment.isCurrentItem} position = ${fragment.position}")
            arcView.progress = 0f
            arcView.gone()
        }
        return Unit
    }

}

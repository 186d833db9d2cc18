/*
 * Scrolls the ticket fragment's wheel, as a no-argument callback, to a zero-based index taken from
 * the room notice when it is set, otherwise from the ticket's gifts count.
 */
package app.live.ui2

import com.fenvidex.liveapp.vm.LiveRoomInfo
import com.fenvidex.liveapp.vm.TicketInfoEntity

internal class GiftsWheelScroll(
    private val ticketInfo: TicketInfoEntity,
    private val fragment: AnchorRoomTicketFragment
) : kotlin.jvm.functions.Function0<Unit> {
    /**
     * Both sources count from one, so giftsNum 5 or roomNotice "5" select index 4.
     */
    override fun invoke() {
        // 根据不同模式决定滚动位置
        val targetIndex = if (LiveRoomInfo.roomNotice.isEmpty()) {
            // 如果 roomNotice 为空，根据 giftsNum 更新（giftsNum 为 null 时滚到 0）
            ticketInfo.giftsNum?.let { it - 1 } ?: 0
        } else {
            // 否则根据 roomNotice 的值更新
            LiveRoomInfo.roomNotice.toInt() - 1
        }
        // 设置到目标位置
        fragment.binding.wheelView.setSelectedPosition(targetIndex, true)
    }
}

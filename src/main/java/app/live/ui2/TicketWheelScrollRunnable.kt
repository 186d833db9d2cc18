package app.live.ui2

import com.fenvidex.liveapp.vm.LiveRoomInfo

/** 门票房转盘滚动到已保存的选中项。 */
class TicketWheelScrollRunnable(private val fragment: AnchorRoomTicketFragment) : () -> Unit {
    override fun invoke() {
        val wheelValue = LiveRoomInfo.roomNotice
        // There is no empty check here: an empty or non-integer roomNotice makes toInt() throw,
        // and "4" selects index 3.
        val roomNotice = wheelValue.toInt() - 1
        // 平滑滚动，使用默认时长
        fragment.binding.wheelView.setSelectedPosition(roomNotice, true)
    }
}

package app.live.ui2

import com.fenvidex.liveapp.vm.LiveRoomInfo

/** 冲浪转盘滚动到已保存的选中项。 */
class SurfWheelScrollRunnable(private val fragment: AnchorSurfWheelGiftFragment) : () -> Unit {
    override fun invoke() {

        // There is no empty check here: an empty or non-integer slideText makes toInt() throw, and
        // "4" selects index 3.
        val wheelValue = LiveRoomInfo.SurfWheel.slideText.toInt() - 1
        // 平滑滚动，使用默认时长
        fragment.binding.wheelView.setSelectedPosition(
            wheelValue,
            true, /* isSmoothScroll*/
        )
    }
}

package app.live.ui2

import com.zyyoona7.wheel.WheelView

/** 忽略转盘的选中事件。 */
class WheelSelectionIgnoreListener : wf.b_2 {
    /**
     * Left empty, so a selection change triggers no action.
     */
    override fun d(wheelView: WheelView?, adapter: uf.a_2<*>?, position: Int) {}
}

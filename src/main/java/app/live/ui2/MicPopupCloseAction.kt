/*
 * On confirm, passes the item id (an empty string if null) to onRoomBackSelected, then posts a
 * ClosePop event.
 */
package app.live.ui2

import com.jeremyliao.liveeventbus.LiveEventBus
import com.fenvidex.liveapp.vm.RoomBackItem

// 麦位提示弹窗的确认回调
internal class MicPopupCloseAction(
    private val fragment: MicSettingFragment,
    private val item: RoomBackItem
) : () -> Unit {
    override fun invoke() {
        fragment.onRoomBackSelected?.invoke(item.id ?: "")
        LiveEventBus.get<Any>("ClosePop").post("")
    }
}

/*
 * On confirm, passes the item id (an empty string if null) to onBgSelected, then posts a
 * CloseGamePop event.
 */
package app.live.ui2

import com.jeremyliao.liveeventbus.LiveEventBus
import com.fenvidex.liveapp.vm.RoomBackItem

// 游戏麦提示弹窗的确认回调
internal class GamePopCloseAction(
    private val fragment: RoomBgFragment,
    private val item: RoomBackItem
) : () -> Unit {
    override fun invoke() {
        fragment.onBgSelected?.invoke(item.id ?: "")
        LiveEventBus.get<Any>("CloseGamePop").post("")
    }
}

/*
 * Opens the mic tips popup for a tapped room background, unless MicManager reports the room
 * background as locked, in which case the tap does nothing. Confirming runs MicPopupCloseAction,
 * which reports the item's id to onRoomBackSelected and posts ClosePop.
 */
package app.live.ui2

import android.view.View
import app.live.request.MicManager
import com.lxj.androidktx.core.string
import com.lxj.xpopup.core.BasePopupView
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.popup.MicTipsBottomPopup
import com.fenvidex.liveapp.vm.RoomBackItem
import com.lxj.xpopup.core.PopupInfo

/**
 * 逻辑：未锁定时弹出 [MicTipsBottomPopup]，带有 [MicPopupCloseAction] 回调
 */
// 普通 ROOM 麦位提示弹窗
internal class MicTipsCheckAction(
    private val fragment: MicSettingFragment,
    private val item: RoomBackItem
) : (View) -> Unit {
    override fun invoke(it: View) {
        if (!MicManager.isRoomBackLocked()) {
            fragment.requireContext()
            // 默认弹窗配置
            val popupInfo = PopupInfo()
            val popup: BasePopupView = MicTipsBottomPopup(
                fragment.requireContext(),
                fragment.string(R.string.room_equipment_mic),
                MicPopupCloseAction(fragment, item)
            )
            // Default PopupInfo, assigned before show().
            popup.popupInfo = popupInfo
            popup.show()
        }
    }
}

/*
 * Opens the game-mic tips popup for a tapped room background; its confirm action is
 * GamePopCloseAction, which applies the background and posts CloseGamePop. Unlike
 * MicTipsCheckAction, it shows the popup without any lock check.
 */
package app.live.ui2

import android.view.View
import com.lxj.androidktx.core.string
import com.lxj.xpopup.core.BasePopupView
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.popup.MicTipsBottomPopup
import com.fenvidex.liveapp.vm.RoomBackItem
import com.lxj.xpopup.core.PopupInfo

/**
 * 对应游戏麦专属提示弹窗发起逻辑
 * 逻辑：弹出 [MicTipsBottomPopup] 并带有游戏麦确定执行回调 (即 [GamePopCloseAction])
 */
// 游戏麦提示弹窗
internal class MicTipsAction(
    private val fragment: RoomBgFragment,
    private val item: RoomBackItem
) : (View) -> Unit {
    override fun invoke(it: View) {
        fragment.requireContext()
        // 默认弹窗配置
        val popupInfo = PopupInfo()
        val popup: BasePopupView = MicTipsBottomPopup(
            fragment.requireContext(),
            fragment.string(R.string.room_equipment_mic),
            GamePopCloseAction(fragment, item)
        )
        // Default PopupInfo, set before show().
        popup.popupInfo = popupInfo
        popup.show()
    }
}

/*
 * Shows a bottom popup with three labelled tabs (manage, deputy, rank) and a cancel button that
 * dismisses it. Its height is a fixed share of the app screen height.
 */
package com.fenvidex.liveapp.popup

import android.content.Context
import com.blankj.utilcode.util.ScreenUtils
import com.lxj.androidktx.core.click
import com.lxj.androidktx.core.string
import com.lxj.androidktx.widget.TabBar
import com.lxj.xpopup.core.BottomPopupView
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.databinding.PopupRoomMiscManageBinding

class RoomMiscManagePopup(context: Context) : BottomPopupView(context) {
    /**
     * Height is 76% of ScreenUtils.getAppScreenHeight(), truncated, so 2000 gives 1520.
     */
    override fun getPopupHeight(): Int {
        return (ScreenUtils.getAppScreenHeight() * 0.76).toInt()
    }

    override fun getImplLayoutId() = R.layout.popup_room_misc_manage

    /**
     * Bound lazily because popupImplView is only ready once the popup has inflated
     * popup_room_misc_manage, and onCreate is where the binding is first used.
     */
    private val binding by lazy { PopupRoomMiscManageBinding.bind(popupImplView) }

    override fun onCreate() {
        super.onCreate()
        // Only the tab labels are supplied here, in the order manage, deputy, rank, with no tab
        // action passed to setTabs.
        binding.tabBar.setTabs(
            listOf(
                TabBar.Tab(string(R.string.room_manage)),
                TabBar.Tab(string(R.string.room_deputy)),
                TabBar.Tab(string(R.string.room_rank)),
            )
        )

        binding.tvCancel.click {
            dismiss()
        }
    }
}

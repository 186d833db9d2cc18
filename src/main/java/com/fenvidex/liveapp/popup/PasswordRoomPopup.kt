/*
 * Shows a centered prompt for entering a room password, with a report link, an optional
 * remaining-attempts line, and cancel, confirm and close buttons. Each button passes a
 * PasswordRoomAction, built from this popup and a button code, to dismissWith. The report link
 * calls onReport and leaves the popup open.
 */
package com.fenvidex.liveapp.popup

import app.live.actions.PasswordRoomAction
import android.content.Context
import com.lxj.androidktx.core.click
import com.lxj.androidktx.core.gone
import com.lxj.androidktx.core.string
import com.lxj.androidktx.core.visible
import com.lxj.xpopup.core.CenterPopupView
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.databinding.PopupRoomKeyBinding
import com.fenvidex.liveapp.vm.LiveRoomInfo

/**
 * 描述 : 输入密码
 */
class PasswordRoomPopup(
        context: Context,
        val onConfirm: (String) -> Unit,
        val onReport: () -> Unit,
        val onCancel: () -> Unit
) : CenterPopupView(context) {

    override fun getImplLayoutId() = R.layout.popup_room_key

    /**
     * Lazy, so binding happens on first use in onCreate, once XPopup has inflated popupImplView.
     */
    val binding by lazy { PopupRoomKeyBinding.bind(popupImplView) }

    override fun onCreate() {
        super.onCreate()
        binding.tvReport.click { onReport() }
        // A zero count hides the attempts line; otherwise the line shows 3 minus the count, so a
        // count of 1 displays 2.
        if (LiveRoomInfo.pendingCount != 0) {
            binding.tvPasswordCount.visible()
            // 剩余可尝试次数
            binding.tvPasswordCount.text = binding.tvPasswordCount.string(R.string.live_room_tip7).format(3 - LiveRoomInfo.pendingCount)
        } else {
            binding.tvPasswordCount.gone()
        }
        // Button codes are 0 for cancel, 1 for confirm and 2 for the close icon.
        binding.tvCancel.click { dismissWith(PasswordRoomAction(this, 0)) }
        binding.tvConfirm.click { dismissWith(PasswordRoomAction(this, 1)) }
        binding.ivClose.click { dismissWith(PasswordRoomAction(this, 2)) }
    }
}

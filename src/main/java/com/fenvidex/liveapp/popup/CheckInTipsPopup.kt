/*
 * Centered popup showing the check-in tips layout, with width -1 from getMaxWidth, and closed by
 * tapping its close icon.
 */
package com.fenvidex.liveapp.popup

import android.content.Context
import com.lxj.androidktx.core.click
import com.lxj.xpopup.core.CenterPopupView
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.databinding.PopupCheckinTipsBinding

class CheckInTipsPopup(context: Context) : CenterPopupView(context) {
    /**
     * Bound on first use, which happens in onCreate after the layout exists.
     */
    private val binding by lazy { PopupCheckinTipsBinding.bind(popupImplView) }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_checkin_tips
    }

    override fun getMaxWidth(): Int {
        return -1
    }

    override fun onCreate() {
        super.onCreate()
        binding.ivClose.click {
            dismiss()
        }
    }
}

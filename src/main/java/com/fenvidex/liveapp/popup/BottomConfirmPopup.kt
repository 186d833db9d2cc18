/*
 * Shows a bottom sheet with a message and two buttons: cancel only closes it, while confirm closes
 * it and passes the popup to PopupActionRunnable to run after dismissal. The companion show method
 * builds the view, attaches a PopupInfo and then shows it.
 */
package com.fenvidex.liveapp.popup

import android.content.Context
import com.lxj.androidktx.core.click
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.core.PopupInfo
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.databinding.PopupBottomConfirmBinding
import app.live.actions.PopupActionRunnable

class BottomConfirmPopup(context: Context, var message: String, var onClickConfirm: () -> Unit) :
    BottomPopupView(context) {

    /**
     * Bound lazily because popupImplView exists only after the layout from getImplLayoutId is
     * inflated, so it must not be touched before onCreate.
     */
    private val binding by lazy { PopupBottomConfirmBinding.bind(popupImplView) }

    override fun onCreate() {
        super.onCreate()
        binding.tvMessage.text = message
        binding.btnCancel.click {
            dismiss()
        }
        binding.btnConfirm.click {
            dismissWith(PopupActionRunnable(this))
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_bottom_confirm
    }

    companion object {
        fun show(context: Context, message: String, onClickConfirm: () -> Unit) {
            val options = PopupInfo()
            options.isLightStatusBar = -1
            val popup: BasePopupView = BottomConfirmPopup(
                context,
                message,
                onClickConfirm
            )
            popup.popupInfo = options
            popup.show()
        }
    }
}

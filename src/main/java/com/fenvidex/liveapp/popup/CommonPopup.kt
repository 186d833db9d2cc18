/*
 * Centered confirm dialog with a message, a confirm button and an optional cancel button; show()
 * builds it with defaults and displays it. Confirm runs onClickConfirm after the dismiss finishes,
 * while cancel runs onClickCancel before dismissing.
 */
package com.fenvidex.liveapp.popup

import android.content.Context
import com.lxj.androidktx.core.click
import com.lxj.androidktx.core.string
import com.lxj.androidktx.core.visible
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.core.PopupInfo
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.databinding.PopupCommonBinding

class CommonPopup(
    context: Context,
    var title: String,
    var message: String,
    var confirmText: String,
    var showCancel: Boolean,
    var onClickConfirm: () -> Unit,
    var onClickCancel: (() -> Unit)?
) : CenterPopupView(context) {
    private val binding by lazy { PopupCommonBinding.bind(popupImplView) }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_common
    }

    override fun getMaxWidth(): Int {
        return 0
    }

    override fun onCreate() {
        super.onCreate()
        binding.tvMessage.text = message
        binding.btnConfirm.text = confirmText
        // The cancel button is only shown and wired when showCancel is true; otherwise
        // onClickCancel is never called.
        if (showCancel) {
            binding.btnCancel.visible()
            binding.btnCancel.click {
                onClickCancel?.invoke()
                dismiss()
            }
        }
        binding.btnConfirm.click {
            // dismissWith defers onClickConfirm until the popup has closed, so the callback can
            // open other UI without overlapping this one.
            dismissWith { onClickConfirm() }
        }
    }

    companion object {
        fun show(
            context: Context,
            title: String = "",
            message: String,
            confirmText: String = context.string(R.string.dialog_confirm),
            showCancel: Boolean = false,
            onClickConfirm: () -> Unit,
            onClickCancel: (() -> Unit)? = null
        ) {
            val popup = CommonPopup(
                context, title, message,
                confirmText, showCancel, onClickConfirm, onClickCancel
            )
            // A fresh PopupInfo replaces the default before show(), so every other setting comes
            // from PopupInfo's own defaults.
            popup.popupInfo = PopupInfo().apply {
                isLightStatusBar = -1
            }
            popup.show()
        }
    }
}

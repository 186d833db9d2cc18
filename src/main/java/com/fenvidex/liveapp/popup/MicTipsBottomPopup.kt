/*
 * Bottom sheet that shows msg with a confirm button and a cancel button. Confirm closes the sheet
 * through a PopupActionRunnable wrapping this popup, and cancel simply dismisses it.
 */
package com.fenvidex.liveapp.popup

import android.content.Context
import app.live.actions.PopupActionRunnable
import com.lxj.androidktx.core.click
import com.lxj.androidktx.core.visible
import com.lxj.xpopup.core.BottomPopupView
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.databinding.PopupMicBottomTipsBinding

class MicTipsBottomPopup(context: Context, var msg: String, var onConfirm: (() -> Unit)?) :
    BottomPopupView(context) {

    private val bindingLazy by lazy {
        PopupMicBottomTipsBinding.bind(popupImplView)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_mic_bottom_tips
    }

    override fun onCreate() {
        super.onCreate()
        bindingLazy.tvContent.text = msg
        bindingLazy.tvConfirm.click {
            dismissWith(
                PopupActionRunnable(this),
            )
        }
        // Cancel is made visible only when onConfirm is non-null; otherwise its visibility stays
        // as the layout defines it.
        if (onConfirm != null) {
            bindingLazy.tvCancel.visible()
        }
        bindingLazy.tvCancel.click {
            dismiss()
        }
    }
}

/*
 * Centred input dialog for a barrage message. Confirm accepts the text only when it is non-empty
 * and at most 40 characters, then dismisses with a PopupActionRunnable built from this popup.
 * Cancel just dismisses, and every dismissal runs the onDismiss callback.
 */
package com.fenvidex.liveapp.popup

import android.annotation.SuppressLint
import android.content.Context
import com.lxj.androidktx.core.click
import com.lxj.androidktx.core.string
import com.lxj.xpopup.core.CenterPopupView
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.databinding.PopupBackDanmuInputBinding
import app.live.actions.PopupActionRunnable
import app.live.ui3.showToast

@SuppressLint("ViewConstructor")
class BackSendDanMaPopup(
    context: Context,
    val onDismiss: () -> Unit,
    val onConfirmCallback: (ip: String) -> Unit,

    ) : CenterPopupView(context) {

    val binding by lazy { PopupBackDanmuInputBinding.bind(popupImplView) }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_back_danmu_input
    }

    override fun onCreate() {
        super.onCreate()
        binding.stvConfirm.click {
            // 为null时
            if (binding.setBarrage.text.isNullOrEmpty()) {
                showToast(string(R.string.barrage_null))
                return@click
            }
            // The limit is inclusive: 40 characters pass, while 41 show the length toast and keep
            // the dialog open.
            if (binding.setBarrage.text.toString().length > 40) {
                showToast(string(R.string.barrage_txt_max))
                return@click
            }
            dismissWith(PopupActionRunnable(this))
        }
        binding.stvCancel.click {
            dismiss()
        }
    }

    override fun onDismiss() {
        super.onDismiss()
        // Calls the constructor's function property, not this override.
        onDismiss.invoke()
    }
}

/*
 * Centred input dialog for a recipient ID. Confirm refuses an empty field with a toast and
 * otherwise dismisses with a PopupActionRunnable built from this popup, while cancel simply
 * dismisses.
 */
package com.fenvidex.liveapp.popup

import android.annotation.SuppressLint
import android.content.Context
import com.lxj.androidktx.core.click
import com.lxj.xpopup.core.CenterPopupView
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.databinding.PopupBackVipInputBinding
import app.live.actions.PopupActionRunnable
import app.live.ui3.showToast

@SuppressLint("ViewConstructor")
class BackSendVipPopup(
    context: Context,
    val onConfirmCallback: (ip: String) -> Unit,

    ) : CenterPopupView(context) {

    val binding by lazy { PopupBackVipInputBinding.bind(popupImplView) }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_back_vip_input
    }

    override fun onCreate() {
        super.onCreate()
        binding.stvConfirm.click {
            // 为null时
            if (binding.setVip.text.isNullOrEmpty()) {
                showToast("请输入接受人ID")
                return@click
            }
            dismissWith(PopupActionRunnable(this))
        }
        binding.stvCancel.click {
            dismiss()
        }
    }
}

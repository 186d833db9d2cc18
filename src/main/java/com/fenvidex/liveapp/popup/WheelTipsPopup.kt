/*
 * A centered tips dialog that shows a tips line and a message. Cancel only closes it, while
 * confirm closes it and then runs onConfirm.
 */
package com.fenvidex.liveapp.popup

import android.content.Context
import com.lxj.androidktx.core.click
import com.lxj.xpopup.core.CenterPopupView
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.databinding.PopupWheelTipsBinding

class WheelTipsPopup(
    context: Context,
    var msg: String,
    var tips: String,
    val onConfirm: () -> Unit,
) :
    CenterPopupView(context) {

    private val binding = lazy {
        PopupWheelTipsBinding.bind(popupImplView)
    }

    private val popupBinding get() = binding.value

    override fun getImplLayoutId(): Int {
        return R.layout.popup_wheel_tips
    }

    override fun onCreate() {
        super.onCreate()

        popupBinding.tvTips.text = tips
        popupBinding.tvContent.text = msg
        popupBinding.stvCancel.click { dismiss() }
        // Passing onConfirm to dismissWith makes it run after the dismissal completes.
        popupBinding.stvConfirm.click { dismissWith(onConfirm) }
    }
}

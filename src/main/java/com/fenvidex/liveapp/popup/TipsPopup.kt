/*
 * A centered popup that shows the given message, with a cancel button that only dismisses it and a
 * confirm button that runs onConfirm after the dismiss.
 */
package com.fenvidex.liveapp.popup

import android.annotation.SuppressLint
import android.content.Context
import com.lxj.androidktx.core.click
import com.lxj.xpopup.core.CenterPopupView
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.databinding.PopupTipsBinding

@SuppressLint("ViewConstructor")
class TipsPopup(
    context: Context,
    var msg: String,
    val onConfirm: () -> Unit,
) : CenterPopupView(context) {
    private val binding by lazy { PopupTipsBinding.bind(popupImplView) }

    override fun onCreate() {
        super.onCreate()

        // The msg value is read once in onCreate, so changing it afterwards does not update a
        // popup that has already been created.
        binding.tvContent.text = msg

        with(binding) {
            stvCancel.click {
                dismiss()
            }
            stvConfirm.click {
                // dismissWith runs onConfirm only after the dismiss finishes, not at the moment of
                // the click.
                dismissWith(onConfirm)
            }
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_tips
    }
}

/*
 * A centered tips dialog that shows msg. Cancel only closes it, while confirm closes it and then
 * runs onConfirm.
 */
package com.fenvidex.liveapp.popup

import android.annotation.SuppressLint
import android.content.Context
import com.lxj.androidktx.core.click
import com.lxj.xpopup.core.CenterPopupView
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.databinding.PopupTipsBinding

@SuppressLint("ViewConstructor")
class VideoTipsPopup(context: Context) : CenterPopupView(context) {

    private val binding by lazy { PopupTipsBinding.bind(popupImplView) }

    /**
     * Must be assigned before the popup is created, because onCreate reads it and an unset
     * lateinit property throws.
     */
    lateinit var msg: String

    /**
     * May stay null, in which case confirm only dismisses.
     */
    var onConfirm: (() -> Unit)? = null

    override fun getImplLayoutId(): Int {
        return R.layout.popup_tips
    }

    override fun onCreate() {
        super.onCreate()

        binding.tvContent.text = msg
        binding.stvCancel.click { dismiss() }
        // onConfirm is looked up when the dismissal finishes, so a value assigned after onCreate
        // is still used.
        binding.stvConfirm.click { dismissWith { onConfirm?.invoke() } }
    }
}

package com.fenvidex.liveapp.popup

import android.annotation.SuppressLint
import com.lxj.androidktx.core.click
import com.lxj.xpopup.core.CenterPopupView
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.databinding.PopupTipsBinding

/**
 * The constructor takes no Context and passes null to CenterPopupView.
 */
@SuppressLint("ViewConstructor")
class VideoTipsPopup protected constructor() : CenterPopupView(null) {

    // This popup never has a binding; any access fails.
    private val binding: PopupTipsBinding
        get() = throw NullPointerException()

    /**
     * Must be assigned before onCreate runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var msg: String

    var onConfirm: (() -> Unit)? = null

    override fun getImplLayoutId(): Int {
        return R.layout.popup_tips
    }

    override fun onCreate() {
        super.onCreate()

        binding.tvContent.text = msg
        binding.stvCancel.click { dismiss() }
        binding.stvConfirm.click { dismissWith { onConfirm?.invoke() } }
    }
}

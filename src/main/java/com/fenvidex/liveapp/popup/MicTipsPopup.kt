/*
 * Bubble popup attached to an anchor view that shows msg and closes itself without user action.
 */
package com.fenvidex.liveapp.popup

import android.content.Context
import com.lxj.xpopup.core.BubbleAttachPopupView
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.databinding.PopupMicTipsBinding

class MicTipsPopup(context: Context, var msg: String) : BubbleAttachPopupView(context) {

    private val bindingLazy by lazy {
        PopupMicTipsBinding.bind(popupImplView)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_mic_tips
    }

    override fun onCreate() {
        super.onCreate()
        bindingLazy.tvMsg.text = msg
    }

    override fun onShow() {
        super.onShow()
        // The five-second timer starts in onShow, so it counts from when the bubble is visible
        // rather than from creation.
        delayDismiss(5_000)
    }
}

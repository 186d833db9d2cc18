/*
 * Shows a bottom popup with an error message and a confirm button that closes it. The message is
 * set in onCreate, and 800 ms after the popup is shown the background view is hidden and the
 * confirm button slides to its resting position.
 */
package com.fenvidex.liveapp.popup

import android.annotation.SuppressLint
import android.content.Context
import com.lxj.androidktx.core.click
import com.lxj.androidktx.core.gone
import com.lxj.xpopup.core.BottomPopupView
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.databinding.ErrorGooglePopupBinding

/**
 * Google 错误提示弹窗
 * @param context "上下文"
 * @param msg "描述"
 */
@SuppressLint("ViewConstructor")
class GoogleErrorPopup(context: Context, val msg: String) :
    BottomPopupView(context) {

    private val binding by lazy {
        ErrorGooglePopupBinding.bind(popupImplView)
    }

    override fun getImplLayoutId() = R.layout.error_google_popup

    override fun onCreate() {
        super.onCreate()

        binding.tvConfirm.click {
            dismiss()
        }

        binding.tvContent.text = msg
    }

    override fun onShow() {
        super.onShow()
        // Posted on the button so the slide runs on a later frame; translationY(0) animates only
        // if the layout gave the button an offset.
        postDelayed({
            binding.rlBg.gone()
            binding.tvConfirm.post {
                binding.tvConfirm.animate().translationY(0f).setDuration(300).start()
            }
        }, 800)
    }
}

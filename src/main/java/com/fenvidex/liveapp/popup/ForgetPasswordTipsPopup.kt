/*
 * Centered tips popup for a forgotten password: an underlined contact text opens a fixed URL in
 * whatever app handles it, and the confirm button closes the popup.
 */
package com.fenvidex.liveapp.popup

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import com.lxj.androidktx.core.click
import com.lxj.xpopup.core.CenterPopupView
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.databinding.PopupForgetPasswordTipsBinding

class ForgetPasswordTipsPopup(
    context: Context,
) : CenterPopupView(context) {
    private val binding by lazy { PopupForgetPasswordTipsBinding.bind(popupImplView) }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_forget_password_tips
    }

    override fun onCreate() {
        super.onCreate()
        // Assigning flags replaces all existing paint flags with only the underline flag.
        binding.tvContact.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        binding.tvContact.click {
            // Builds an ACTION_VIEW intent for the fixed URL and starts it from the popup's
            // context; the popup stays open.
            val intent = Intent()
            intent.action = "android.intent.action.VIEW"
            val contentUrl: Uri = Uri.parse("https://wa.me/10000000000")
            intent.data = contentUrl
            context.startActivity(intent)
        }
        binding.stvConfirm.click {
            dismiss()
        }
    }
}

/*
 * Shows a centred popup holding a captcha view and reports the token it produces. onCreate sets
 * the view up from a shared app id, a language and style config and a token config, then starts
 * loading. The success event dismisses the popup and hands the token to onSuccess.
 * onDetachedFromWindow destroys the view.
 */
package com.fenvidex.liveapp.third.dingxiang

import android.content.Context
import android.webkit.WebViewClient
import com.blankj.utilcode.util.LanguageUtils
import com.dingxiang.mobile.captcha.DXCaptchaEvent
import com.lxj.xpopup.core.CenterPopupView
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.databinding.DialogCaptchaBinding
import java.util.HashMap

class CaptchaPopup(context: Context, var onSuccess: (code: String) -> Unit) : CenterPopupView(context) {
    companion object {
        const val DEFAULT_INT = 0
    }

    /**
     * Bound lazily from popupImplView, so it is first built when onCreate touches it.
     */
    private val binding by lazy {
        DialogCaptchaBinding.bind(popupImplView)
    }


    fun getConfig(): HashMap<String, Any> {
        val style = HashMap<String, Any>()
        HashMap<String, Any>()
        val config = HashMap<String, Any>()
        // Both language keys get the app context's language code, for example "en" for an English
        // locale.
        config["customLanguage"] = LanguageUtils.getAppContextLanguage().language
        config["customStyle"] = style
        config["language"] = LanguageUtils.getAppContextLanguage().language
        config["isSaaS"] = true
        return config
    }

    fun getTokenConfig(): HashMap<String, String> {
        val config = HashMap<String, String>()
        config["PRIVATE_CLEAR_TOKEN"] = "true"
        return config
    }

    override fun onCreate() {
        super.onCreate()
        // Captcha app id is created once and shared by every popup
        if (DingxiangHolder.info == null) {
            val created = DingxiangHolder.DingxiangInfo()
            DingxiangHolder.info = created
            created.token = "YOUR_APP_ID"
        }
        // The null check just above always leaves info set, so the !! holds here.
        val info = DingxiangHolder.info!!
        binding.cvCaptcha.init(info.token)
        binding.cvCaptcha.initConfig(getConfig())
        binding.cvCaptcha.initTokenConfig(getTokenConfig())

        binding.cvCaptcha.setWebViewClient(WebViewClient())
        binding.cvCaptcha.startToLoad { _, event, args ->
            if (event == DXCaptchaEvent.DXCAPTCHA_SUCCESS) {
                dismiss()
                // A success event without a token key yields an empty string rather than null.
                onSuccess.invoke(args["token"] ?: "")
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        binding.cvCaptcha.destroy()
    }

    override fun getMaxWidth(): Int = DEFAULT_INT
    override fun getImplLayoutId(): Int = R.layout.dialog_captcha
}

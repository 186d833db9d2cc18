// Stand-in for Dingxiang captcha (com.dx.mobile.captcha), not served by any registry: holds a WebView and the app's listener; no captcha service runs, so only a test's own emit() reports a result.
package com.dx.mobile.captcha

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import com.dingxiang.mobile.captcha.DXCaptchaEvent

fun interface DXCaptchaListener {
    fun handleEvent(view: WebView?, event: DXCaptchaEvent, args: Map<String, String>)
}

class DXCaptchaView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private val webView = WebView(context).also { addView(it, LayoutParams(-1, -1)) }
    private var listener: DXCaptchaListener? = null

    fun init(appId: String?) {}
    fun initConfig(config: Map<String, Any>) {}
    fun initTokenConfig(config: Map<String, String>) {}
    fun setWebViewClient(client: WebViewClient) { webView.webViewClient = client }
    fun startToLoad(listener: DXCaptchaListener) { this.listener = listener }
    fun destroy() { listener = null; webView.destroy() }

    /** Reports [event] to the listener given to startToLoad, as the captcha page would. */
    fun emit(event: DXCaptchaEvent, args: Map<String, String>) = listener?.handleEvent(webView, event, args)
}

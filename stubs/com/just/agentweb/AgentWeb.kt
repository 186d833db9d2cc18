// Stand-in for AgentWeb (com.just.agentweb), not served by any registry: a builder over a plain WebView added to the given parent.
package com.just.agentweb

import android.annotation.SuppressLint
import android.app.Activity
import android.view.ViewGroup
import android.webkit.WebView
import androidx.fragment.app.Fragment

class AgentWeb private constructor(val webView: WebView) {

    val webCreator = WebCreator(webView)
    val urlLoader = UrlLoader(webView)
    val jsAccessEntrace = JsAccessEntrace(webView)
    val jsInterfaceHolder = JsInterfaceHolder(webView)
    val webLifeCycle = WebLifeCycle(webView)

    fun back(): Boolean {
        if (!webView.canGoBack()) return false
        webView.goBack()
        return true
    }

    fun clearWebCache() {
        webView.clearCache(true)
        webView.clearHistory()
    }

    class WebCreator(val webView: WebView)

    class UrlLoader(private val webView: WebView) {
        fun loadUrl(url: String?) = webView.loadUrl(url ?: "")
    }

    class JsAccessEntrace(private val webView: WebView) {
        /** Calls `method(params...)` in the page, each param passed as a quoted string. */
        fun quickCallJs(method: String, vararg params: String?) {
            val args = params.joinToString(",") { p -> "'" + (p ?: "").replace("\\", "\\\\").replace("'", "\\'") + "'" }
            webView.evaluateJavascript("$method($args)", null)
        }
    }

    class JsInterfaceHolder(private val webView: WebView) {
        @SuppressLint("JavascriptInterface")
        fun addJavaObject(name: String, obj: Any): JsInterfaceHolder {
            webView.addJavascriptInterface(obj, name)
            return this
        }
    }

    class WebLifeCycle(private val webView: WebView) {
        fun onPause() {
            webView.onPause()
            webView.pauseTimers()
        }

        fun onResume() {
            webView.onResume()
            webView.resumeTimers()
        }

        fun onDestroy() {
            webView.stopLoading()
            (webView.parent as? ViewGroup)?.removeView(webView)
            webView.destroy()
        }
    }

    class Builder internal constructor(private val activity: Activity) {
        private var parent: ViewGroup? = null
        private var params: ViewGroup.LayoutParams? = null
        private var client: android.webkit.WebViewClient? = null
        private var chrome: android.webkit.WebChromeClient? = null
        private var view: WebView? = null

        fun setAgentWebParent(parent: ViewGroup, params: ViewGroup.LayoutParams) = apply {
            this.parent = parent
            this.params = params
        }

        /**
         * Ignores color and height and adds no progress bar, whereas AgentWeb's default indicator
         * shows a loading bar above the page.
         */
        fun useDefaultIndicator(color: Int = 0, height: Int = 0) = this
        fun setWebViewClient(client: android.webkit.WebViewClient?) = apply { this.client = client }
        fun setWebChromeClient(chrome: android.webkit.WebChromeClient?) = apply { this.chrome = chrome }
        fun setWebView(view: WebView?) = apply { this.view = view }

        @SuppressLint("SetJavaScriptEnabled")
        fun createAgentWeb(): PreAgentWeb {
            val web = view ?: WebView(activity)
            web.settings.javaScriptEnabled = true
            web.settings.domStorageEnabled = true
            web.webViewClient = client ?: WebViewClient()
            web.webChromeClient = chrome ?: WebChromeClient()
            parent?.addView(web, params)
            return PreAgentWeb(AgentWeb(web))
        }
    }

    class PreAgentWeb internal constructor(private val agentWeb: AgentWeb) {
        fun ready() = this
        fun go(url: String?): AgentWeb = agentWeb.also { it.urlLoader.loadUrl(url) }
    }

    companion object {
        @JvmStatic
        fun with(activity: Activity) = Builder(activity)

        @JvmStatic
        fun with(fragment: Fragment) = Builder(fragment.requireActivity())
    }
}

object AgentWebConfig {
    @JvmStatic
    fun debug() = WebView.setWebContentsDebuggingEnabled(true)
}

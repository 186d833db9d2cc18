/*
 * Shows a room link page in an AgentWeb web view. On attach it loads the link with common
 * parameters appended and exposes a JavaScript bridge named "interface". Page loading is handled
 * by a RoomLinkWebViewClient given this view and a TitleChromeClient. The bridge routes page calls
 * to the recharge and close callbacks, the loadFinish flag and a fixed 200 ms vibration.
 */
package com.fenvidex.liveapp.widget

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.webkit.JavascriptInterface
import android.widget.FrameLayout
import app.live.ui.RoomLinkWebViewClient
import app.live.ui.TitleChromeClient
import com.just.agentweb.AgentWeb
import com.lxj.androidktx.core.color
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.databinding.LayoutRoomLinkBinding
import com.fenvidex.liveapp.vm.LiveInfo
import util.AppStorage
import app.live.ui3.UrlHelper

class RoomLinkView(
    context: Context,
    val link: String,
    val onRecharge: () -> Unit,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, null, defStyleAttr) {

    val binding by lazy { LayoutRoomLinkBinding.inflate(LayoutInflater.from(context), this, true) }
    lateinit var agentWeb: AgentWeb
    /**
     * Set to zero on every detach; nothing else in this class changes it.
     */
    var count = 0
    var liveInfo: LiveInfo? = null
    var onlyCloseGame: (() -> Unit)? = null

    var loadFinish = false

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The cast needs an Activity context. The URL is built from link at each attach, and
        // detaching destroys the web view.
        agentWeb = AgentWeb.with(context as Activity)
            .setAgentWebParent(
                binding.flContainer,
                FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT
                )
            )
            .useDefaultIndicator(color(R.color.colorPrimary), 0)
            .setWebViewClient(webViewClient)
            .setWebChromeClient(webChromeClient)
            .setWebView(TouchConsumeWebView(context))
            .createAgentWeb()
            .ready()
            .go(UrlHelper.appendCommonParams(link))
        // Page scripts reach this bridge as window.interface.
        agentWeb.jsInterfaceHolder
            .addJavaObject("interface", RoomJsBridge())
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        agentWeb.clearWebCache()
        agentWeb.webLifeCycle.onDestroy()
        count = 0
    }

    private val webViewClient = RoomLinkWebViewClient(this)
    private val webChromeClient = TitleChromeClient()

    var gId = ""

    /**
     * These methods run on the WebView's bridge thread, so onRecharge and onlyCloseGame are
     * invoked there, not on the main thread.
     */
    inner class RoomJsBridge {
        @JavascriptInterface
        fun showChargePage() {
            onRecharge()
        }

        @JavascriptInterface
        fun onChangeSuc() {
            loadFinish = true
        }

        @JavascriptInterface
        fun onCloseGame(gid: String) {
            onlyCloseGame?.invoke()
        }

        @JavascriptInterface
        fun vibrate(time: String) {
            AppStorage.vibrate(200L)
        }
    }
}

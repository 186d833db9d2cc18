/*
 * Embeds a web game in a room screen with AgentWeb. Each time the view is attached it builds a web
 * view in the game container, loads the game URL for gId and exposes a JavaScript bridge named
 * "sgame_inside". When a page finishes loading, user and room details are pushed to it only if its
 * origin matches the game URL; the page is then told to start gId and the loading animation is
 * hidden. Calls from the page come back through the bridge to the recharge and close callbacks,
 * the loadFinish flag and an event-bus post. gId must be set before attachment, because the URL is
 * built then.
 */
package com.fenvidex.liveapp.widget

import android.app.Activity
import android.graphics.Bitmap
import android.net.Uri
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.webkit.JavascriptInterface
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.FrameLayout
import com.blankj.utilcode.util.LogUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.just.agentweb.AgentWeb
import com.just.agentweb.WebChromeClient
import com.just.agentweb.WebViewClient
import com.lxj.androidktx.core.color
import com.lxj.androidktx.core.gone
import com.lxj.androidktx.core.sp
import com.lxj.androidktx.core.toJson
import com.lxj.androidktx.core.visible
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.databinding.LayoutRoomGameBinding
import com.fenvidex.liveapp.vm.LiveInfo
import app.live.request.AppVM
import util.AppStorage
import app.live.ui3.UrlHelper

class RomeGameView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflating also attaches the layout to this view, and that happens on first access, normally
     * when the game container is needed in onAttachedToWindow.
     */
    private val binding by lazy { LayoutRoomGameBinding.inflate(LayoutInflater.from(context), this, true) }
    /**
     * Assigned on every attach. Reading it before the first attach throws, and that includes
     * onDetachedFromWindow.
     */
    lateinit var agentWeb: AgentWeb

    var liveInfo: LiveInfo? = null
    var onlyCloseGame: (() -> Unit)? = null
    var toRecharge: (() -> Unit)? = null

    /**
     * Only the page sets this, by calling onChangeSuc; nothing here sets it back to false.
     */
    var loadFinish = false

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The cast throws ClassCastException unless the view was inflated with an Activity
        // context.
        agentWeb = AgentWeb.with(context as Activity)
            .setAgentWebParent(
                binding.gameContainer,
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
            .go(UrlHelper.buildRoomGameUrl(gId))

        // The bridge object is visible to page scripts as window.sgame_inside.
        agentWeb.jsInterfaceHolder
            .addJavaObject("sgame_inside", GameJsBridge())
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // The web view is torn down on detach, so attaching again builds a fresh AgentWeb and
        // reloads the game.
        agentWeb.clearWebCache()
        agentWeb.webLifeCycle.onDestroy()
    }

    private val webViewClient = object : WebViewClient() {
        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            // The token is sent only to pages whose scheme, host and port match the game URL, so a
            // page reached by redirect or navigation to another host gets nothing.
            if (isGameOrigin(url)) {
                // Nullable values pass through toString, so a missing roomId is sent as the text
                // "null". A missing token is sent as an empty string. room_type is "1" for game
                // rooms and "0" otherwise.
                agentWeb.jsAccessEntrace.quickCallJs("update_user_info",
                    mapOf(
                        "room_id" to liveInfo?.roomId.toString(),
                        "user_id" to AppVM.userLiveData.getValue()?.id.toString(),
                        "token" to sp().getString("token", "").toString(),
                        "anchorid" to liveInfo?.anchormanId.toString(),
                        "reg_mac" to "",
                        "room_type" to (if (liveInfo?.isGameRoom() == true) 1 else 0).toString(),
                        "version" to "1.6.4"
                    ).toJson()
                )
            }
            // This runs after every page finish, whatever its origin.
            agentWeb.jsAccessEntrace.quickCallJs(
                "start_game",
                mapOf("type" to "0", "game_id" to gId).toJson()
            )
            binding.gameLoading.cancelAnimation()
            binding.gameLoading.gone()
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            // The loading animation comes back at the start of each page load, including in-page
            // navigations, and stays until onPageFinished.
            binding.gameLoading.visible()
            binding.gameLoading.playAnimation()
        }

        override fun onReceivedError(
            view: WebView?,
            request: WebResourceRequest?,
            error: WebResourceError?
        ) {
            super.onReceivedError(view, request, error)
            LogUtils.d("onReceivedError view =$view request = $request error = ${error?.toJson()}")
        }
    }
    private val webChromeClient = object : WebChromeClient() {
        override fun onReceivedTitle(view: WebView?, title: String?) {
            super.onReceivedTitle(view, title)
        }
    }

    /**
     * Read at attach time and again on each page finish. Changing it later changes the start_game
     * payload but does not reload the page.
     */
    var gId = ""

    private fun isGameOrigin(url: String?): Boolean {
        if (url.isNullOrEmpty()) return false
        val page = Uri.parse(url)
        val game = Uri.parse(UrlHelper.buildRoomGameUrl(gId))
        return page.scheme.equals(game.scheme, ignoreCase = true) &&
            page.host.equals(game.host, ignoreCase = true) &&
            page.port == game.port
    }

    inner class GameJsBridge {

        @JavascriptInterface
        fun showChargePage() {
            toRecharge?.invoke()
        }

        @JavascriptInterface
        fun onChangeSuc() {
            loadFinish = true
        }

        @JavascriptInterface
        fun vibrate(time: String) {
            AppStorage.vibrate(200L)
        }

        @JavascriptInterface
        fun onChangedGame(gameId: String) {
            // Other subscribers of "onChangeRoomGame" receive the new game id. This view does not
            // reload or change gId itself.
            LiveEventBus.get<String>("onChangeRoomGame").post(gameId)
        }

        @JavascriptInterface
        fun onCloseGame(gid: String) {
            onlyCloseGame?.invoke()
        }
    }
}

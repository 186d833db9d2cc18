/*
 * Hosts a full-screen web game center in AgentWeb and bridges it to native code through custom URL
 * schemes. initView builds the start URL from the room-center domain plus user id, token,
 * language, version and an optional gameId. It also records the entry time and posts a
 * "GameCenterChange" event. Every navigation passes through GameWebViewClient.handleUrl: empty and
 * http(s) URLs load normally, and known schemes become native actions such as opening recharge,
 * closing the screen, status bar style, vibration and a "FloatIsLand" event. Back presses go to
 * the page's JavaScript, and pause, resume and destroy are passed on to AgentWeb.
 */
package com.fenvidex.liveapp.ui.my

import android.app.Activity
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.os.Build
import android.view.WindowManager
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.FrameLayout
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.AdaptScreenUtils
import com.blankj.utilcode.util.LanguageUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.just.agentweb.AgentWeb
import com.just.agentweb.AgentWebConfig
import com.just.agentweb.WebChromeClient
import com.just.agentweb.WebViewClient
import com.lxj.androidktx.base.AdaptActivity
import com.lxj.androidktx.core.color
import com.lxj.androidktx.core.putString
import com.lxj.androidktx.core.sp
import com.lxj.androidktx.core.toJson
import com.lxj.androidktx.okhttp.DomainVM
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.databinding.ActivityGameCenterBinding
import com.fenvidex.liveapp.vm.SimpleUser
import app.live.ui3.UrlHelper
import app.live.request.AppVM
import util.AppStorage

class GameCenterActivity : AdaptActivity<ActivityGameCenterBinding>() {

    /**
     * Assigned in initView; onBackPressed and the lifecycle overrides dereference it, so initView
     * must have run before them.
     */
    lateinit var agentWeb: AgentWeb
    private val webViewClient = GameWebViewClient()
    private val chromeClient = object : WebChromeClient() {

        override fun onReceivedTitle(view: WebView?, title: String?) {
            super.onReceivedTitle(view, title)
            if (this@GameCenterActivity.title.isNullOrEmpty()) {
            }
        }
    }

    override fun isLightStatusBar(): Boolean {
        return false
    }

    override fun initData() {
    }

    override fun initView() {
        // On API 28 and later the window extends into the display cutout on short edges, so the
        // game can fill the screen.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            window.attributes = window.attributes.apply {
                layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            }
        }

        // Empty when the extra is missing, and then no gameId parameter is appended.
        val gameId = intent.getStringExtra("gameId") ?: ""
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // Query pairs are joined as key=value with "&", in HashMap iteration order, so parameter
        // order is not fixed. With no user loaded, the id becomes the string "null". Example:
        // gameId "7" appends "&gameId=7" after the other pairs.
        agentWeb = AgentWeb.with(this)
            .setAgentWebParent(binding.container, FrameLayout.LayoutParams(-1, -1))
            .useDefaultIndicator(color(R.color.black), AdaptScreenUtils.pt2Px(1f))
            .setWebViewClient(webViewClient)
            .setWebChromeClient(chromeClient)
            .createAgentWeb()
            .ready()
            .go(
                ("${DomainVM.getRoomCenter()}?" +
                        hashMapOf(
                            "user_id" to AppVM.userLiveData.value?.id.toString(),
                            "third_token" to UrlHelper.sp().getString("token", ""),
                            "language_code" to LanguageUtils.getAppContextLanguage().language,
                            "version" to AppUtils.getAppVersionName(),
                            "reg_mac" to "",
                            "pid" to ""
                        ).map { "${it.key}=${it.value}" }.joinToString("&") +
                        (if (gameId.isNotEmpty()) "&gameId=$gameId" else "")).also {
                    // Only the part before "?" is logged, so the token and other query values stay
                    // out of the log.
                    LogUtils.log(LogUtils.D, "UrlHelper", it.substringBefore("?"))
                }
            )
        // Turns on AgentWeb debugging only when the installed app is a debuggable build.
        if ((applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            AgentWebConfig.debug()
        }

        // 进入游戏中心时间
        SimpleUser.sp().putString("CLICK_GAME_DATE", TimeUtils.getNowString())
        // The posted value is null, so subscribers get only the signal.
        LiveEventBus.get<Any?>("GameCenterChange").post(null)
    }

    override fun onBackPressed() {
        agentWeb.jsAccessEntrace.quickCallJs("press_key_back")
    }

    /**
     * The web cache is cleared and the WebView torn down before super.onDestroy.
     */
    override fun onDestroy() {
        agentWeb.clearWebCache()
        agentWeb.webLifeCycle.onDestroy()
        super.onDestroy()
    }

    override fun onPause() {
        agentWeb.webLifeCycle.onPause()
        super.onPause()
    }

    override fun onResume() {
        agentWeb.webLifeCycle.onResume()
        super.onResume()
    }

    private inner class GameWebViewClient : WebViewClient() {
        /**
         * Both overloads, the request-based one and the older string-based one, route to
         * handleUrl, so scheme handling works whichever one the platform calls.
         */
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            return handleUrl(request?.url?.toString())
        }

        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            return handleUrl(url)
        }

        override fun onReceivedError(
            view: WebView?,
            request: WebResourceRequest?,
            error: WebResourceError?
        ) {
            super.onReceivedError(view, request, error)
            LogUtils.a(
                "onReceivedError " +
                        "view =" + view +
                        " request = " + request +
                        " error = " + error?.toJson()
            )
        }

        /**
         * Returning false lets the WebView load the URL itself, and true marks it as handled.
         */
        private fun handleUrl(url: String?): Boolean {
            LogUtils.a("GameCenterActivity", " url: $url")
            when {
                url.isNullOrEmpty() -> {
                    return false
                }

                // The "http" prefix also matches https URLs.
                url.startsWith("http") -> {
                    return false
                }

                // 跳转google pay
                url.startsWith("googlepay://") -> {
                    startActivity(
                        Intent(
                            this@GameCenterActivity,
                            GoogleRechargeActivity::class.java
                        ).apply {
                            if (this@GameCenterActivity !is Activity) {
                                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            }
                        }
                    )
                    return true
                }

                // 退出游戏中心
                url.startsWith("onauthsuc://") -> {
                    finish()
                    return true
                }

                // 改变状态栏颜色
                url.startsWith("statebar:") -> {
                    url.split(":").let {
                        if (it.size > 1) {
                            BarUtils.setStatusBarLightMode(this@GameCenterActivity, it[1] != "//2")
                        }
                    }
                    return true
                }

                // 震动
                url.startsWith("vibrate://") -> {
                    AppStorage.vibrate(200)
                    return true
                }

                url.startsWith("gamehor:") -> {
                    url.split(":").let {
                        if (it.size > 1) {
                            LiveEventBus.get<Any?>("FloatIsLand").post(it[1] == "//1")
                        }
                    }
                    return true
                }
            }

            // Any non-http scheme not matched above is consumed here, so the WebView never tries
            // to load it.
            return true
        }
    }
}

/*
 * Shows a payment channel page inside an AgentWeb view that fills the fragment's container. The
 * page is loaded from the channel list URL with the common parameters added. Back presses are
 * passed to the web view's history, and on destroy the fragment clears the web cache before ending
 * the web lifecycle.
 */
package app.ui.handlers

import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.FrameLayout
import com.blankj.utilcode.util.AdaptScreenUtils
import com.blankj.utilcode.util.LogUtils
import com.just.agentweb.AgentWeb
import com.just.agentweb.WebViewClient
import com.lxj.androidktx.base.PagerLazyFragment
import com.lxj.androidktx.core.color
import com.lxj.androidktx.core.toJson
import com.lxj.androidktx.core.visible
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.databinding.FragmentThirdRechargeBinding
import app.live.ui3.UrlHelper

class ThirdRechargeFragment : PagerLazyFragment<FragmentThirdRechargeBinding>() {
    /**
     * Stays null until initView runs, so earlier calls to the back or destroy handlers do nothing.
     */
    var agentWeb: AgentWeb? = null

    override fun initView() {
        // 显示 AgentWeb
        binding.webViewContainer.visible()

        agentWeb = AgentWeb.with(this)
            .setAgentWebParent(binding.webViewContainer, FrameLayout.LayoutParams(-1, -1))
            .useDefaultIndicator(color(R.color.pink_ff), AdaptScreenUtils.pt2Px(1f))
            .setWebViewClient(object : WebViewClient() {
                override fun onReceivedError(
                    view: WebView?,
                    request: WebResourceRequest?,
                    error: WebResourceError?
                ) {
                    super.onReceivedError(view, request, error)

                    LogUtils.d("onReceivedError view =$view request = $request error = ${error?.toJson()}")
                }
            })
            .createAgentWeb()
            .ready()
            .go(UrlHelper.appendCommonParams(UrlHelper.paymentChannelListUrl))

        // Turns off the web view's offscreen layer once it has been created. The safe calls skip
        // this if any part of the chain is missing.
        agentWeb?.webCreator?.webView?.setLayerType(View.LAYER_TYPE_NONE, null)
    }

    override fun initData() {
    }

    override fun onBackClick(): Boolean {
        // Returns true when AgentWeb used the back press, and false otherwise so the host handles
        // it.
        return agentWeb?.back() ?: false
    }

    override fun onDestroy() {
        super.onDestroy()
        // The cache is cleared before the web lifecycle's onDestroy runs.
        agentWeb?.clearWebCache()
        agentWeb?.webLifeCycle?.onDestroy()
    }
}

/*
 * Bottom popup that loads the live-streaming agreement page into an AgentWeb view inside flWeb and
 * offers cancel and confirm. The web view is created in onCreate and torn down in onDestroy.
 * Cancel just dismisses, while confirm dismisses with a PopupActionRunnable wrapping this popup.
 * The companion exposes a per-user agreed flag read from preferences.
 */
package com.fenvidex.liveapp.popup

import android.content.Context
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import app.live.actions.PopupActionRunnable
import app.live.request.AppVM
import app.live.ui3.UrlHelper
import com.blankj.utilcode.util.AdaptScreenUtils
import com.just.agentweb.AgentWeb
import com.just.agentweb.WebChromeClient
import com.just.agentweb.WebViewClient
import com.lxj.androidktx.core.click
import com.lxj.androidktx.core.color
import com.lxj.androidktx.core.sp
import com.lxj.xpopup.core.BottomPopupView
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.databinding.PopupLiveAgreeBinding

class LiveAgreePopup(context: Context,var onClickConfirm : () -> Unit) : BottomPopupView(context) {

    companion object {
        /**
         * The key includes the current user's id, so each account has its own flag; it reads false
         * when the key was never written.
         */
        val isAgreed: Boolean
            get() = sp().getBoolean("has_agree_live_terms_${AppVM.userLiveData.value?.id}",false)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_live_agree
    }

    private val binding by lazy { PopupLiveAgreeBinding.bind(popupImplView) }

    private val webViewClient = LiveAgreeWebClient()
    private val webChromeClient: WebChromeClient = LiveAgreeChromeClient()
    var agentWeb:AgentWeb? = null


    override fun onCreate() {
        super.onCreate()
        binding.tvCancel.click {
            this.dismiss()
        }
        // The popup's context must be a FragmentActivity or this cast throws. Common params are
        // appended to the agreement URL before loading.
        agentWeb = AgentWeb.with(context as FragmentActivity)
            .setAgentWebParent(binding.flWeb, FrameLayout.LayoutParams(-1, -1))
            .useDefaultIndicator(color(R.color.colorAccent), AdaptScreenUtils.pt2Px(1f))
            .setWebViewClient(webViewClient)
            .setWebChromeClient(webChromeClient)
            .createAgentWeb()
            .ready()
            .go(UrlHelper.appendCommonParams(UrlHelper.liveAgreementPolicyUrl))

        binding.btnConfirm.click {
            dismissWith(PopupActionRunnable(this))
        }
    }

    /**
     * The web lifecycle is destroyed before the popup's own teardown, and the reference is cleared
     * so nothing touches the destroyed view afterwards.
     */
    override fun onDestroy() {
        agentWeb?.webLifeCycle?.onDestroy()
        agentWeb = null
        super.onDestroy()
    }

    class LiveAgreeWebClient : WebViewClient() {}


    class LiveAgreeChromeClient : WebChromeClient() {
        override fun onReceivedTitle(view: WebView?, title: String?) {
            super.onReceivedTitle(view, title)
        }
    }

    /**
     * Overrides the popup's width cap with 0.
     */
    override fun getMaxWidth(): Int {
        return 0
    }
}

/*
 * Extends WebActivity: when the launch intent carries a true "isShareWeb" extra, it registers a
 * JavaScript bridge named "share". Page scripts can then open the native share popup with text,
 * link and image.
 */
package com.fenvidex.liveapp.ui.my

import android.webkit.JavascriptInterface
import com.lxj.androidktx.base.WebActivity
import com.lxj.xpopup.core.PopupInfo
import com.fenvidex.liveapp.popup.ShareFriendPopup

open class ShareWebActivity : WebActivity() {
    private val isShareWeb by lazy {
        // Read once from the launch intent; a missing intent or missing extra gives false.
        intent?.getBooleanExtra("isShareWeb", false) ?: false
    }

    override fun loadData(url: String, content: String) {
        super.loadData(url, content)
        // exposes the share bridge to page scripts as "share"
        if (isShareWeb) {
            agentWeb.jsInterfaceHolder.addJavaObject("share", ShareJsInterface())
        }
    }

    companion object

    open inner class ShareJsInterface {

        /**
         * WebView exposes only methods with this annotation to page scripts; the three strings go
         * straight to ShareFriendPopup.
         */
        @JavascriptInterface
        fun onShareDialog(text: String, link: String, img: String) {
            val popupInfo = PopupInfo()
            ShareFriendPopup(this@ShareWebActivity, text, link, img)
                .apply {
                    this.popupInfo = popupInfo
                    show()
                }
        }
    }
}

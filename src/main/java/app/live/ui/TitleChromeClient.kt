/*
 * Chrome client whose only override calls straight through to the base onReceivedTitle, so it
 * behaves like the base class.
 */
package app.live.ui

import android.webkit.WebView
import com.just.agentweb.WebChromeClient

class TitleChromeClient : WebChromeClient() {

    override fun onReceivedTitle(view: WebView, title: String) {
        super.onReceivedTitle(view, title)
    }

}

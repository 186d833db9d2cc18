/*
 * Opens the web page at `UrlHelper.goodsUrl` on any tap.
 */
package app.ui.handlers

import android.view.View
import app.live.ui3.UrlHelper

object SupportClick : (View) -> Unit {
    override fun invoke(it: View) {
        UrlHelper.openWebPage(UrlHelper.goodsUrl, null)
    }
}

/*
 * Web client for the room link page. It shows a loading animation while a page loads and, once the
 * page finishes, hands session data and a start command to it through JavaScript. It also reloads
 * failed main-frame loads a limited number of times.
 */
package app.live.ui

import android.graphics.Bitmap
import android.net.Uri
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import app.live.request.AppVM
import app.live.ui3.UrlHelper
import com.blankj.utilcode.util.LogUtils
import com.just.agentweb.WebViewClient
import com.lxj.androidktx.core.gone
import com.lxj.androidktx.core.sp
import com.lxj.androidktx.core.toJson
import com.lxj.androidktx.core.visible
import com.fenvidex.liveapp.widget.RoomLinkView

class RoomLinkWebViewClient(private val roomLinkView: RoomLinkView) : WebViewClient() {

    override fun onPageFinished(view: WebView, url: String) {
        super.onPageFinished(view, url)

        // User info goes only to pages on the same host as roomLinkView.link, compared ignoring
        // case. Null ids become the text "null" through toString, and a missing token is sent as
        // empty.
        if (isRoomLinkHost(url)) {
            roomLinkView.agentWeb.jsAccessEntrace.quickCallJs("update_user_info", mapOf(
                    "room_id" to roomLinkView.liveInfo?.roomId.toString(),
                    "user_id" to AppVM.userLiveData.value?.id.toString(),
                    "token" to sp().getString("token", "").toString(),
                    "anchorid" to roomLinkView.liveInfo?.anchormanId.toString(),
                    "reg_mac" to "",
                    "version" to "1.6.4"
            ).toJson())
        }

        // start_game is sent for every finished page, whatever its host.
        roomLinkView.agentWeb.jsAccessEntrace.quickCallJs("start_game", mapOf(
                "type" to "0",
                "game_id" to roomLinkView.gId
        ).toJson())

        roomLinkView.binding.loading.cancelAnimation()
        roomLinkView.binding.loading.gone()
    }

    private fun isRoomLinkHost(url: String?): Boolean {
        // A null url, or a url or link without a host, counts as no match.
        val pageHost = Uri.parse(url ?: return false).host ?: return false
        val linkHost = Uri.parse(roomLinkView.link.toString()).host ?: return false
        return pageHost.equals(linkHost, ignoreCase = true)
    }

    override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)

        roomLinkView.binding.loading.visible()
        roomLinkView.binding.loading.playAnimation()
    }

    override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError?) {
        LogUtils.d("onReceivedError view =$view request = $request error = ${error?.toJson()}")

        // 重试
        if (!request.isForMainFrame || roomLinkView.count >= 5) {
            super.onReceivedError(view, request, error)
        } else {
            // 带上参数刷新地址
            roomLinkView.agentWeb.urlLoader.loadUrl(UrlHelper.appendCommonParams(roomLinkView.link))

            ++roomLinkView.count
        }
    }

}

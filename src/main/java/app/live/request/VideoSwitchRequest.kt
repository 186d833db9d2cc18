/*
 * Sends one GET with no parameters to the video switch endpoint and returns the untyped data
 * field, or null.
 */
package app.live.request

import com.lxj.androidktx.okhttp.get
import com.lxj.androidktx.okhttp.http
import com.fenvidex.liveapp.vm.BaseResponse

class VideoSwitchRequest {
    suspend fun execute(): Any? {
        val url = "seal-live-userext/guestconnmike/userVideoSwitch"
        val request = url.http()
        val response = request.get<BaseResponse<Any>>().await()
        return response?.data
    }
}

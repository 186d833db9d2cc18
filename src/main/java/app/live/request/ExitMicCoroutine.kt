/*
 * Asks the server to close the guest's mic link to the given anchorman and returns the response
 * data, or null.
 */
package app.live.request

import com.lxj.androidktx.okhttp.get
import com.lxj.androidktx.okhttp.http
import com.fenvidex.liveapp.vm.BaseResponse

suspend fun exitMicCoroutine(
        anchormanId: String
    ): Any? {
        return http("seal-live-userext/guestconnmike/guestCloseConnMike")
            .params(MapUtils.pairToMap("anchormanId", anchormanId))
            .get<BaseResponse<Any>>().await()?.data
    }

/*
 * Looks up the service contact configuration for the given type, sent as the "type" parameter, and
 * returns the response data or null.
 */
package app.live.request

import com.lxj.androidktx.okhttp.http
import com.fenvidex.liveapp.vm.BaseResponse
import com.fenvidex.liveapp.vm.ServiceContact

class ServiceContactFetch(val type: String) {

    suspend fun fetch(): ServiceContact? {
        val res = "example-app-system/serviceconf/getByType"
            .http().params(MapUtils.pairToMap("type", type))
            .await<BaseResponse<ServiceContact>>()
        return res?.data
    }
}

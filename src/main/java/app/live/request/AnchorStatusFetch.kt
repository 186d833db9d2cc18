package app.live.request

import com.lxj.androidktx.okhttp.http
import com.lxj.androidktx.okhttp.params
import com.lxj.androidktx.okhttp.post
import com.fenvidex.liveapp.vm.BaseResponse

// Sends the status as a JSON body and waits for the reply.
suspend fun anchorStatusFetch (status: Int ) {
    "seal-live-user/liveroom/anchormanLiveStatus".http().params(
        mapOf(
            "status" to status
        ),
        true
    ).post<BaseResponse<Any>>().await()
}

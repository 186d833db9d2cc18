/*
 * Posts a guest's private-room connect request and yields the server's data payload.
 */
package app.live.request

import app.live.ui3.NumberFormats
import com.lxj.androidktx.okhttp.http
import com.lxj.androidktx.okhttp.post
import com.fenvidex.liveapp.vm.BaseResponse
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.applyConnect(): Any? {
    val r = "seal-live-userext/guestconnmike/guestApplyPrivateRoom".http().post<BaseResponse<Any>>()
    val result = r.await()
    // A missing response and an unsuccessful one both end with a toast and null.
    return if (result == null || !result.success) {
        NumberFormats.showToast(this, result?.msg)
        null
    } else {
        result.data
    }
}

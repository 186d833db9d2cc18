package app.live.request

import app.live.ui3.NumberFormats
import com.lxj.androidktx.okhttp.http
import com.lxj.androidktx.okhttp.post
import com.fenvidex.liveapp.vm.BaseResponse
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.stopWheel(): Boolean {
    val r = "seal-live-user/liveroom/closeInteractWheel".http().post<BaseResponse<Any>>()
    val response = r.await()
    // Every failure shows a toast, including a null response.
    if (response == null || !response.success) {
        NumberFormats.showToast(this, response?.msg)
    }
    // A null response yields false, not null.
    return response?.success ?: false
}

package app.live.request

import app.live.ui3.NumberFormats
import com.lxj.androidktx.okhttp.http
import com.lxj.androidktx.okhttp.post
import com.fenvidex.liveapp.vm.BaseResponse
import kotlinx.coroutines.CoroutineScope

/** The anchor opens her room's wheel with [giftsNum] gifts a spin and the tasks [taskIds] (comma-separated); true when the server opened it. */
suspend fun CoroutineScope.openWheel(giftsNum: String, taskIds: String): Boolean {
    val response = "seal-live-user/liveroom/openInteractWheel".http()
        .params(mapOf("giftsNum" to giftsNum, "taskIds" to taskIds), true).post<BaseResponse<Any>>().await()
    if (response == null || !response.success) {
        NumberFormats.showToast(this, response?.msg)
    }
    return response?.success ?: false
}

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

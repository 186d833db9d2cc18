/*
 * Asks the server to delete an expired bag item by id, returning the given position on success.
 */
package app.live.request

import app.live.ui3.NumberFormats
import com.lxj.androidktx.okhttp.http
import com.lxj.androidktx.okhttp.post
import com.fenvidex.liveapp.vm.BaseResponse
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.deleteItem(id: Long, position: Int): Int? {
    val r = "seal-live-userext/userbag/deleteExpireObject".http()
        .params(mapOf("id" to id), true)
        .post<BaseResponse<Any>>()
    val result = r.await()
    return if (result == null || !result.success) {
        // Only a non-null message is toasted; a null response returns null silently.
        result?.msg?.let { NumberFormats.showToast(this, it) }
        null
    } else {
        position
    }
}

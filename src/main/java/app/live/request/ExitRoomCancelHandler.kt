/*
 * Completion handler that acts only when the watched deferred was cancelled: it removes the
 * request's cache entry by tag and cancels its HTTP call, and ignores any other completion.
 */
package app.live.request

import com.lxj.androidktx.okhttp.OkExt
import com.lxj.androidktx.okhttp.RequestWrapper
import kotlinx.coroutines.Deferred
import okhttp3.Call

internal class ExitRoomCancelHandler(
    private val deferred: Deferred<*>,
    private val request: RequestWrapper,
    private val call: Call
) : (Throwable?) -> Unit {
    override fun invoke(throwable: Throwable?) {
        if (deferred.isCancelled) {
            OkExt.requestCache.remove(request.tag())
            call.cancel()
        }
    }
}

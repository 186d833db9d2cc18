/*
 * Completion handler with the same logic as the inline ones in the request functions: only when
 * the deferred ends by cancellation does it drop the wrapper's requestCache entry and cancel the
 * OkHttp call.
 */
package app.live.request

import com.lxj.androidktx.okhttp.OkExt
import com.lxj.androidktx.okhttp.RequestWrapper
import kotlinx.coroutines.CompletableDeferred
import okhttp3.Call

class RequestCancelListener(
    private val deferred: CompletableDeferred<*>,
    private val wrapper: RequestWrapper,
    private val call: Call
) : (Throwable?) -> Unit {
    override fun invoke(e: Throwable?) {
        if (deferred.isCancelled) {
            OkExt.requestCache.remove(wrapper.tag())
            call.cancel()
        }
    }
}

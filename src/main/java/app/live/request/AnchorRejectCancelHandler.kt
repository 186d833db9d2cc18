/*
 * Completion handler that acts only when the deferred ended by cancellation: it drops the cache
 * entry under the wrapper's tag and cancels the OkHttp call.
 */
package app.live.request

import com.lxj.androidktx.okhttp.OkExt
import com.lxj.androidktx.okhttp.RequestWrapper
import kotlinx.coroutines.CompletableDeferred
import okhttp3.Call

class AnchorRejectCancelHandler(val deferred: CompletableDeferred<*>, val wrapper: RequestWrapper, val call: Call)
    : Function1<Throwable?, Unit> {
    override fun invoke(e: Throwable?) {
        if (deferred.isCancelled) {
            OkExt.requestCache.remove(wrapper.tag())
            call.cancel()
        }
    }
}

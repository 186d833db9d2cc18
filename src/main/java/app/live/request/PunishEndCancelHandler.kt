/*
 * Passed to invokeOnCompletion by punishEndCoroutine. A cancelled deferred makes it clear the
 * request's cache entry and cancel the in-flight call, and anything else is ignored.
 */
package app.live.request

import com.lxj.androidktx.okhttp.OkExt
import com.lxj.androidktx.okhttp.RequestWrapper
import com.fenvidex.liveapp.vm.BaseResponse
import kotlinx.coroutines.CompletableDeferred
import okhttp3.Call

class PunishEndCancelHandler(
    private val deferred: CompletableDeferred<BaseResponse<*>?>,
    private val wrapper: RequestWrapper,
    private val call: Call
) : (Throwable?) -> Unit {

    override fun invoke(cause: Throwable?) {
        if (deferred.isCancelled) {
            OkExt.requestCache.remove(wrapper.tag())
            call.cancel()
        }
    }
}

/*
 * Completion callback for a CompletableDeferred holding a Boolean BaseResponse. When the deferred
 * ends cancelled, it drops the request's OkExt.requestCache entry and cancels its OkHttp call.
 */
package app.live.request

import com.lxj.androidktx.okhttp.OkExt
import com.lxj.androidktx.okhttp.RequestWrapper
import com.fenvidex.liveapp.vm.BaseResponse
import kotlinx.coroutines.CompletableDeferred
import okhttp3.Call

class BooleanCancelHandler(private val deferred: CompletableDeferred<BaseResponse<Boolean>?>, private val wrapper: RequestWrapper, private val call: Call) : Function1<Throwable?, Unit> {
    override fun invoke(cause: Throwable?) {
        if (deferred.isCancelled) {
            OkExt.requestCache.remove(wrapper.tag())
            call.cancel()
        }
    }
}

/*
 * Holds two shared helpers for a BaseResponse<Any> request: a TypeToken subclass that carries the
 * generic type for Gson, and a completion handler that drops the call from OkExt.requestCache and
 * cancels it once the deferred is cancelled.
 */
package app.live.request

import com.google.gson.reflect.TypeToken
import com.lxj.androidktx.okhttp.OkExt
import com.lxj.androidktx.okhttp.RequestWrapper
import com.fenvidex.liveapp.vm.BaseResponse
import kotlinx.coroutines.CompletableDeferred
import okhttp3.Call

internal class ObjectRequest() {
    internal class ObjectResponseType : TypeToken<BaseResponse<Any>>()

    internal class CancelOnFailure(
        private val deferred: CompletableDeferred<*>,
        private val wrapper: RequestWrapper,
        private val call: Call
    ) :
        Function1<Throwable?, Unit> {
        override fun invoke(e: Throwable?) {
            if (deferred.isCancelled) {
                OkExt.requestCache.remove(wrapper.tag())
                call.cancel()
            }
        }
    }
}

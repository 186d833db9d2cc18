/*
 * Runs when the login deferred completes; only if it was cancelled does it drop the cache entry
 * and cancel the OkHttp call.
 */
package app.live.request

import com.lxj.androidktx.okhttp.OkExt
import com.lxj.androidktx.okhttp.RequestWrapper
import kotlinx.coroutines.CompletableDeferred

//取消协程时Okhttp请求的处理类
class LoginCancelHandler(
    private val deferred: CompletableDeferred<*>,
    private val wrapper: RequestWrapper,
    private val call: okhttp3.Call
) : (Throwable?) -> Unit {
    override fun invoke(e: Throwable?) {
        if (deferred.isCancelled) {
            OkExt.requestCache.remove(wrapper.tag())
            call.cancel()
        }
    }
}

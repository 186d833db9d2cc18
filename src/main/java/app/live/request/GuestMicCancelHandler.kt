/*
 * Used by queryGuestMicCoroutine as its deferred's completion callback: a cancelled deferred
 * removes the tag from OkExt.requestCache and cancels the call, and a normal completion does
 * nothing.
 */
package app.live.request

import com.lxj.androidktx.okhttp.OkExt
import com.lxj.androidktx.okhttp.RequestWrapper
import com.fenvidex.liveapp.vm.BaseResponse
import kotlinx.coroutines.CompletableDeferred
import okhttp3.Call

class GuestMicCancelHandler(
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

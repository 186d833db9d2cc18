/*
 * Completion callback for a deferred holding a LiveInfo list response: if that deferred ends
 * cancelled, it removes the request's tag from OkExt.requestCache and cancels the OkHttp call, and
 * any other completion is ignored.
 */
package app.live.request

import com.lxj.androidktx.base.ListWrapper
import com.lxj.androidktx.okhttp.OkExt
import com.lxj.androidktx.okhttp.RequestWrapper
import com.fenvidex.liveapp.vm.BaseResponse
import com.fenvidex.liveapp.vm.LiveInfo
import kotlinx.coroutines.CompletableDeferred
import okhttp3.Call

class LiveListCancelHandler(
    private val deferred: CompletableDeferred<BaseResponse<ListWrapper<LiveInfo>>?>,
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

/*
 * Completion callback for a MicInfo request's deferred. It drops the tag from OkExt.requestCache
 * and cancels the call only when the deferred was cancelled, and it ignores the cause argument.
 */
package app.live.request

import com.lxj.androidktx.okhttp.OkExt
import com.lxj.androidktx.okhttp.RequestWrapper
import com.fenvidex.liveapp.vm.BaseResponse
import com.fenvidex.liveapp.vm.MicInfo
import kotlinx.coroutines.CompletableDeferred
import okhttp3.Call

class MicInfoCancelHandler(
    private val deferred: CompletableDeferred<BaseResponse<MicInfo>?>,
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

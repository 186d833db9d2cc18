/*
 * Completion callback for a deferred HTTP result: if the deferred ends cancelled, it removes the
 * call from OkExt.requestCache by tag and cancels it.
 */
package app.live.request

import com.lxj.androidktx.okhttp.OkExt
import com.lxj.androidktx.okhttp.RequestWrapper
import com.fenvidex.liveapp.vm.BaseResponse
import kotlinx.coroutines.Deferred
import okhttp3.Call

class RealtimeLiveDataCancelHandler(
    private var deferred: Deferred<BaseResponse<Any?>?>,
    private var wr: RequestWrapper,
    private var requestCall: Call?
) : (Throwable?) -> Unit {
    override fun invoke(p1: Throwable?) {
        if (deferred.isCancelled) {
            OkExt.requestCache?.remove(wr.tag())
            requestCall?.cancel()
        }
    }
}

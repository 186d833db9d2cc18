/*
 * Completion callback for a CompletableDeferred tied to an OkHttp call. When the deferred ends
 * cancelled, it removes the wrapper's tag from OkExt.requestCache and cancels the call; otherwise
 * it does nothing.
 */
package app.live.request

import com.lxj.androidktx.okhttp.OkExt
import com.lxj.androidktx.okhttp.RequestWrapper
import kotlinx.coroutines.CompletableDeferred
import okhttp3.Call

class ExitPkCancelHandler(
    deferred: CompletableDeferred<*>,
    wrapper: RequestWrapper,
    okCall: Call
) : Function1<Throwable?, kotlin.Unit> {
    private val deferred: CompletableDeferred<*>
    private val wrapper: RequestWrapper
    private val okCall: Call

    init {
        this.deferred = deferred
        this.wrapper = wrapper
        this.okCall = okCall
    }

    override fun invoke(p0: Throwable?): kotlin.Unit {

        if (deferred.isCancelled) {
            OkExt.requestCache.remove(wrapper.tag())
            okCall.cancel()
        }

    }
}

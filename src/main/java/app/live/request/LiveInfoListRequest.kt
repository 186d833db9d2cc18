/*
 * Groups the pieces used around a LiveInfo list request: a Gson type token, a blocked-anchor
 * lookup and a cancellation handler for an in-flight OkHttp call.
 */
package app.live.request

import com.lxj.androidktx.base.ListWrapper
import com.google.gson.reflect.TypeToken
import com.lxj.androidktx.okhttp.OkExt
import com.lxj.androidktx.okhttp.RequestWrapper
import com.fenvidex.liveapp.vm.BaseResponse
import com.fenvidex.liveapp.vm.LiveInfo
import kotlinx.coroutines.CompletableDeferred
import okhttp3.Call

class LiveInfoListRequest {
    /**
     * Subclassing TypeToken keeps the full generic response type available to Gson at runtime.
     */
    class LiveInfoListResponseType : TypeToken<BaseResponse<ListWrapper<LiveInfo>>>()

    object LiveAnchormanLookup : Function1<LiveInfo, Any?> {
        override fun invoke(p1: LiveInfo): Any = BlockedAnchors.isBlocked(p1.anchormanId)
    }

    class CancelRequestHandler(
        private val deferred: CompletableDeferred<*>,
        private val wrapper: RequestWrapper,
        private val call: Call
    ) : Function1<Throwable?, Unit> {
        /**
         * Acts only when the deferred was cancelled, and then drops the cached call and cancels
         * it.
         */
        override fun invoke(p1: Throwable?) {
            if (deferred.isCancelled) {
                OkExt.requestCache.remove(wrapper.tag())
                call.cancel()
            }
        }
    }
}

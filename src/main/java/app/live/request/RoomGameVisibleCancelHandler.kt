/*
 * Completion callback for the room-game-visibility deferred. Only on cancellation does it remove
 * the request from OkExt's cache by tag and cancel the HTTP call.
 */
package app.live.request

import com.lxj.androidktx.okhttp.OkExt
import com.lxj.androidktx.okhttp.RequestWrapper
import kotlinx.coroutines.CompletableDeferred
import okhttp3.Call

class RoomGameVisibleCancelHandler(
    private val deferred: CompletableDeferred<*>,
    private val wrapper: RequestWrapper,
    private val call: Call,

    ) : Function1<Throwable?, Unit> {

    override fun invoke(p1: Throwable?) {
        if (deferred.isCancelled) {
            OkExt.requestCache.remove(wrapper.tag())
            call.cancel()
        }
    }
}

/*
 * Runs when an emoji request's deferred completes, but only on cancellation does it drop the
 * cached call and cancel the HTTP request.
 */
package app.live.request

import com.lxj.androidktx.okhttp.OkExt
import com.lxj.androidktx.okhttp.RequestWrapper
import kotlinx.coroutines.Deferred
import okhttp3.Call

class SendEmojiCancelHandler(private val deferred: Deferred<*>, private val wrapper: RequestWrapper, private val call: Call ): Function1<Throwable?, Unit> {

    override fun invoke(cause: Throwable?) {
        if (deferred.isCancelled) {
            OkExt.requestCache.remove(wrapper.tag())
            call.cancel()
        }
    }
}

/*
 * Asks the server to end the live room and returns the response data; a response marked
 * unsuccessful is posted as an error on liveResult instead.
 */
package app.live.request

import com.lxj.androidktx.okhttp.await
import com.lxj.androidktx.okhttp.http
import com.fenvidex.liveapp.vm.BaseResponse
import com.fenvidex.liveapp.vm.LiveResult
import app.live.request.LiveViewModel as LiveEndViewModel

object EndLiveAction {

    internal suspend fun endLive(
        endVM: LiveEndViewModel,
        callback: (() -> Unit)?
    ): LiveResult? {
        val result: BaseResponse<LiveResult>? = http("seal-live-user/liveroom/endLive").await()

        // A missing response is not treated as an error
        if (result != null && !result.success) {
            endVM.liveResult.postError(result.msg)
            // Returning here keeps the callback from running after a reported failure.
            return null
        }

        callback?.invoke()
        return result?.data
    }
}

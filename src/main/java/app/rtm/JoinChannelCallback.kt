/*
 * Turns the RTM join callback into a CompletableDeferred that a coroutine can await. Success
 * completes it with true; failure logs the channel and the error, then completes it with false.
 */
package app.rtm

import com.blankj.utilcode.util.LogUtils
import io.agora.rtm.ErrorInfo
import io.agora.rtm.ResultCallback
import kotlinx.coroutines.CompletableDeferred

/** Completes [deferred] with whether joining the RTM channel [channelId] worked. */
class JoinChannelCallback(private val deferred: CompletableDeferred<Boolean>, private val channelId: String) : ResultCallback<Void> {
    override fun onSuccess(result: Void?) {
        deferred.complete(true)
    }

    override fun onFailure(errorInfo: ErrorInfo?) {
        LogUtils.dTag("rtm", "join channel $channelId failed: $errorInfo")
        deferred.complete(false)
    }
}

/*
 * Asks the server to cancel a chat ban on forbiddenUid in the room of anchormanId with a POST
 * request, then acts on the parsed reply. The request follows the same path as the audio
 * background fetch: a synchronous call on the OkExt client, kept in OkExt.requestCache under its
 * tag until finally, with the result passed through a CompletableDeferred. On a reply with success
 * true, onSuccess runs and an event is posted on LiveEventBus.
 */
package app.live.request

import com.blankj.utilcode.util.NetworkUtils
import com.google.gson.GsonBuilder
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.androidktx.okhttp.OkExt
import com.lxj.androidktx.okhttp.a_2
import com.lxj.androidktx.okhttp.b_2
import com.lxj.androidktx.okhttp.c_2
import com.lxj.androidktx.okhttp.http
import com.fenvidex.liveapp.vm.BaseResponse
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import java.io.File
import java.io.FileOutputStream
import app.live.ui3.NumberFormats

suspend fun unforbiddenChat(scope: CoroutineScope, anchormanId: String, forbiddenUid: String, onSuccess: () -> Unit) {
    val wrapper = "seal-live-user/liveroomtools/cancleShutup".http().params(
        mapOf(
            "anchormanId" to anchormanId,
            "forbiddenUid" to forbiddenUid
        ),
        true
    )
    val request = wrapper.buildPostRequest()
    val deferred = CompletableDeferred<BaseResponse<Any>?>()
    // When offline, no call is made and the result is null.
    if (!NetworkUtils.isConnected()) {
        deferred.complete(null)
        OkExt.globalFailHandler?.let { c_2.a("Network is not available!", it) }
    } else {
        val call = OkExt.okHttpClient.newCall(b_2.a(wrapper, a_2.a(request, request)))
        // Kept in the shared cache under the wrapper's tag until the finally block, or
        // cancellation, removes it.
        OkExt.requestCache.put(wrapper.tag(), call)
        // Cancel the underlying call when the awaiting side is cancelled
        deferred.invokeOnCompletion {
            if (deferred.isCancelled) {
                OkExt.requestCache.remove(wrapper.tag())
                call.cancel()
            }
        }
        try {
            // Runs synchronously, so the deferred is already complete when await is reached.
            val response = call.execute()
            if (response.isSuccessful && response.body() != null) {
                if (BaseResponse::class.java == String::class.java) {
                    deferred.complete(response.body()!!.string() as BaseResponse<Any>?)
                } else if (BaseResponse::class.java == File::class.java) {
                    val file = File(wrapper.savePath)
                    if (!file.exists()) {
                        file.createNewFile()
                    }
                    response.body()!!.byteStream().copyTo(FileOutputStream(file))
                    deferred.complete(file as BaseResponse<Any>?)
                } else {
                    val body = response.body()!!.string()
                    val gsonBuilder = GsonBuilder().setDateFormat(OkExt.dateFormat)
                    if (OkExt.lenientJson) {
                        gsonBuilder.setLenient()
                    }
                    deferred.complete(
                        gsonBuilder.create().fromJson<BaseResponse<Any>>(body, UnforbiddenResponseType().type)
                    )
                }
            } else {
                response.close()
                deferred.complete(null)
                OkExt.globalFailHandler?.invoke(null)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            deferred.complete(null)
            // Network errors and JSON parsing errors both end here with a null result.
            OkExt.globalFailHandler?.invoke(e)
        } finally {
            OkExt.requestCache.remove(wrapper.tag())
        }
    }
    val resp = deferred.await()
    // Only a parsed response with success false shows msg; a null result from being offline, an
    // HTTP error or an exception returns without calling onSuccess.
    if (resp == null) return
    if (!resp.success) {
        NumberFormats.showToast(scope, resp.msg)
    } else {
        // The caller's callback runs first, then a null payload is posted on the
        // RefreshUserDetailCard key so observers of that key are notified.
        onSuccess()
        LiveEventBus.get<Any>("RefreshUserDetailCard").post(null)
    }
}

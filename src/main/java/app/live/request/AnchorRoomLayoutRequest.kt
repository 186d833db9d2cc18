/*
 * Sends a GET to the anchor room-layout endpoint with `roomId` as the `LiveRoomLayout` parameter
 * and parses the body with Gson into `BaseResponse<MicGuestInfo>`. It returns the `data` field, or
 * null when there is no network, the HTTP reply fails, or an exception is thrown. The OkHttp call
 * is kept in `OkExt.requestCache` under the wrapper tag while it runs, and cancelling the deferred
 * cancels the call.
 */
package app.live.request

import app.live.ui3.showToast
import com.blankj.utilcode.util.NetworkUtils
import com.google.gson.GsonBuilder
import com.lxj.androidktx.okhttp.OkExt
import com.lxj.androidktx.okhttp.http
import com.fenvidex.liveapp.vm.BaseResponse
import com.fenvidex.liveapp.vm.MicGuestInfo
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.anchorChangeRoomLayout(roomId: String): MicGuestInfo? {
    val wrapper = "seal-live-userext/guestaudioconnmike/anchormanChangeRoomLayout".http()
        .params("LiveRoomLayout" to roomId)
    val request = wrapper.buildGetRequest()
    // Completed exactly once on each branch below, so the await at the end never waits for a
    // second value.
    val deferred = CompletableDeferred<BaseResponse<MicGuestInfo>?>()
    // When offline, no request is built into a call and the function returns null.
    if (!NetworkUtils.isConnected()) {
        deferred.complete(null)
        val globalFailHandler = OkExt.globalFailHandler
        if (globalFailHandler != null) {
            com.lxj.androidktx.okhttp.c_2.a("Network is not available!", globalFailHandler)
        }
    } else {
        val okRequest = com.lxj.androidktx.okhttp.b_2.a(wrapper, com.lxj.androidktx.okhttp.a_2.a(request, request))
        val call = OkExt.okHttpClient.newCall(okRequest)
        // The tag entry is removed in the finally block or on cancellation, whichever comes first.
        OkExt.requestCache.put(wrapper.tag(), call)
        // Cancel the network call when the awaiting coroutine is cancelled
        deferred.invokeOnCompletion {
            // `invokeOnCompletion` also fires on normal completion, so this check limits the
            // cancel to the cancelled case.
            if (deferred.isCancelled) {
                OkExt.requestCache.remove(wrapper.tag())
                call.cancel()
            }
        }
        try {
            try {
                val response = call.execute()
                // Only a 2xx status with a body is parsed; anything else yields null.
                if (response.isSuccessful && response.body() != null) {
                    if (BaseResponse::class.java == String::class.java) {
                        deferred.complete(response.body()!!.string() as BaseResponse<MicGuestInfo>?)
                    } else if (BaseResponse::class.java == File::class.java) {
                        val file = File(wrapper.savePath)
                        if (!file.exists()) {
                            file.createNewFile()
                        }
                        response.body()!!.byteStream().copyTo(FileOutputStream(file))
                        deferred.complete(file as BaseResponse<MicGuestInfo>?)
                    } else {
                        val json = response.body()!!.string()
                        // The date format and leniency come from the shared `OkExt` settings, so
                        // every request parses the same way.
                        val builder = GsonBuilder().setDateFormat(OkExt.dateFormat)
                        if (OkExt.lenientJson) {
                            builder.setLenient()
                        }
                        deferred.complete(
                            builder.create().fromJson<BaseResponse<MicGuestInfo>>(json, AnchorRoomLayoutResponseType().type)
                        )
                    }
                } else {
                    // Closing the body releases the connection even though its content is
                    // discarded.
                    response.body()?.close()
                    deferred.complete(null)
                    OkExt.globalFailHandler?.invoke(null)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                deferred.complete(null)
                OkExt.globalFailHandler?.invoke(e)
            }
        } finally {
            OkExt.requestCache.remove(wrapper.tag())
        }
    }
    val response = deferred.await()
    // A parsed reply with `success` false still returns its `data` (often null) after showing the
    // server's `msg` as a toast.
    if (response != null && !response.success) {
        showToast(response.msg)
    }
    return response?.data
}

/*
 * Sends a GET to the receiverReject endpoint with MicManager.connMikeDetailId and returns the
 * Boolean data of the parsed BaseResponse. The OkHttp call runs synchronously with execute() on
 * the coroutine's current thread. Its outcome goes into a local CompletableDeferred that is
 * awaited at the end. While the call runs it sits in OkExt.requestCache under the wrapper's tag.
 * Having no network, getting a non-2xx or bodyless reply, or hitting any thrown Exception yields
 * null and notifies OkExt.globalFailHandler when one is set.
 */
package app.live.request

import com.blankj.utilcode.util.NetworkUtils
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.lxj.androidktx.okhttp.OkExt
import com.lxj.androidktx.okhttp.a_2
import com.lxj.androidktx.okhttp.b_2
import com.lxj.androidktx.okhttp.c_2
import com.lxj.androidktx.okhttp.http
import com.fenvidex.liveapp.vm.BaseResponse
import kotlinx.coroutines.CompletableDeferred
import java.io.File
import java.io.FileOutputStream

suspend fun rejectAnchorMicRequest(): Boolean? {
    val wrapper = "seal-live-user/connmike/receiverReject".http().params(mapOf("connMikeDetailId" to MicManager.connMikeDetailId.toString()))
    val okHttpRequest = wrapper.buildGetRequest()
    val deferred = CompletableDeferred<BaseResponse<Boolean>?>()
    // When offline, the deferred completes with null before any call is created, so nothing is
    // cached or sent.
    if (!NetworkUtils.isConnected()) {
        deferred.complete(null)
        OkExt.globalFailHandler?.let { c_2.a("Network is not available!", it) }
    } else {
        val call = OkExt.okHttpClient.newCall(b_2.a(wrapper, a_2.a(okHttpRequest, okHttpRequest)))
            .apply { OkExt.requestCache[wrapper.tag()] = this }

        // Drop the cached call and cancel it once the request is cancelled
        deferred.invokeOnCompletion {
            if (deferred.isCancelled) {
                OkExt.requestCache.remove(wrapper.tag())
                call.cancel()
            }
        }

        try {
            val response = call.execute()
            // A reply counts only if it is 2xx and has a body; anything else goes to the null
            // branch below.
            if (response.isSuccessful && response.body() != null) {
                if (BaseResponse::class.java == String::class.java) {
                    deferred.complete(response.body()!!.string() as BaseResponse<Boolean>)
                } else if (BaseResponse::class.java == File::class.java) {
                    deferred.complete(File(wrapper.savePath).apply {
                        if (!exists()) createNewFile()
                        response.body()!!.byteStream().copyTo(FileOutputStream(this))
                    } as BaseResponse<Boolean>)
                } else {
                    deferred.complete(
                        GsonBuilder()
                            .setDateFormat(OkExt.dateFormat)
                            .apply { if (OkExt.lenientJson) setLenient() }
                            .create()
                            .fromJson(response.body()!!.string(), object : TypeToken<BaseResponse<Boolean>>() {}.type)
                    )
                }
            } else {
                // Closing the unread body releases the connection before the failure is reported.
                response.body()?.close()
                deferred.complete(null)
                OkExt.globalFailHandler?.invoke(null)
            }
        } catch (t: Exception) {
            t.printStackTrace()
            deferred.complete(null)
            OkExt.globalFailHandler?.invoke(t)
        } finally {
            // The finally block runs on success and failure alike, so the cache entry does not
            // outlive the call.
            OkExt.requestCache.remove(wrapper.tag())
        }
    }
    // Each path above has already completed the deferred, so await returns at once. The loading
    // dialog is dismissed whether the result is true, false or null.
    return deferred.await()?.data.let { it as Boolean? }.also {
        LoadingDialogHelper.dismiss()
    }
}

/*
 * Calls the guest waiting-exit endpoint with a GET and returns the data field of the parsed reply,
 * or null on any failure. Offline state, bad status and exceptions each complete the deferred with
 * null and notify OkExt.globalFailHandler. The call is cached under its request tag while it runs
 * and removed in finally.
 */
package app.live.request

import com.blankj.utilcode.util.NetworkUtils
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.lxj.androidktx.okhttp.OkExt
import com.lxj.androidktx.okhttp.http
import com.fenvidex.liveapp.vm.BaseResponse
import kotlinx.coroutines.CompletableDeferred
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

suspend fun userExitWait(): Any? {
    // No parameters are attached, so the request carries only the path.
    val request = "seal-live-userext/guestconnmike/guestWaittingExit".http()

    val getRequest = request.buildGetRequest()
    val deferred = CompletableDeferred<BaseResponse<Any>?>()
    // This check returns before a call exists, so it needs no cache cleanup.
    if (!NetworkUtils.isConnected()) {
        deferred.complete(null)
        OkExt.globalFailHandler?.invoke(IOException("Network is not available!"))
    } else {
        val call = OkExt.okHttpClient.newCall(getRequest.newBuilder().tag(request.tag()).build())
        OkExt.requestCache.put(request.tag(), call)
        // Cancelling the deferred also cancels the running call
        deferred.invokeOnCompletion {
            if (deferred.isCancelled) {
                OkExt.requestCache.remove(request.tag())
                call.cancel()
            }
        }
        try {
            // Blocking execution means this suspend function occupies its thread for the whole
            // round trip.
            val response = call.execute()
            if (response.isSuccessful && response.body() != null) {
                val responseType: Class<*> = BaseResponse::class.java
                if (responseType == String::class.java) {
                    deferred.complete(response.body()!!.string() as BaseResponse<Any>)
                } else if (responseType == File::class.java) {
                    val file = File(request.savePath)
                    if (!file.exists()) {
                        file.createNewFile()
                    }
                    response.body()!!.byteStream().copyTo(FileOutputStream(file))
                    deferred.complete(file as BaseResponse<Any>)
                } else {
                    val json = response.body()!!.string()
                    val builder = GsonBuilder().setDateFormat(OkExt.dateFormat)
                    if (OkExt.lenientJson) {
                        builder.setLenient()
                    }
                    deferred.complete(
                        builder.create().fromJson<BaseResponse<Any>>(json, object : TypeToken<BaseResponse<Any>>() {}.type)
                    )
                }
            } else {
                // Only the body is closed here; if the body is null, nothing is closed.
                response.body()?.close()
                deferred.complete(null)
                OkExt.globalFailHandler?.invoke(null)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            deferred.complete(null)
            OkExt.globalFailHandler?.invoke(e)
        } finally {
            // Cleanup runs whether the call succeeded, failed or threw.
            OkExt.requestCache.remove(request.tag())
        }
    }

    val userExitWaitAllData = deferred.await()
    // The caller cannot tell a failure from a reply whose data is null.
    return userExitWaitAllData?.data
}

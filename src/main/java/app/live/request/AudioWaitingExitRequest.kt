/*
 * Sends a GET request to the guestWaittingExit endpoint and returns the data field of the parsed
 * BaseResponse. It returns null when there is no connection, when the status is not successful or
 * the body is missing, or when an exception is thrown. The request built by http is passed through
 * a_2 and b_2, then executed on the shared OkExt client. While it runs, its Call is kept in
 * OkExt.requestCache under the request tag. Each failure path completes the deferred with null and
 * reports to OkExt.globalFailHandler when one is set.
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
import kotlinx.coroutines.InternalCoroutinesApi
import java.io.File

@OptIn(InternalCoroutinesApi::class)
suspend fun requestAudioWaitingExit(): Any? {
    val api = "seal-live-userext/guestaudioconnmike/guestWaittingExit"
    val req = http(api)

    val httpRequest = req.buildGetRequest()
    val deferred = CompletableDeferred<BaseResponse<Any>?>()

    if (NetworkUtils.isConnected()) {
        val allR = a_2.a(httpRequest, httpRequest)
        val httpClient = b_2.a(req, allR)

        val toCall = OkExt.okHttpClient.newCall(httpClient)
        // The cache entry lasts only while the call runs: both the finally block and the
        // cancellation handler remove it by the same tag.
        OkExt.requestCache[req.tag()] = toCall

        // Cancel the HTTP call when the deferred gets cancelled
        deferred.invokeOnCompletion(onCancelling = false, invokeImmediately = true) {
            if (deferred.isCancelled) {
                OkExt.requestCache.remove(req.tag())
                toCall.cancel()
            }
        }
        try {
            // execute blocks the calling thread until a response arrives; every branch below
            // completes the deferred, so the await at the end returns without suspending.
            val response = toCall.execute()
            if (response.isSuccessful && response.body() != null) {
                when (BaseResponse::class.java) {
                    String::class.java -> {
                        deferred.complete(response.body()!!.string() as BaseResponse<Any>?)
                    }

                    File::class.java -> {
                        val file = File(req.savePath)
                        if (!file.exists()) {
                            file.createNewFile()
                        }
                        response.body()!!.byteStream().copyTo(file.outputStream())
                        deferred.complete(file as BaseResponse<Any>?)
                    }

                    else -> {
                        // Gson builds its date parsing from OkExt.dateFormat and turns on lenient
                        // parsing only when OkExt.lenientJson is true, then maps the body text
                        // into BaseResponse.
                        val body = response.body()!!.string()
                        val gb = GsonBuilder().setDateFormat(OkExt.dateFormat)
                        if (OkExt.lenientJson) {
                            gb.setLenient()
                        }
                        deferred.complete(gb.create().fromJson(body, object : TypeToken<BaseResponse<Any>?>() {}.type))
                    }
                }
            } else {
                // A non-successful status or missing body closes any body to release the
                // connection, yields null, and calls the fail handler with null because there is
                // no exception.
                response.body()?.close()
                deferred.complete(null)
                OkExt.globalFailHandler?.invoke(null)
            }

        } catch (ex: Exception) {
            ex.printStackTrace()
            deferred.complete(null)
            OkExt.globalFailHandler?.invoke(ex)
        } finally {
            OkExt.requestCache.remove(req.tag())
        }
    } else {
        deferred.complete(null)
        // No request is sent without a connection; the handler, if set, is passed to c_2.a
        // together with the message.
        OkExt.globalFailHandler?.let { c_2.a("Network is not available!", it) }
    }
    val result = deferred.await()
    // Null whenever a failure path completed the deferred with null.
    return result?.data
}

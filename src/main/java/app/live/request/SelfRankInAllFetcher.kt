/*
 * Sends a GET request to the userTotalGiveGiftsRankingAppearance endpoint and returns the success
 * flag of the parsed BaseResponse. It returns null on any failure. The tag-keyed entry in
 * OkExt.requestCache holds the Call for as long as the request runs. No connection, a
 * non-successful status, a missing body or a thrown exception each complete the deferred with null
 * and notify OkExt.globalFailHandler when it is set.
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
suspend fun fetchSelfRankInAll(): Boolean? {
    val api = "seal-live-user/rankcloakingconf/userTotalGiveGiftsRankingAppearance"
    val req = http(api)

    val httpRequest = req.buildGetRequest()
    val deferred = CompletableDeferred<BaseResponse<Any>?>()

    if (NetworkUtils.isConnected()) {
        val allR = a_2.a(httpRequest, httpRequest)
        val httpClient = b_2.a(req, allR)

        val toCall = OkExt.okHttpClient.newCall(httpClient)
        // This registration is undone in the finally block on every outcome, and also by the
        // cancellation handler.
        OkExt.requestCache[req.tag()] = toCall

        // Cancel the HTTP call when the deferred gets cancelled
        deferred.invokeOnCompletion(onCancelling = false, invokeImmediately = true) {
            // The handler fires on any completion, but only cancellation removes the cache entry
            // and cancels the HTTP call; a normal completion changes nothing here.
            if (deferred.isCancelled) {
                OkExt.requestCache.remove(req.tag())
                toCall.cancel()
            }
        }
        try {
            // Blocking execution: the thread waits for the server, and the deferred is already
            // complete before await is reached.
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
                        // The response body is read fully as a string, then Gson parses it using
                        // OkExt.dateFormat, lenient only if OkExt.lenientJson is true.
                        val body = response.body()!!.string()
                        val gb = GsonBuilder().setDateFormat(OkExt.dateFormat)
                        if (OkExt.lenientJson) {
                            gb.setLenient()
                        }
                        deferred.complete(gb.create().fromJson(body, object : TypeToken<BaseResponse<Any>?>() {}.type))
                    }
                }
            } else {
                // Closing any body before completing with null frees the connection; the fail
                // handler gets null here, since no exception exists.
                response.body()?.close()
                deferred.complete(null)
                OkExt.globalFailHandler?.invoke(null)
            }

        } catch (ex: Exception) {
            // Any exception from execute or parsing is printed, maps to a null result and is
            // handed to the fail handler.
            ex.printStackTrace()
            deferred.complete(null)
            OkExt.globalFailHandler?.invoke(ex)
        } finally {
            OkExt.requestCache.remove(req.tag())
        }
    } else {
        deferred.complete(null)
        OkExt.globalFailHandler?.let { c_2.a("Network is not available!", it) }
    }
    val result = deferred.await()
    // A null response gives null rather than false, so callers can tell a failed request from a
    // false flag.
    return result?.success
}

/*
 * Sends a POST that sets a video's play status and returns the data of the parsed response, or
 * null. The request goes through the same steps as the other request code: a CompletableDeferred,
 * registration in OkExt.requestCache under the request tag, cancelling the call when the deferred
 * is cancelled, a blocking execute, and Gson parsing. Being offline, a failed HTTP status and
 * exceptions all give null and call the global fail handler.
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

// Posts the play status of a video and returns the response data.
suspend fun setPlayStatus(videoId: String, playStatus: Int): Any? {
    // The body carries the video id as "id" and the status as "type".
    val request = "seal-live-userext/video/setPlayStatus".http()
        .params(mapOf("id" to videoId, "type" to playStatus), true)
    val postRequest = request.buildPostRequest()
    val deferred = CompletableDeferred<BaseResponse<Any>?>()
    if (!NetworkUtils.isConnected()) {
        deferred.complete(null)
        OkExt.globalFailHandler?.let {
            com.lxj.androidktx.okhttp.c_2.a("Network is not available!", it)
        }
    } else {
        val call = OkExt.okHttpClient.newCall(
            com.lxj.androidktx.okhttp.b_2.a(request, com.lxj.androidktx.okhttp.a_2.a(postRequest, postRequest))
        )
        OkExt.requestCache[request.tag()] = call
        // Cancel the running call when the waiting side is cancelled
        deferred.invokeOnCompletion {
            // Cancellation runs only when the deferred was cancelled; normal completion leaves the
            // call alone.
            if (deferred.isCancelled) {
                OkExt.requestCache.remove(request.tag())
                call.cancel()
            }
        }
        try {
            // This blocks the calling thread until the response or a failure arrives, even though
            // the function suspends.
            val response = call.execute()
            if (response.isSuccessful && response.body() != null) {
                if (BaseResponse::class.java as Class<*> == String::class.java) {
                    deferred.complete(response.body()!!.string() as BaseResponse<Any>)
                } else if (BaseResponse::class.java as Class<*> == File::class.java) {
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
                // This branch closes only the body, which may be null here.
                response.body()?.close()
                deferred.complete(null)
                OkExt.globalFailHandler?.invoke(null)
            }
        } catch (e: Exception) {
            // Network and parse errors both end here with a null result.
            e.printStackTrace()
            deferred.complete(null)
            OkExt.globalFailHandler?.invoke(e)
        } finally {
            OkExt.requestCache.remove(request.tag())
        }
    }
    // The success flag is not checked, so a response with success false still returns whatever
    // data it holds.
    return deferred.await()?.data
}

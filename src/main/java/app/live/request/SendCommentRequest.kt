/*
 * Posts a comment for a video, shows the server's message, and reports whether the server marked
 * it a success. send registers the OkHttp call in OkExt.requestCache under the wrapper's tag, runs
 * it synchronously, and completes a CompletableDeferred on every path before awaiting it.
 * SendCommentCancelHandler is attached to that deferred, and SendCommentResponseType gives Gson
 * the response type.
 */
package app.live.request

import com.blankj.utilcode.util.NetworkUtils
import com.google.gson.GsonBuilder
import com.lxj.androidktx.okhttp.OkExt
import com.lxj.androidktx.okhttp.a_2
import com.lxj.androidktx.okhttp.b_2
import com.lxj.androidktx.okhttp.c_2
import com.lxj.androidktx.okhttp.http
import com.fenvidex.liveapp.vm.BaseResponse
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import okhttp3.Call as RealCall
import app.live.ui3.NumberFormats
import java.io.File
import java.io.FileOutputStream

class SendCommentRequest(private val videoId: String, private val content: String) {

    suspend fun send(context: CoroutineScope): Boolean {
        val wrapper = "seal-live-userext/video/comment".http()
                .params(mapOf("videoId" to videoId, "content" to content), true)
        val deferred = CompletableDeferred<BaseResponse<Any>?>()
        val request = wrapper.buildPostRequest()
        // When offline, the deferred is completed with null, so no call is made and send returns
        // false.
        if (!NetworkUtils.isConnected()) {
            deferred.complete(null)
            OkExt.globalFailHandler?.let { c_2.a("Network is not available!", it) }
        } else {
            val call =
                    OkExt.okHttpClient.newCall(b_2.a(wrapper, a_2.a(request, request)))
            // The finally block removes this entry on every path once execute() returns or throws.
            OkExt.requestCache[wrapper.tag()] = call
            deferred.invokeOnCompletion(handler = SendCommentCancelHandler(deferred, wrapper, call))
            try {
                // execute() blocks the current thread until the response or an error arrives.
                val response = (call as RealCall).execute()
                val body = response.body()
                if (response.isSuccessful && body != null) {
                    when (BaseResponse::class.java as Class<*>) {
                        String::class.java -> deferred.complete(body.string() as BaseResponse<Any>)
                        File::class.java -> {
                            val file = File(wrapper.savePath)
                            if (!file.exists()) {
                                file.createNewFile()
                            }
                            body.byteStream().copyTo(FileOutputStream(file))
                            deferred.complete(file as BaseResponse<Any>)
                        }
                        else -> {
                            // Gson parses with OkExt.dateFormat, and leniently when
                            // OkExt.lenientJson is set; a parse error is caught below and yields
                            // null.
                            deferred.complete(GsonBuilder()
                                    .setDateFormat(OkExt.dateFormat)
                                    .apply { if (OkExt.lenientJson) setLenient() }
                                    .create()
                                    .fromJson<BaseResponse<Any>>(body.string(), SendCommentResponseType().type))
                        }
                    }
                } else {
                    // For example, an HTTP 404 closes the body, passes null to the global handler,
                    // and makes send return false.
                    body?.close()
                    deferred.complete(null)
                    OkExt.globalFailHandler?.invoke(null)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                deferred.complete(null)
                OkExt.globalFailHandler?.invoke(e)
            } finally {
                OkExt.requestCache.remove(wrapper.tag())
            }
        }
        val result = deferred.await()
        // msg is passed as null whenever the request failed or gave no parsable body.
        NumberFormats.showToast(context, result?.msg)
        // A missing response counts as failure, so only a parsed response with success true
        // returns true.
        return result?.success ?: false
    }
}

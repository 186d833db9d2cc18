/*
 * Posts a chat message built from six string parameters and waits for the server's reply, whose
 * parsed body is discarded. Success and failure look the same to the caller, because the function
 * returns Unit and failures reach only OkExt.globalFailHandler. Like the other request helpers, it
 * caches the call under its tag while it runs, completes a CompletableDeferred from whichever
 * branch is taken, and then awaits it.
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

suspend fun sendCommonMessage(channelId: String,
                              messageContent: String,
                              messageScope: String,
                              receiverId: String,
                              roomId: String,
                              senderId: String,
) {
    // Each argument is sent under the parameter name of the same spelling; empty strings are
    // passed through as they are.
    val request = "seal-live-user/livemessage/sendCommonMessage".http()
        .params(
            mapOf(
            "channelId" to channelId,
            "messageContent" to messageContent,
            "messageScope" to messageScope,
            "receiverId" to receiverId,
            "roomId" to roomId,
            "senderId" to senderId,
        ),true)
    val postRequest = request.buildPostRequest()
    val deferred = CompletableDeferred<BaseResponse<Any>?>()
    if (!NetworkUtils.isConnected()) {
        deferred.complete(null)
        OkExt.globalFailHandler?.invoke(IOException("Network is not available!"))
    } else {
        val call = OkExt.okHttpClient.newCall(postRequest.newBuilder().tag(request.tag()).build())
        // Registering the call under the tag lets code holding that tag reach the live call; the
        // finally block below removes the entry again.
        OkExt.requestCache.put(request.tag(), call)
        // Cancelling the deferred also cancels the running call
        deferred.invokeOnCompletion {
            if (deferred.isCancelled) {
                OkExt.requestCache.remove(request.tag())
                call.cancel()
            }
        }
        try {
            // Network and IO errors thrown here land in the catch below, never in the caller.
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
                    // The result is parsed as BaseResponse<Any>, so any payload shape is accepted;
                    // a malformed body throws and is treated like a network error.
                    deferred.complete(
                        builder.create().fromJson<BaseResponse<Any>>(json, object : TypeToken<BaseResponse<Any>>() {}.type)
                    )
                }
            } else {
                // Closing the response frees the connection, since its body is never read on this
                // path.
                response.close()
                deferred.complete(null)
                OkExt.globalFailHandler?.invoke(null)
            }
        } catch (e: Exception) {
            // The stack trace is printed before the handler runs, so each failure is both logged
            // and reported.
            e.printStackTrace()
            deferred.complete(null)
            OkExt.globalFailHandler?.invoke(e)
        } finally {
            OkExt.requestCache.remove(request.tag())
        }
    }
    // The value is dropped, so this only waits for completion.
    deferred.await()
}

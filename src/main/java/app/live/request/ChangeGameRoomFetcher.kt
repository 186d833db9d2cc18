/*
 * Asks the server to change the live room's game. It builds a GET request carrying gameId and runs
 * it synchronously on the shared OkExt client. The outcome is recorded in a CompletableDeferred
 * that is read back at the end. While the call runs it is registered in OkExt.requestCache under
 * the builder's tag, and the finally block removes it, so the cache holds only in-flight calls.
 * Being offline, a non-2xx status, an empty body or a caught exception each complete the deferred
 * with null and notify OkExt.globalFailHandler when one is set. The parsed value is not returned,
 * so callers get only the effect on the server.
 */
package app.live.request

import com.blankj.utilcode.util.NetworkUtils
import com.google.gson.GsonBuilder
import com.lxj.androidktx.okhttp.OkExt
import com.lxj.androidktx.okhttp.http
import java.io.File
import java.io.FileOutputStream

object ChangeGameRoomFetcher {
    class ChangeGameRoomResultType : com.google.gson.reflect.TypeToken<Any>()

    suspend fun fetch(gameId: String) {
        val requestBuilder = "seal-live-user/liveroom/changeRoomGame".http()
            .params(mapOf("gameId" to gameId))
        val request = requestBuilder.buildGetRequest()
        val def = kotlinx.coroutines.CompletableDeferred<Any?>()
        /**
         * The network check runs before any call is built. When offline, the deferred completes
         * with null at once and no request reaches the client.
         */
        if (!NetworkUtils.isConnected()) {
            def.complete(null)
            OkExt.globalFailHandler?.let { com.lxj.androidktx.okhttp.c_2.a("Network is not available!", it) }
        } else {
            val replyRequest = com.lxj.androidktx.okhttp.a_2.a(request, request)
            val organizedRequest = com.lxj.androidktx.okhttp.b_2.a(requestBuilder, replyRequest)
            val call = OkExt.okHttpClient.newCall(organizedRequest)
            OkExt.requestCache[requestBuilder.tag()] = call
            // Cancels the HTTP call once the deferred result is cancelled
            def.invokeOnCompletion { _ ->
                if (def.isCancelled) {
                    OkExt.requestCache.remove(requestBuilder.tag())
                    call.cancel()
                }
            }
            try {
                // execute() blocks the current thread until the response arrives. The suspend
                // function does not switch dispatcher itself, so the caller decides which thread
                // is blocked.
                val response = call.execute()
                if (response.isSuccessful && response.body() != null) {
                    if (Any::class.java == String::class.java) {
                        def.complete(response.body()!!.string())
                    } else if (Any::class.java == File::class.java) {
                        val file = File(requestBuilder.savePath)
                        if (!file.exists()) {
                            file.createNewFile()
                        }
                        val fos = FileOutputStream(file)
                        response.body()!!.byteStream().copyTo(fos)
                        def.complete(file)
                    } else {
                        val body = response.body()!!.string()
                        val rsp = GsonBuilder().setDateFormat(OkExt.dateFormat)
                        if (OkExt.lenientJson) rsp.setLenient()
                        def.complete(rsp.create().fromJson(body, ChangeGameRoomResultType().type))
                    }
                } else {
                    response.close()
                    def.complete(null)
                    OkExt.globalFailHandler?.invoke(null)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                def.complete(null)
                OkExt.globalFailHandler?.invoke(e)
            } finally {
                OkExt.requestCache.remove(requestBuilder.tag())
            }
        }
        def.getCompleted()
    }
}

/*
 * Fetches the guest mic-connection game data for a given type, optionally including the anchorman,
 * and returns the data field of the parsed BaseResponse. The request is a GET with both values
 * sent as strings, executed synchronously on OkExt's shared client. Its result passes through a
 * CompletableDeferred while the call sits in OkExt.requestCache under its tag. After the exchange,
 * a missing response or one whose success flag is false sends the server message to showToast on
 * the given scope before returning.
 */
package app.live.request

import com.blankj.utilcode.util.NetworkUtils
import com.google.gson.GsonBuilder
import com.lxj.androidktx.okhttp.OkExt
import com.lxj.androidktx.okhttp.http
import com.fenvidex.liveapp.vm.BaseResponse
import app.live.ui3.showToast
import java.io.File
import java.io.FileOutputStream

object MicGameFetcher {
    class MicGameResponseType : com.google.gson.reflect.TypeToken<BaseResponse<Any>>()

    suspend fun fetch(scope: kotlinx.coroutines.CoroutineScope, type: Int, includeAnchorman: Boolean): Any? {
        val requestBuilder = "seal-live-userext/guestconnmikegame/guestConnMikeGame".http()
            .params(mapOf("type" to "$type", "includeAnchorman" to "$includeAnchorman"))
        val request = requestBuilder.buildGetRequest()
        val def = kotlinx.coroutines.CompletableDeferred<Any?>()
        if (!NetworkUtils.isConnected()) {
            def.complete(null)
            // The offline case skips the request entirely but still ends with a null result, which
            // then also reaches the showToast call below.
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
                val response = call.execute()
                if (response.isSuccessful && response.body() != null) {
                    if (BaseResponse::class.java == String::class.java) {
                        def.complete(response.body()!!.string())
                    } else if (BaseResponse::class.java == File::class.java) {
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
                        def.complete(rsp.create().fromJson(body, MicGameResponseType().type))
                    }
                } else {
                    response.body()?.close()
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
        val res = def.getCompleted() as BaseResponse<Any>?
        if (res == null || !res.success) {
            scope.showToast(res?.msg)
        }
        /**
         * Data is returned even when success is false, as long as the response itself parsed.
         */
        return res?.data
    }
}

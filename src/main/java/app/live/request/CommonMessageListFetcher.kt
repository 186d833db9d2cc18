/*
 * Loads the full list of common messages from the server with a blocking GET. It parses the JSON
 * into a BaseResponse wrapping an ArrayList of CommonMessage and returns its data field. The
 * request takes the same path as the other fetchers: build, register the call in
 * OkExt.requestCache by tag, execute, complete a CompletableDeferred, then drop the cache entry in
 * finally. Every failure path completes the deferred with null, so network, HTTP or parse errors
 * caught as Exception give null instead of throwing.
 */
package app.live.request

import com.blankj.utilcode.util.NetworkUtils
import com.google.gson.GsonBuilder
import com.lxj.androidktx.okhttp.OkExt
import com.lxj.androidktx.okhttp.http
import com.fenvidex.liveapp.vm.BaseResponse
import com.fenvidex.liveapp.vm.CommonMessage
import java.io.File
import java.io.FileOutputStream

object CommonMessageListFetcher {
    /**
     * Carries the full generic type to Gson, because a plain class literal would lose the
     * ArrayList<CommonMessage> argument through erasure.
     */
    class CommonMessageListType : com.google.gson.reflect.TypeToken<BaseResponse<ArrayList<CommonMessage>>>()

    suspend fun fetch(): ArrayList<CommonMessage>? {
        val requestBuilder = "seal-live-system/commonmessage/allList".http()
        val request = requestBuilder.buildGetRequest()
        val def = kotlinx.coroutines.CompletableDeferred<Any?>()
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
                        // The body is read to a string first. It is then parsed with a fresh Gson
                        // that uses OkExt.dateFormat and accepts lenient JSON when
                        // OkExt.lenientJson is true.
                        val body = response.body()!!.string()
                        val rsp = GsonBuilder().setDateFormat(OkExt.dateFormat)
                        if (OkExt.lenientJson) rsp.setLenient()
                        def.complete(rsp.create().fromJson(body, CommonMessageListType().type))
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
        /**
         * The safe call returns null when the deferred holds null, for example after a failed
         * request or when offline.
         */
        return (def.getCompleted() as BaseResponse<ArrayList<CommonMessage>>?)?.data
    }
}

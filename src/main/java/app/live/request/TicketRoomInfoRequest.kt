/*
 * Fetches the ticket room configuration with a GET and returns only its data part. ticketRoomInfo
 * moves the whole request onto Dispatchers.IO and registers the OkHttp call in OkExt.requestCache
 * under the request tag while it runs. It parses the body into BaseResponse<TicketInfoEntity>. Any
 * failure before parsing yields null and is reported to OkExt.globalFailHandler where one is set,
 * so callers only ever see a TicketInfoEntity or null.
 */
package app.live.request

import com.blankj.utilcode.util.NetworkUtils
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.lxj.androidktx.okhttp.OkExt
import com.lxj.androidktx.okhttp.http
import com.fenvidex.liveapp.vm.BaseResponse
import com.fenvidex.liveapp.vm.TicketInfoEntity
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileOutputStream

/**
 * 获取包房信息配置
 *
 */
suspend fun ticketRoomInfo(): TicketInfoEntity? {
    // The whole request runs on Dispatchers.IO; its value is the parsed BaseResponse or null.
    val response = withContext(Dispatchers.IO) {
        val request = "seal-live-user/ticketsroomgiftconf/selectConf".http()
        val okRequest = request.buildGetRequest()
        // Each branch below completes this with the parsed reply or null, and the final await
        // returns that value from the withContext block.
        val deferred = CompletableDeferred<BaseResponse<TicketInfoEntity>?>()
        // When NetworkUtils.isConnected() is false no call is made; the result is null and the handler, if
        // set, goes to c_2.a.
        if (!NetworkUtils.isConnected()) {
            deferred.complete(null)
            val globalFailHandler = OkExt.globalFailHandler
            if (globalFailHandler != null) {
                com.lxj.androidktx.okhttp.c_2.a("Network is not available!", globalFailHandler)
            }
        } else {
            // The executed call is built from what b_2.a returns for the wrapper and
            // a_2.a(okRequest, okRequest).
            val finalRequest = com.lxj.androidktx.okhttp.b_2.a(request, com.lxj.androidktx.okhttp.a_2.a(okRequest, okRequest))
            val call = OkExt.okHttpClient.newCall(finalRequest)
            // The entry exists only while the call runs; the finally block removes it, as does the
            // cancellation hook.
            OkExt.requestCache[request.tag()] = call
            // 协程被取消时同时取消网络请求
            deferred.invokeOnCompletion {
                if (deferred.isCancelled) {
                    OkExt.requestCache.remove(request.tag())
                    call.cancel()
                }
            }
            try {
                // The blocking execute occupies an IO thread because of the surrounding
                // withContext, not the caller's thread.
                val httpResponse = call.execute()
                if (httpResponse.isSuccessful && httpResponse.body() != null) {
                    when (BaseResponse::class.java) {
                        String::class.java -> {
                            deferred.complete(httpResponse.body()!!.string() as BaseResponse<TicketInfoEntity>)
                        }
                        File::class.java -> {
                            val file = File(request.savePath)
                            if (!file.exists()) {
                                file.createNewFile()
                            }
                            httpResponse.body()!!.byteStream().copyTo(FileOutputStream(file))
                            deferred.complete(file as BaseResponse<TicketInfoEntity>)
                        }
                        else -> {
                            // The anonymous TypeToken keeps the TicketInfoEntity type argument, so
                            // Gson builds data as that class rather than as a generic map.
                            val json = httpResponse.body()!!.string()
                            val simpleDateFormat = OkExt.dateFormat
                            val strictness = OkExt.lenientJson
                            deferred.complete(GsonBuilder().apply {
                                setDateFormat(simpleDateFormat)
                                if (strictness) {
                                    setLenient()
                                }
                            }.create().fromJson(json, object : TypeToken<BaseResponse<TicketInfoEntity>>() {}.type))
                        }
                    }
                } else {
                    // A non-2xx status or a missing body closes the body, yields null and calls
                    // the global handler with null.
                    httpResponse.body()?.close()
                    deferred.complete(null)
                    OkExt.globalFailHandler?.invoke(null)
                }
            } catch (e: Exception) {
                // Exceptions from execute or from parsing, such as malformed JSON, are printed,
                // produce null, and are passed to the global handler.
                e.printStackTrace()
                deferred.complete(null)
                OkExt.globalFailHandler?.invoke(e)
            } finally {
                OkExt.requestCache.remove(request.tag())
            }
        }
        deferred.await()
    }
    // The success flag is not checked: a reply with success false but a data field still returns
    // that data. Null comes back when the request failed or data is absent.
    return response?.data
}

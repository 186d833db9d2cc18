/*
 * Sends a GET request to the openApp endpoint synchronously and records the outcome in a deferred
 * value. While the call runs it is registered in OkExt.requestCache under the request tag, and the
 * finally block removes it, so the cache holds the call only while the call is in flight. Every
 * path completes the deferred before the final await: success, an HTTP failure, an exception or no
 * network. So the await never suspends.
 */
package app.live.request

import com.blankj.utilcode.util.NetworkUtils
import com.google.gson.GsonBuilder
import com.lxj.androidktx.okhttp.OkExt
import com.lxj.androidktx.okhttp.http
import com.fenvidex.liveapp.vm.BaseResponse
import kotlinx.coroutines.CompletableDeferred
import java.io.File
import java.io.FileOutputStream

suspend fun OpenAppFetch() {
    val httpRequest = "seal-live-user/openApp".http()


    val request = httpRequest.buildGetRequest()
    val enqueue: CompletableDeferred<BaseResponse<Any?>?> = CompletableDeferred()
    if (NetworkUtils.isConnected()) {
        val wrapRequest = com.lxj.androidktx.okhttp.b_2.a(httpRequest, com.lxj.androidktx.okhttp.a_2.a(request, request))
        val newCall = OkExt.okHttpClient.newCall(wrapRequest)
        // 设置缓存
        OkExt.requestCache[httpRequest.tag()] = newCall
        // Acts only if the deferred is cancelled: it then drops the cache entry and cancels the
        // OkHttp call.
        enqueue.invokeOnCompletion {
            if (enqueue.isCancelled) {
                // 已取消，移除缓存
                OkExt.requestCache.remove(httpRequest.tag())
                newCall.cancel()
            }
        }
        // execute() blocks the calling thread until the response arrives, and nothing here moves
        // the work to another dispatcher.
        try {
            // 执行请求
            val execute = newCall.execute()
            // 拿到返回
            if (execute.isSuccessful && execute.body() != null) {
                if (BaseResponse::class.java == String::class.java) {
                    enqueue.complete(execute.body()!!.string() as BaseResponse<Any?>?)
                } else if (BaseResponse::class.java == File::class.java) {
                    // 下载文件
                    val file = File(httpRequest.getSavePath())
                    if (!file.exists()) {
                        file.createNewFile()
                    }
                    // 接收转存数据流
                    execute.body()!!.byteStream().copyTo(FileOutputStream(file))
                    enqueue.complete(file as BaseResponse<Any?>?)
                } else {
                    // The body is parsed with the shared date format, and leniently when
                    // OkExt.lenientJson is set. The anonymous TypeToken keeps the generic type for
                    // Gson.
                    val builder = GsonBuilder()
                        .setDateFormat(OkExt.dateFormat)
                    if (OkExt.lenientJson) builder.setLenient()
                    // 数据转换
                    val fromJson =
                        builder.create().fromJson<BaseResponse<Any?>?>(
                            execute.body()!!.string(),
                            object : com.google.gson.reflect.TypeToken<BaseResponse<Any>?>() {}.type
                        )
                    enqueue.complete(fromJson)
                }
            } else {
                // A non-2xx response or missing body closes any body, yields null and calls the
                // global fail handler with null, so the handler can tell this case from the
                // exception case.
                execute.body()?.close()
                enqueue.complete(null)
                OkExt.globalFailHandler?.invoke(null)
            }

        } catch (e: Exception) {
            e.printStackTrace()
            enqueue.complete(null)
            OkExt.globalFailHandler?.invoke(e)
        } finally {
            // 移除请求缓存
            OkExt.requestCache.remove(httpRequest.tag())
        }

    } else {
        enqueue.complete(null)
        OkExt.globalFailHandler?.let { com.lxj.androidktx.okhttp.c_2.a("Network is not available!", it) }
    }


    enqueue.await()?.data
}

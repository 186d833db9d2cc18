/*
 * Fetches one room red envelope by id with a synchronous GET and returns the data field of the
 * parsed response, or null. The id goes in through params. The call sits in OkExt.requestCache
 * under the request tag only while it runs. Each failure path notifies OkExt.globalFailHandler and
 * completes the deferred with null. Because every path completes the deferred first, the closing
 * await returns at once.
 */
package app.live.request

import com.blankj.utilcode.util.NetworkUtils
import com.google.gson.GsonBuilder
import com.lxj.androidktx.okhttp.OkExt
import com.lxj.androidktx.okhttp.http
import com.fenvidex.liveapp.vm.BaseResponse
import com.fenvidex.liveapp.vm.RedEnvelope
import kotlinx.coroutines.CompletableDeferred
import java.io.File
import java.io.FileOutputStream

suspend fun RedDetailFetch(id: String): RedEnvelope? {

    val httpRequest =
        "seal-live-userext/redenvelopesend/selectRoomRedEnvelopeById".http().params(mapOf("id" to id), true)


    val request = httpRequest.buildGetRequest()
    val enqueue: CompletableDeferred<BaseResponse<RedEnvelope>?> = CompletableDeferred()
    if (NetworkUtils.isConnected()) {
        val wrapRequest = com.lxj.androidktx.okhttp.b_2.a(httpRequest, com.lxj.androidktx.okhttp.a_2.a(request, request))
        val newCall = OkExt.okHttpClient.newCall(wrapRequest)
        // 设置缓存
        OkExt.requestCache[httpRequest.tag()] = newCall
        // Only when the deferred is cancelled does it drop the cache entry and cancel the OkHttp
        // call. Normal completion leaves cleanup to the finally block.
        enqueue.invokeOnCompletion {
            if (enqueue.isCancelled) {
                // 已取消，移除缓存
                OkExt.requestCache.remove(httpRequest.tag())
                newCall.cancel()
            }
        }
        try {
            // 执行请求
            val execute = newCall.execute()
            // 拿到返回
            if (execute.isSuccessful && execute.body() != null) {
                if (BaseResponse::class.java == String::class.java) {
                    enqueue.complete(execute.body()!!.string() as BaseResponse<RedEnvelope>?)
                } else if (BaseResponse::class.java == File::class.java) {
                    // 下载文件
                    val file = File(httpRequest.getSavePath())
                    if (!file.exists()) {
                        file.createNewFile()
                    }
                    // 接收转存数据流
                    execute.body()!!.byteStream().copyTo(FileOutputStream(file))
                    enqueue.complete(file as BaseResponse<RedEnvelope>?)
                } else {
                    // The TypeToken for BaseResponse<RedEnvelope> lets Gson build the data field
                    // as a RedEnvelope instead of a generic map. Lenient parsing follows
                    // OkExt.lenientJson.
                    val builder = GsonBuilder()
                        .setDateFormat(OkExt.dateFormat)
                    if (OkExt.lenientJson) builder.setLenient()
                    // 数据转换
                    val fromJson =
                        builder.create().fromJson<BaseResponse<RedEnvelope>?>(
                            execute.body()!!.string(),
                            object : com.google.gson.reflect.TypeToken<BaseResponse<RedEnvelope>?>() {}.type
                        )
                    enqueue.complete(fromJson)
                }
            } else {
                execute.body()?.close()
                enqueue.complete(null)
                OkExt.globalFailHandler?.invoke(null)
            }

        } catch (e: Exception) {
            // Any exception from execute, from reading the body or from parsing ends here: the
            // stack trace is printed, the result becomes null and the handler receives the
            // exception.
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


    // Null when the request failed, when the body parsed to null, or when the response carried no
    // data.
    return enqueue.await()?.data
}

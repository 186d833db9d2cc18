/*
 * Sends the guest's acceptance of a mic connection as a POST and turns the JSON reply into its
 * data field or null. The OkHttp call runs synchronously. Every path completes one
 * CompletableDeferred before it is awaited: offline, HTTP failure, exception or parsed body. While
 * the call runs, it is kept in OkExt.requestCache under the wrapper's tag, and the finally block
 * removes it. The loading dialog is dismissed on every outcome, and a failure also passes the
 * server message to showToast.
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
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.InternalCoroutinesApi
import app.live.ui3.showToast
import java.io.File
import java.io.FileOutputStream

@OptIn(InternalCoroutinesApi::class)
suspend fun MicAgreeRequest(scope: CoroutineScope, connMikeId: String?, connMikeType: Int): Any? {
    // A null connMikeId is sent as an empty string, and connMikeType is sent as given.
    val wrapper = "seal-live-userext/guestconnmike/guestAcceptConnMike".http()
        .params(mapOf("connMikeId" to (connMikeId ?: ""), "connMikeType" to connMikeType), true)
    val req = wrapper.buildPostRequest()

    // Holds the parsed reply, or null for any failure, and each branch below completes it.
    val deferred = CompletableDeferred<BaseResponse<Any>?>()

    // An offline request ends here with null and never reaches the HTTP client.
    if (!NetworkUtils.isConnected()) {
        deferred.complete(null)

        OkExt.globalFailHandler?.let { c_2.a("Network is not available!", it) }
    } else {
        val c = b_2.a(wrapper, a_2.a(req, req))

        OkExt.okHttpClient.newCall(c).also {
            OkExt.requestCache.put(wrapper.tag(), it)

            // With invokeImmediately, the handler runs at once if the deferred is already done. It
            // acts only when the deferred ends cancelled, dropping the cache entry and cancelling
            // the call. A normal completion leaves cleanup to the finally block.
            deferred.invokeOnCompletion(onCancelling = false, invokeImmediately = true) { _ ->
                if (deferred.isCancelled) {
                    OkExt.requestCache.remove(wrapper.tag())
                    it.cancel()
                }
            }

            try {
                // execute() blocks the current thread until the response arrives, so the deferred
                // is already complete when it is awaited below.
                val response = it.execute()

                // Only a 2xx status with a body is parsed; any other status, or a missing body,
                // takes the else branch further down.
                if (response.isSuccessful && response.body() != null) {
                    val responseClass: Class<*> = BaseResponse::class.java
                    when (responseClass) {
                        String::class.java -> {
                            val resp = response.body()!!.string()
                            deferred.complete(resp as BaseResponse<Any>?)
                        }
                        File::class.java -> {
                            val file = File(wrapper.savePath)
                            if (!file.exists()) {
                                file.createNewFile()
                            }
                            val inputStream = response.body()!!.byteStream()
                            val outputStream = FileOutputStream(file)
                            inputStream.copyTo(outputStream)
                            deferred.complete(file as BaseResponse<Any>?)
                        }
                        else -> {
                            // 不是 String 类型，也不是 File 类型
                            // 获取响应体的字符串，再通过 Gson 转化为对象
                            val respStr = response.body()!!.string()
                            val dateFormat = OkExt.dateFormat
                            val lenientJson = OkExt.lenientJson
                            // The date format and leniency come from OkExt's global settings, so
                            // every reply parsed this way shares them.
                            val builder = GsonBuilder().setDateFormat(dateFormat)
                            if (lenientJson) {
                                builder.setLenient()
                            }
                            // The anonymous subclass keeps BaseResponse<Any> as a generic type.
                            // With Any, Gson turns a JSON object in data into a LinkedTreeMap, a
                            // number into a Double and an array into an ArrayList.
                            val typeToken = object : TypeToken<BaseResponse<Any>>() {}.type
                            deferred.complete(builder.create().fromJson(respStr, typeToken))
                        }
                    }
                } else {
                    // A failed status closes the body and reports to the global handler with null,
                    // since there is no exception to pass.
                    response.body()?.close()
                    deferred.complete(null)
                    OkExt.globalFailHandler?.invoke(null)
                }
            } catch (e: Exception) {
                // Network and parse errors alike complete with null and hand the exception to the
                // global handler.
                e.printStackTrace()
                deferred.complete(null)
                OkExt.globalFailHandler?.invoke(e)
            } finally {
                // 每次请求后，移除
                OkExt.requestCache.remove(wrapper.tag())
            }
        }
    }

    val result = deferred.await()
    // A null return covers failures and also a successful reply whose data is null, so callers
    // cannot tell the two apart.
    return if (result != null && result.success) {
        LoadingDialogHelper.dismiss()
        result.data
    } else {
        // After an offline or failed call, result is null, so the toast is given a null message.
        scope.showToast(result?.msg)
        LoadingDialogHelper.dismiss()
        null
    }
}

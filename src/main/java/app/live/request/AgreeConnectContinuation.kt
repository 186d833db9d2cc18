/*
 * Sends a GET carrying the user id to the anchorman agree-connection endpoint and returns the data
 * field of the parsed reply, or null. The call runs synchronously and is kept in
 * OkExt.requestCache under the wrapper's tag until the finally block removes it. Every path
 * completes a CompletableDeferred, which is awaited once at the end. AgreeConnectCancelHandler is
 * attached to that deferred so that the call is cancelled if the deferred ends cancelled. A null
 * or unsuccessful result shows a toast before returning.
 */
package app.live.request

import com.blankj.utilcode.util.NetworkUtils
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.lxj.androidktx.okhttp.OkExt
import com.lxj.androidktx.okhttp.RequestWrapper
import com.lxj.androidktx.okhttp.http
import com.fenvidex.liveapp.vm.BaseResponse
import app.live.ui3.NumberFormats
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import okhttp3.Call
import java.io.File

class AgreeConnectContinuation(private val userId: String) {
    //同意连麦
    suspend fun CoroutineScope.agreeConnect(): Any? {
        val wrapper = "seal-live-userext/guestconnmike/anchormanAgreeConnMike".http().params(mapOf(
            Pair("userId", userId),
        ))
        val request = wrapper.buildGetRequest()
        val deferred = CompletableDeferred<Any?>()
        // 检查网络是否可用
        if (!NetworkUtils.isConnected()) {
            deferred.complete(null)
            // The deferred is already completed with null, so the await below returns at once and
            // the toast gets a null message.
            OkExt.globalFailHandler?.invoke(Exception("Network is not available!"))
        }
        else {
            // The request is rebuilt with the wrapper's tag, so the cache key and the call's own
            // tag match.
            val call = OkExt.okHttpClient.newCall(request.newBuilder()
                .tag(wrapper.tag())
                .build())

            //保存请求
            OkExt.requestCache[wrapper.tag()] = call
            //设置取消回调
            deferred.invokeOnCompletion(AgreeConnectCancelHandler(deferred, wrapper, call))
            try {
                // execute blocks the current thread until a response arrives or an exception is
                // thrown; any exception goes to the catch and yields null.
                val response = call.execute()
                if (response.isSuccessful && response.body() != null) {
                    //如果返回的类型是String
                    if (BaseResponse::class.java == String::class.java) {
                        deferred.complete(response.body()!!.string())
                    }
                    //返回的是File
                    else if (BaseResponse::class.java == File::class.java) {
                        val file = File(wrapper.getSavePath())
                        if(!file.exists()) file.createNewFile()
                        response.body()!!.byteStream().copyTo(file.outputStream())
                        deferred.complete(file)
                    }
                    else {
                        val result = response.body()!!.string()
                        // A new Gson is built per response, using OkExt's date format and, when
                        // OkExt.lenientJson is set, lenient parsing.
                        val gson = GsonBuilder().setDateFormat(OkExt.dateFormat).apply { if(OkExt.lenientJson) setLenient() }.create()
                        // The TypeToken subclass keeps the BaseResponse<Any> generic type, so Gson
                        // fills data with untyped values such as maps, lists and doubles.
                        val dataResult =
                            gson.fromJson<BaseResponse<Any>>(result, AgreeConnectResponseTypeToken().type)
                        deferred.complete(dataResult)
                    }
                } else {
                    response.body()?.close()
                    deferred.complete(null)
                    // A non-2xx status or missing body reaches the global handler with null
                    // instead of an exception.
                    OkExt.globalFailHandler?.invoke(null)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                deferred.complete(null)
                OkExt.globalFailHandler?.invoke(e)
            } finally {
                // Runs on every path through the try, so the cache never keeps a finished call.
                OkExt.requestCache.remove(wrapper.tag())
            }
        }
        val result = deferred.await() as BaseResponse<Any>?
        if(result == null || !result.success) {
            // result?.msg is null when nothing was parsed.
            NumberFormats.showToast(this, result?.msg)
        }
        // data is still returned when success is false, after the toast.
        return result?.data
    }

    /**
     * Completion handler for the deferred that acts only if it ended cancelled: it drops the cache
     * entry and cancels the HTTP call.
     */
    class AgreeConnectCancelHandler(
        private val deferred: Deferred<*>,
        private val wrapper: RequestWrapper,
        private val call: Call
    ) : Function1<Throwable?, Unit> {
        override fun invoke(p1: Throwable?) {
            if(deferred.isCancelled) {
                OkExt.requestCache.remove(wrapper.tag())
                call.cancel()
            }
        }
    }

    class AgreeConnectResponseTypeToken : TypeToken<BaseResponse<Any>>()
}

/*
 * Asks the payment platform endpoint over GET whether an option is usable, and turns the answer
 * into a String result. It uses the same blocking-call, deferred and global-fail-handler pattern
 * as the order request. The response is parsed as BaseResponse<Boolean>, but only its success flag
 * and msg are read. The result is null when there is no parsed response, an empty string when
 * success is true, and otherwise the server's msg, which may itself be null.
 */
package app.live.request

import com.blankj.utilcode.util.NetworkUtils
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.lxj.androidktx.okhttp.OkExt
import com.lxj.androidktx.okhttp.http
import com.fenvidex.liveapp.vm.BaseResponse
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import java.io.File
import java.io.FileOutputStream

object CanUseGoogleRequest {



    suspend fun CoroutineScope.canUseGoogle(): String? {
        val wrapper = "seal-live-mall/paymentplatform/sgp".http()
        // No parameters are sent; the request is a plain GET on the endpoint path.
        val request = wrapper.buildGetRequest()
        val deferred = CompletableDeferred<BaseResponse<Boolean>?>()
        // Offline completes the deferred with null, which makes the function return null.
        if (!NetworkUtils.isConnected()) {
            deferred.complete(null)
            val globalFailHandler = OkExt.globalFailHandler
            if (globalFailHandler != null) {
                com.lxj.androidktx.okhttp.c_2.a("Network is not available!", globalFailHandler)
            }
        } else {
            val httpCall = OkExt.okHttpClient.newCall(
                com.lxj.androidktx.okhttp.b_2.a(wrapper, com.lxj.androidktx.okhttp.a_2.a(request, request)))
            OkExt.requestCache.put(wrapper.tag(), httpCall)
            // cancel the http call once the waiting coroutine is cancelled
            deferred.invokeOnCompletion {
                if (deferred.isCancelled) {
                    OkExt.requestCache.remove(wrapper.tag())
                    httpCall.cancel()
                }
            }
            try {
                // This blocks the current thread until the server answers or the call is
                // cancelled.
                val response = httpCall.execute()
                if (response.isSuccessful && response.body() != null) {
                    if (BaseResponse::class.java == String::class.java) {
                        deferred.complete(response.body()!!.string() as BaseResponse<Boolean>)
                    } else if (BaseResponse::class.java == File::class.java) {
                        val file = File(wrapper.savePath)
                        if (!file.exists()) {
                            file.createNewFile()
                        }
                        val stream = response.body()!!.byteStream()
                        stream.copyTo(FileOutputStream(file))
                        deferred.complete(file as BaseResponse<Boolean>)
                    } else {
                        val body = response.body()!!.string()
                        val dateFormat = OkExt.dateFormat
                        val lenientJson = OkExt.lenientJson
                        val builder = GsonBuilder().setDateFormat(dateFormat)
                        if (lenientJson) {
                            builder.setLenient()
                        }
                        // The TypeToken supplies BaseResponse<Boolean> so the data field is typed
                        // rather than erased.
                        deferred.complete(builder.create().fromJson<BaseResponse<Boolean>>(body, BooleanResponseTypeToken().type))
                    }
                } else {
                    // On a non-2xx status or missing body, the body is closed and the result
                    // becomes null.
                    response.body()?.close()
                    deferred.complete(null)
                    OkExt.globalFailHandler?.invoke(null)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                deferred.complete(null)
                OkExt.globalFailHandler?.invoke(e)
            } finally {
                // The cache entry is dropped on every outcome of the try, including exceptions.
                OkExt.requestCache.remove(wrapper.tag())
            }
        }
        val call = deferred.await()


        // Callers distinguish three cases: null means no response, "" means success, and any other
        // value is the failure message.
        return call?.run {
            if (success) {
              return ""
            } else {
                return msg
            }
        }
    }


    class BooleanResponseTypeToken : TypeToken<BaseResponse<Boolean>>()
}

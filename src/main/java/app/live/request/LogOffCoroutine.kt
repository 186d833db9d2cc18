/*
 * Sends the logout GET request synchronously and decodes a successful body as BaseResponse<Any>.
 * First it checks connectivity. The OkHttp call is then stored in OkExt.requestCache under the
 * wrapper's tag and run with a blocking execute. The body is parsed with Gson using OkExt's date
 * format and leniency flag. A completion handler cancels the call if the deferred ends cancelled.
 * Failures complete with null and notify OkExt.globalFailHandler, and logOff returns an empty
 * string whatever the server replied.
 */
package app.live.request

import com.blankj.utilcode.util.NetworkUtils
import com.google.gson.GsonBuilder
import com.lxj.androidktx.okhttp.OkExt
import com.lxj.androidktx.okhttp.RequestWrapper
import com.lxj.androidktx.okhttp.http
import com.fenvidex.liveapp.vm.BaseResponse
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.CompletableDeferred
import okhttp3.Call
import java.io.File

object LogOffCoroutine {

    /**
     * 用户注销
     */
    suspend fun logOff(): String {
        val requestWrapper = "seal-live-user/userLogOff".http()
        val okhttpRequest = requestWrapper.buildGetRequest()
        val deferred = CompletableDeferred<Any?>()
        // Offline means no request at all; the deferred is finished with null before the await
        // below.
        if (!NetworkUtils.isConnected()) {
            deferred.complete(null)
            OkExt.globalFailHandler?.let { com.lxj.androidktx.okhttp.c_2.a("Network is not available!", it) }
        } else {
            val realRequest = com.lxj.androidktx.okhttp.b_2.a(requestWrapper,
                com.lxj.androidktx.okhttp.a_2.a(okhttpRequest, okhttpRequest))
            val realCall = OkExt.okHttpClient.newCall(realRequest)
            // The cache entry lives only while the call runs, because the finally block removes it
            // on every outcome.
            OkExt.requestCache[requestWrapper.tag()] = realCall
            deferred.invokeOnCompletion(handler = LogOffCancelHandler(deferred, requestWrapper, realCall))
            try {
                // execute blocks the current thread until a response arrives; an I/O error is
                // thrown into the catch.
                val response = realCall.execute()
                if (response.isSuccessful && response.body() != null) {
                    if (BaseResponse::class.java == String::class.java) { //字符串类型的，直接返回body.string()
                        deferred.complete(response.body()!!.string())
                    } else if (BaseResponse::class.java == File::class.java) { //需要写入文件的
                        val file = File(requestWrapper.getSavePath())
                        if (!file.exists()) file.createNewFile()
                        response.body()!!.byteStream().copyTo(file.outputStream())
                        deferred.complete(file)
                    } else {
                        val json = response.body()!!.string()
                        // The date format and leniency come from OkExt's global settings, so
                        // changing them affects every request parsed this way.
                        val gsonBuilder = GsonBuilder().setDateFormat(OkExt.dateFormat)
                        if (OkExt.lenientJson) gsonBuilder.setLenient()
                        deferred.complete(
                            gsonBuilder.create().fromJson(json,
                                LogOffTypeToken().type))
                    }
                } else {
                    // Closing the body frees the connection for an unsuccessful response before
                    // null is reported.
                    response.body()?.close()
                    deferred.complete(null)
                    OkExt.globalFailHandler?.invoke(null)
                }
            } catch (e: Exception) {
                // Parsing errors and network errors both end here as a null result, with the
                // exception passed to the global handler.
                e.printStackTrace()
                deferred.complete(null)
                OkExt.globalFailHandler?.invoke(e)
            } finally {
                OkExt.requestCache.remove(requestWrapper.tag())
            }
        }
        // This returns at once because the deferred was completed above; the parsed response has
        // no effect on the returned value.
        val baseResponse = deferred.await() as BaseResponse<Any>?
       return ""
    }

    /**
     * Keeps BaseResponse's type argument for Gson; data is decoded with no specific target class.
     */
    private class LogOffTypeToken : TypeToken<BaseResponse<Any>>()

    private class LogOffCancelHandler(
        private val deferred: CompletableDeferred<Any?>,
        private val wrapper: RequestWrapper,
        private val call: Call
    ) :
        (Throwable?) -> Unit {
        /**
         * Runs when the deferred completes; only a cancelled deferred removes the cached call and
         * cancels the HTTP request.
         */
        override fun invoke(cause: Throwable?) {
            if (deferred.isCancelled) { //协程取消后，同步取消网络请求
                OkExt.requestCache.remove(wrapper.tag())
                call.cancel()
            }
        }
    }
}

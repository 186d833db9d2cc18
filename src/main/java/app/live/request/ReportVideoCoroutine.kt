/*
 * Submits a video report as a POST with videoId and reportReason, shows the server's message in a
 * toast, and returns whether the server marked the report successful. The request runs
 * synchronously: a connectivity check, the OkHttp call stored in OkExt.requestCache under the
 * wrapper tag, a blocking execute, then Gson decoding into BaseResponse<Any>. ReportCancelHandler
 * cancels the call only if the deferred ends cancelled. Any failure gives a null response, so the
 * result is false and the toast receives a null message.
 */
package app.live.request

import com.blankj.utilcode.util.NetworkUtils
import com.google.gson.GsonBuilder
import com.lxj.androidktx.okhttp.OkExt
import com.lxj.androidktx.okhttp.RequestWrapper
import com.lxj.androidktx.okhttp.http
import com.fenvidex.liveapp.vm.BaseResponse
import app.live.ui3.NumberFormats
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CompletableDeferred
import okhttp3.Call
import java.io.File

object ReportVideoCoroutine {
    //举报视频
    suspend fun report(
        mScope: CoroutineScope,
        videoId: String?,
        reportReason: String?,
    ): Boolean {
        // The map keys are the field names sent to the endpoint, and the values are passed as the
        // caller gave them.
        val requestWrapper = "seal-live-userext/videoreport/submit".http()
            .params(mapOf("videoId" to videoId, "reportReason" to reportReason),
                true)
        // Unlike the ad and logout requests, this one is built as a POST so the parameters go in
        // the request body.
        val okhttpRequest = requestWrapper.buildPostRequest()
        val deferred = CompletableDeferred<Any?>()
        if (!NetworkUtils.isConnected()) {
            deferred.complete(null)
            OkExt.globalFailHandler?.let { com.lxj.androidktx.okhttp.c_2.a("Network is not available!", it) }
        } else {
            val realRequest = com.lxj.androidktx.okhttp.b_2.a(requestWrapper,
                com.lxj.androidktx.okhttp.a_2.a(okhttpRequest, okhttpRequest))
            val realCall = OkExt.okHttpClient.newCall(realRequest)
            // The cache entry is removed in finally whatever the outcome, or by the cancel handler
            // on cancellation.
            OkExt.requestCache[requestWrapper.tag()] = realCall
            deferred.invokeOnCompletion(handler = ReportCancelHandler(deferred,
                requestWrapper,
                realCall))
            try {
                val response = realCall.execute()
                // Anything other than a successful status with a body is treated as failure, and
                // the deferred completes with null.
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
                        // The shared OkExt date format and leniency flag apply here; malformed
                        // JSON throws into the catch and becomes null.
                        val gsonBuilder = GsonBuilder().setDateFormat(OkExt.dateFormat)
                        if (OkExt.lenientJson) gsonBuilder.setLenient()
                        deferred.complete(gsonBuilder.create().fromJson(json,
                            ReportTypeToken().type))
                    }
                } else {
                    response.body()?.close()
                    deferred.complete(null)
                    OkExt.globalFailHandler?.invoke(null)
                }
            } catch (e: Exception) {
                // Network and parsing exceptions both complete with null and are passed to the
                // global failure handler.
                e.printStackTrace()
                deferred.complete(null)
                OkExt.globalFailHandler?.invoke(e)
            } finally {
                OkExt.requestCache.remove(requestWrapper.tag())
            }
        }
        // Every path above has completed the deferred, so the await returns at once; a failed
        // request gives null.
        val baseResponse = deferred.await() as BaseResponse<Any>?
        NumberFormats.showToast(mScope,baseResponse?.msg)
        // A null response or a null success both give false. For example, when offline
        // baseResponse is null, the toast gets null, and report returns false.
        return baseResponse?.success ?:false
    }

    /**
     * Keeps the generic argument of BaseResponse so Gson can fill msg and success.
     */
    private class ReportTypeToken : TypeToken<BaseResponse<Any>>()

    private class ReportCancelHandler(
        private val deferred: CompletableDeferred<Any?>,
        private val wrapper: RequestWrapper,
        private val call: Call
    ) :
        (Throwable?) -> Unit {
        /**
         * Runs when the deferred completes and cancels the in-flight call only if the deferred was
         * cancelled, not after a normal result.
         */
        override fun invoke(cause: Throwable?) {
            if (deferred.isCancelled) { //协程取消后，同步取消网络请求
                OkExt.requestCache.remove(wrapper.tag())
                call.cancel()
            }
        }
    }
}

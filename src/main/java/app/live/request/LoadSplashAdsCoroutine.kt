/*
 * Fetches the login ad list with a blocking GET, parses it with Gson into
 * BaseResponse<ArrayList<Ad>>, and passes the ads to AdViewModel.preloadImages before returning
 * them. OkHttp's execute runs inside load, so the caller's thread waits for the response, and the
 * CompletableDeferred is normally complete before it is awaited. While the call runs, it is kept
 * in OkExt.requestCache under the wrapper's tag. LoadSplashCancelHandler cancels the call if the
 * deferred ends cancelled. Every failure path yields null and notifies OkExt.globalFailHandler.
 */
package app.live.request

import com.blankj.utilcode.util.NetworkUtils
import com.google.gson.GsonBuilder
import com.lxj.androidktx.okhttp.OkExt
import com.lxj.androidktx.okhttp.RequestWrapper
import com.lxj.androidktx.okhttp.http
import com.fenvidex.liveapp.vm.Ad
import com.fenvidex.liveapp.vm.BaseResponse
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.CompletableDeferred
import okhttp3.Call
import java.io.File

object LoadSplashAdsCoroutine {

    /**
     * 加载启动页广告
     */
    suspend fun load(): ArrayList<Ad>? {
        val requestWrapper = "seal-live-system/ad/getLoginAd".http()
        val okhttpRequest = requestWrapper.buildGetRequest()
        val deferred = CompletableDeferred<Any?>()
        // When there is no connection, no request is made and the result is null right away.
        if (!NetworkUtils.isConnected()) {
            deferred.complete(null)
            OkExt.globalFailHandler?.let { com.lxj.androidktx.okhttp.c_2.a("Network is not available!", it) }
        } else {
            val realRequest = com.lxj.androidktx.okhttp.b_2.a(requestWrapper,
                com.lxj.androidktx.okhttp.a_2.a(okhttpRequest, okhttpRequest))
            val realCall = OkExt.okHttpClient.newCall(realRequest)
            // The call is registered under the request tag so the cancel handler can drop it; the
            // finally block removes it again after success, failure or exception.
            OkExt.requestCache[requestWrapper.tag()] = realCall
            // The handler runs when the deferred completes and acts only if it ended cancelled; a
            // normal complete leaves the call alone.
            deferred.invokeOnCompletion(handler = LoadSplashCancelHandler(deferred, requestWrapper, realCall))
            try {
                val response = realCall.execute()
                // A non-2xx status or a missing body goes to the else branch, which closes any
                // body and completes with null.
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
                        // Parsing uses OkExt's shared date format, plus lenient mode when
                        // OkExt.lenientJson is set; malformed JSON throws and ends in the catch as
                        // null.
                        val gsonBuilder = GsonBuilder().setDateFormat(OkExt.dateFormat)
                        if (OkExt.lenientJson) gsonBuilder.setLenient()
                        deferred.complete(
                            gsonBuilder.create().fromJson(json,
                                AdListTypeToken().type))
                    }
                } else {
                    response.body()?.close()
                    deferred.complete(null)
                    OkExt.globalFailHandler?.invoke(null)
                }
            } catch (e: Exception) {
                // Any exception, such as an I/O error from execute, also completes with null and
                // is passed to the global handler.
                e.printStackTrace()
                deferred.complete(null)
                OkExt.globalFailHandler?.invoke(e)
            } finally {
                OkExt.requestCache.remove(requestWrapper.tag())
            }
        }
        // The cast is unchecked against the generic type; a null from any failure path stays null,
        // so ads is null too.
        val baseResponse = deferred.await() as BaseResponse<ArrayList<Ad>>?
        val ads =baseResponse?.data
        // On a failed request this receives null.
        AdViewModel.preloadImages(ads)
        return ads
    }

    /**
     * Keeps the full generic type so Gson can build a list of Ad objects for data; a plain class
     * literal would lose the type argument to erasure.
     */
    private class AdListTypeToken : TypeToken<BaseResponse<ArrayList<Ad>>>()

    /**
     * Completion callback: if the deferred was cancelled, it removes the cached call and cancels
     * the OkHttp request; otherwise it does nothing.
     */
    private class LoadSplashCancelHandler(
        private val deferred: CompletableDeferred<Any?>,
        private val wrapper: RequestWrapper,
        private val call: Call
    ) :
        (Throwable?) -> Unit {
        override fun invoke(cause: Throwable?) {
            if (deferred.isCancelled) { //协程取消后，同步取消网络请求
                OkExt.requestCache.remove(wrapper.tag())
                call.cancel()
            }
        }
    }
}

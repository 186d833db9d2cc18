/*
 * Sends the anchor's agreement to a guest's mic connection as a GET carrying the given userId, and
 * returns the data field of the reply. The request runs synchronously on OkExt's shared client and
 * is listed in OkExt.requestCache under its tag while it runs. Its outcome passes through a
 * CompletableDeferred that every branch completes before the final await. The opt-in is required
 * for the invokeOnCompletion overload that takes invokeImmediately.
 */
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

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
import java.io.File
import java.io.FileOutputStream

class AnchorAgreeConnMicRequest (private val userId:String){


    /**
     * Subclassing TypeToken keeps the generic argument BaseResponse<Any> at runtime, so Gson can
     * build the nested type.
     */
    class BaseResponseObjectType : TypeToken<BaseResponse<Any>>()


    /**
     * Returns null when offline, on a non-successful or bodiless response, on any caught
     * exception, or when the parsed body has no data.
     */
    suspend fun anchorAgreeConnmic(): Any? {
        var request = http("seal-live-userext/guestaudioconnmike/anchormanAgreeConnMike")
            .params(MapUtils.pairToMap("userId", userId))
        var getRequest = request.buildGetRequest()
        var bean: BaseResponse<Any>? = null
        var deferred = CompletableDeferred<BaseResponse<Any>?>()
        /**
         * When offline, the deferred completes with the still-null bean, so no call is created or
         * cached.
         */
        if (!NetworkUtils.isConnected()) {
            deferred.complete(bean)
            OkExt.globalFailHandler?.let { c_2.a("Network is not available!", it) }
        } else {
            val cachedRequest = b_2.a(request, a_2.a(getRequest, getRequest))
            var call: okhttp3.Call = OkExt.okHttpClient.newCall(cachedRequest)
            // The entry lives only while the call runs, because the finally block removes it on
            // every outcome.
            OkExt.requestCache.put(request.tag(), call)

            // deferred 完成时立即回调；若已被取消，则移除缓存并取消请求
            deferred.invokeOnCompletion(
                invokeImmediately = true,
                handler = { cause ->
                    if (deferred.isCancelled) {
                        OkExt.requestCache.remove(request.tag())
                        call.cancel()
                    }
                },
            )

            try {
                var response = call.execute()
                // Gson parsing happens inside the try, so malformed JSON falls to the catch and
                // yields null.
                if (response.isSuccessful && null != response.body()) {
                    response.body()!!.let {
                        var obj: BaseResponse<Any>? = null
                        if (BaseResponse::class.java == String::class.java) {
                            obj = it.string() as BaseResponse<Any>
                        } else if (BaseResponse::class.java == File::class.java) {
                            val file = File(request.savePath)
                            if (!file.exists()) file.createNewFile()
                            it.byteStream().copyTo(FileOutputStream(file))
                            obj = file as BaseResponse<Any>
                        } else {
                            obj = GsonBuilder()
                                .setDateFormat(OkExt.dateFormat)
                                .apply { if (OkExt.lenientJson) setLenient() }  //设置GSON宽容
                                .create()
                                .fromJson<BaseResponse<Any>>(it.string(), BaseResponseObjectType().type)
                        }
                        deferred.complete(obj)
                    }
                } else {
                    // The unsuccessful response is closed before the global handler is told, and
                    // the handler gets a null cause.
                    response.close()
                    deferred.complete(null)
                    OkExt.globalFailHandler?.invoke(null)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                deferred.complete(null)
                OkExt.globalFailHandler?.invoke(e)
            } finally {
                OkExt.requestCache.remove(request.tag())
            }
        }
        /**
         * Every branch above has already completed the deferred, so this await returns at once.
         */
        bean = deferred.await()

        return bean?.let {
            it.data
        }
    }
}

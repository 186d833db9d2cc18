/*
 * Fetches one anchor's realtime live data with a blocking GET and returns its payload, or null on
 * any failure. While the request runs, the call is registered in OkExt.requestCache under the
 * request's tag, and it is removed afterwards. A completion handler on the local
 * CompletableDeferred cancels the call if the deferred is cancelled. The body is parsed by Gson
 * through the type from realtimeLiveDataTypeToken, using OkExt's date format and leniency
 * settings. Failures complete the deferred with null and are reported to OkExt.globalFailHandler
 * when one is set.
 */
package app.live.request

import com.blankj.utilcode.util.NetworkUtils
import com.google.gson.GsonBuilder
import com.lxj.androidktx.okhttp.OkExt
import com.lxj.androidktx.okhttp.a_2
import com.lxj.androidktx.okhttp.b_2
import com.lxj.androidktx.okhttp.c_2
import com.lxj.androidktx.okhttp.http
import com.fenvidex.liveapp.vm.BaseResponse
import com.fenvidex.liveapp.vm.RealtimeLiveData
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.InternalCoroutinesApi
import java.io.File

/**
 * Returned as TypeToken<*> so callers only read its type for Gson.
 */
fun recommendLiveListTypeToken(): com.google.gson.reflect.TypeToken<*> {
    return RecommendLiveListType()
}

fun realtimeLiveDataTypeToken(): com.google.gson.reflect.TypeToken<*> {
    return RealtimeLiveDataTypeToken()
}

@OptIn(InternalCoroutinesApi::class)
suspend fun getRealtimeLiveData(anchormanId: String): RealtimeLiveData? {
    // The anchor id is sent as the anchormanId query parameter of the GET.
    val req = http("seal-live-userext/anchorman/queryLiveData").params(mapOf("anchormanId" to anchormanId))
    val originReq = req.buildGetRequest()
    val deferred = CompletableDeferred<BaseResponse<RealtimeLiveData>?>()
    if (NetworkUtils.isConnected()) {
        val byteReq = b_2.a(req, a_2.a(originReq, originReq))
        val call = OkExt.okHttpClient.newCall(byteReq)
        OkExt.requestCache.put(req.tag(), call)
        // With invokeImmediately set, the handler also runs if the deferred has already completed.
        // It acts only on cancellation, dropping the cache entry and cancelling the HTTP call.
        deferred.invokeOnCompletion(onCancelling = false, invokeImmediately = true) {
            if (deferred.isCancelled) {
                OkExt.requestCache.remove(req.tag())
                call.cancel()
            }
        }
        try {
            // execute() is synchronous, so the calling thread blocks until the response arrives or
            // an exception is thrown.
            val resp = call.execute()
            if (resp.isSuccessful && resp.body() != null) {
                if ((BaseResponse::class.java as Class<*>) == String::class.java) {
                    deferred.complete(resp.body()!!.string() as Any? as BaseResponse<RealtimeLiveData>?)
                } else if ((BaseResponse::class.java as Class<*>) == File::class.java) {
                    val file = File(req.savePath)
                    if (!file.exists()) file.createNewFile()
                    resp.body()!!.byteStream().copyTo(file.outputStream())
                    deferred.complete(file as Any? as BaseResponse<RealtimeLiveData>?)
                } else {
                    val text = resp.body()!!.string()
                    val gson = GsonBuilder().setDateFormat(OkExt.dateFormat)
                    if (OkExt.lenientJson) {
                        gson.setLenient()
                    }
                    // The full generic type from the token lets Gson build a RealtimeLiveData for
                    // the data field rather than a generic map.
                    val baseResponse = gson.create().fromJson<BaseResponse<RealtimeLiveData>>(
                        text, realtimeLiveDataTypeToken().type
                    )
                    deferred.complete(baseResponse)
                }
            } else {
                resp.close()
                deferred.complete(null as BaseResponse<RealtimeLiveData>?)
                OkExt.globalFailHandler?.invoke(null)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            deferred.complete(null as BaseResponse<RealtimeLiveData>?)
            OkExt.globalFailHandler?.invoke(e)
        } finally {
            // Runs after success, an unsuccessful response and an exception alike, so the tag is
            // removed after every outcome of the call.
            OkExt.requestCache.remove(req.tag())
        }
    } else {
        deferred.complete(null as BaseResponse<RealtimeLiveData>?)
        OkExt.globalFailHandler?.let { c_2.a("Network is not available!", it) }
    }
    // Every branch above has already completed the deferred, so await returns at once; a null
    // response or null data gives null.
    return deferred.await()?.data
}

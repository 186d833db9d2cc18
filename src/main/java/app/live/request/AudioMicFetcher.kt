/*
 * Fetches the mic order for one anchor with a blocking OkHttp GET inside a suspend function and
 * returns the parsed `data` field, or null. While the call runs, it is registered in the shared
 * `OkExt.requestCache` under the wrapper's tag. The tag is removed when the call finishes, or when
 * the deferred is cancelled. Being offline, a non-success response and a thrown exception each
 * resolve to null after the global fail handler is notified.
 */
package app.live.request

import com.blankj.utilcode.util.NetworkUtils
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.lxj.androidktx.okhttp.OkExt
import com.lxj.androidktx.okhttp.http
import com.fenvidex.liveapp.vm.BaseResponse
import com.fenvidex.liveapp.vm.ManyMickInfo
import kotlinx.coroutines.CompletableDeferred
import java.io.File
import java.io.FileOutputStream

class AudioMicFetcher(private val anchormanId: String) {

    /**
     * Subclassing TypeToken keeps the full generic type `BaseResponse<ManyMickInfo>` at runtime,
     * so Gson can build the nested `data` object instead of a raw map.
     */
    private class ManyMickInfoType : TypeToken<BaseResponse<ManyMickInfo>>()

    /**
     * `call.execute()` blocks the calling thread until the response arrives, so the caller's
     * dispatcher thread is held for the whole request.
     */
    suspend fun fetch(): ManyMickInfo? {
        val wrapper = http("seal-live-userext/guestaudioconnmike/selectMikeOrder")
            .params(MapUtils.pairToMap("anchormanId", anchormanId))
        val getRequest = wrapper.buildGetRequest()
        val deferred = CompletableDeferred<BaseResponse<ManyMickInfo>?>()
        if (!NetworkUtils.isConnected()) {
            deferred.complete(null)
            OkExt.globalFailHandler?.let { it(Exception("Network is not available!")) }
        } else {
            val request = getRequest.newBuilder().tag(wrapper.tag()).build()
            val call = OkExt.okHttpClient.newCall(request)
            // Keying the live call by tag lets other code cancel it through the cache; the
            // `finally` below drops the entry once the call ends.
            OkExt.requestCache.put(wrapper.tag(), call)
            // 协程取消时同时取消网络请求
            deferred.invokeOnCompletion {
                if (deferred.isCancelled) {
                    OkExt.requestCache.remove(wrapper.tag())
                    call.cancel()
                }
            }
            try {
                val response = call.execute()
                if (response.isSuccessful && response.body() != null) {
                    val resultType: Class<*> = BaseResponse::class.java
                    if (resultType == String::class.java) {
                        deferred.complete(response.body()!!.string() as BaseResponse<ManyMickInfo>)
                    } else if (resultType == File::class.java) {
                        val file = File(wrapper.savePath)
                        if (!file.exists()) {
                            file.createNewFile()
                        }
                        response.body()!!.byteStream().copyTo(FileOutputStream(file))
                        deferred.complete(file as BaseResponse<ManyMickInfo>)
                    } else {
                        val body = response.body()!!.string()
                        val builder = GsonBuilder().setDateFormat(OkExt.dateFormat)
                        if (OkExt.lenientJson) {
                            builder.setLenient()
                        }
                        // The JSON body is parsed against the envelope type above, using the
                        // shared date format, and leniently if `OkExt.lenientJson` is set.
                        deferred.complete(builder.create().fromJson(body, ManyMickInfoType().type))
                    }
                } else {
                    deferred.complete(null)
                    response.body()?.close()
                    // The handler gets null for an HTTP failure and the exception for a thrown
                    // error, so it can tell the two apart.
                    OkExt.globalFailHandler?.invoke(null)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                deferred.complete(null)
                OkExt.globalFailHandler?.invoke(e)
            } finally {
                OkExt.requestCache.remove(wrapper.tag())
            }
        }
        return deferred.await()?.data
    }
}

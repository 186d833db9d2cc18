/*
 * Fetches the recharge banner list from the server with a blocking OkHttp call inside a suspend
 * function and parses it with Gson. A CompletableDeferred carries the outcome: the offline check,
 * the success path, a non-successful status and an exception each complete it, and the final await
 * unwraps data from whatever was stored. While the call runs it is kept in OkExt.requestCache
 * under the wrapper's tag, and it is cancelled if the deferred ends up cancelled. Failures are
 * reported through OkExt.globalFailHandler only when one is set.
 */
package app.billing

import com.blankj.utilcode.util.NetworkUtils
import com.google.gson.GsonBuilder
import com.lxj.androidktx.okhttp.OkExt
import com.lxj.androidktx.okhttp.http
import com.fenvidex.liveapp.vm.Ad
import com.fenvidex.liveapp.vm.BaseResponse
import db.TypeToken
import di.CompletableDeferred
import java.io.File
import java.io.FileOutputStream

class BannerRequest {
    /**
     * Its type is what fromJson parses into, keeping the nested ArrayList<Ad> argument that the
     * plain class literal BaseResponse::class.java cannot carry.
     */
    class BannerTypeToken : TypeToken<BaseResponse<ArrayList<Ad>>>()

    /**
     * Returns null when NetworkUtils.isConnected() is false, on a non-successful or empty response, on any
     * exception, or when the parsed response has no data.
     */
    suspend fun getBanner(): ArrayList<Ad>? {
        val wrapper = "seal-live-system/ad/getRechargeBanner".http()
        val request = wrapper.buildGetRequest()
        val deferred = CompletableDeferred<BaseResponse<ArrayList<Ad>>?>()
        if (!NetworkUtils.isConnected()) {
            deferred.complete(null)
            OkExt.globalFailHandler?.let {
                com.lxj.androidktx.okhttp.c_2.a("Network is not available!", it)
            }
        } else {
            val finalRequest = com.lxj.androidktx.okhttp.b_2.a(
                wrapper,
                com.lxj.androidktx.okhttp.a_2.a(request, request)
            )
            val call = OkExt.okHttpClient.newCall(finalRequest)
            // Registered before execute so the in-flight call can be found by its tag; the finally
            // block removes the entry whether the call succeeds, fails or throws.
            OkExt.requestCache.put(wrapper.tag(), call)
            // Drop the cached call and cancel it when the caller cancels
            deferred.invokeOnCompletion {
                if (deferred.isCancelled) {
                    OkExt.requestCache.remove(wrapper.tag())
                    call.cancel()
                }
            }
            try {
                val response = call.execute()
                if (response.isSuccessful && response.body() != null) {
                    val responseType: Class<*> = BaseResponse::class.java
                    if (responseType == String::class.java) {
                        deferred.complete(response.body()!!.string() as BaseResponse<ArrayList<Ad>>)
                    } else if (responseType == File::class.java) {
                        val file = File(wrapper.savePath)
                        if (!file.exists()) {
                            file.createNewFile()
                        }
                        response.body()!!.byteStream().copyTo(FileOutputStream(file))
                        deferred.complete(file as BaseResponse<ArrayList<Ad>>)
                    } else {
                        val json = response.body()!!.string()
                        val dateFormat = OkExt.dateFormat
                        val lenientJson = OkExt.lenientJson
                        // Dates in the JSON are read with OkExt.dateFormat, and malformed JSON
                        // that Gson can still tolerate is accepted only when OkExt.lenientJson is
                        // true.
                        val builder = GsonBuilder().setDateFormat(dateFormat)
                        if (lenientJson) {
                            builder.setLenient()
                        }
                        deferred.complete(builder.create().fromJson(json, BannerTypeToken().type))
                    }
                } else {
                    // Closing the unread body releases the connection; the fail handler then gets
                    // null because there is no exception to pass on.
                    response.body()?.close()
                    deferred.complete(null)
                    OkExt.globalFailHandler?.invoke(null)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // Any exception, including a Gson parse error, ends as a null result, so getBanner
                // returns null instead of throwing.
                deferred.complete(null)
                OkExt.globalFailHandler?.invoke(e)
            } finally {
                OkExt.requestCache.remove(wrapper.tag())
            }
        }
        val result = deferred.await()
        return result?.data
    }
}

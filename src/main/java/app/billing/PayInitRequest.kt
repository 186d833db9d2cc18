/*
 * Requests the Google Pay init value from the server and hands it to the callback given at
 * construction. The request path mirrors BannerRequest: a blocking OkHttp call tracked by tag in
 * OkExt.requestCache, its outcome stored in a CompletableDeferred, Gson parsing with OkExt's date
 * format and leniency, and OkExt.globalFailHandler told of failures. Unlike getBanner, getUUID
 * returns nothing, so the result leaves only through the callback.
 */
package app.billing

import com.blankj.utilcode.util.NetworkUtils
import com.google.gson.GsonBuilder
import com.lxj.androidktx.okhttp.OkExt
import com.lxj.androidktx.okhttp.http
import com.fenvidex.liveapp.vm.BaseResponse
import db.TypeToken
import di.CompletableDeferred
import java.io.File
import java.io.FileOutputStream

/**
 * callback runs once for each getUUID call that returns normally, after the request has finished,
 * on success and on failure alike.
 */
class PayInitRequest(val callback:(String) -> Unit) {
    /**
     * Gives Gson the full BaseResponse<String> type as the parse target.
     */
    class PayInitTypeToken : TypeToken<BaseResponse<String>>()

    suspend fun getUUID() {
        val wrapper = "seal-live-mall/recharge/googlePayInit".http()
        val request = wrapper.buildGetRequest()
        val deferred = CompletableDeferred<BaseResponse<String>?>()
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
            // The cache entry exists only while execute runs; finally removes it whether the call
            // succeeds, fails or throws.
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
                        deferred.complete(response.body()!!.string() as BaseResponse<String>)
                    } else if (responseType == File::class.java) {
                        val file = File(wrapper.savePath)
                        if (!file.exists()) {
                            file.createNewFile()
                        }
                        response.body()!!.byteStream().copyTo(FileOutputStream(file))
                        deferred.complete(file as BaseResponse<String>)
                    } else {
                        val json = response.body()!!.string()
                        val dateFormat = OkExt.dateFormat
                        val lenientJson = OkExt.lenientJson
                        val builder = GsonBuilder().setDateFormat(dateFormat)
                        if (lenientJson) {
                            builder.setLenient()
                        }
                        deferred.complete(builder.create().fromJson(json, PayInitTypeToken().type))
                    }
                } else {
                    response.body()?.close()
                    // A non-successful status or a missing body completes with null, which the
                    // callback later receives as text.
                    deferred.complete(null)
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
        val result = deferred.await()
        /**
         * toString on a nullable value never yields null: if the request failed or data was null,
         * callback receives the four-character string "null", so a failure shows up as that text
         * rather than as a Kotlin null.
         */
        callback.invoke(result?.data.toString())
    }


}

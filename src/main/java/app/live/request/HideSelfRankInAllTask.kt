/*
 * Calls the rankcloakingconf userTotalGiveGiftsRankingCloaking endpoint with GET and returns the
 * parsed success flag, or null on any failure. The flow matches the other request tasks: a
 * connectivity check, then an OkHttp call registered in OkExt.requestCache under the wrapper's
 * tag. The call executes synchronously, and Gson parses the body into BaseResponse<Any>. The
 * finally block removes the call from the cache.
 */
package app.live.request

import com.blankj.utilcode.util.NetworkUtils
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.lxj.androidktx.okhttp.OkExt
import com.lxj.androidktx.okhttp.http
import com.fenvidex.liveapp.vm.BaseResponse
import kotlinx.coroutines.CompletableDeferred
import java.io.File
import java.io.FileOutputStream

object HideSelfRankInAllTask {
    suspend fun execute(): Boolean? {
        val wrapper = "seal-live-user/rankcloakingconf/userTotalGiveGiftsRankingCloaking".http()
        val request = wrapper.buildGetRequest()
        val deferred = CompletableDeferred<BaseResponse<Any>?>()
        if (!NetworkUtils.isConnected()) {
            deferred.complete(null)
            // The handler receives an Exception here, but an unsuccessful status passes it null,
            // so the two cases can be told apart.
            OkExt.globalFailHandler?.invoke(Exception("Network is not available!"))
        } else {
            val call = OkExt.okHttpClient.newCall(request.newBuilder().tag(wrapper.tag()).build())
            OkExt.requestCache.put(wrapper.tag(), call)
            // Cancel the HTTP call when the caller cancels the deferred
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
                        deferred.complete(response.body()!!.string() as BaseResponse<Any>)
                    } else if (resultType == File::class.java) {
                        val file = File(wrapper.savePath)
                        if (!file.exists()) {
                            file.createNewFile()
                        }
                        response.body()!!.byteStream().copyTo(FileOutputStream(file))
                        deferred.complete(file as BaseResponse<Any>)
                    } else {
                        val json = response.body()!!.string()
                        // A new Gson is built for each response, so the current OkExt.dateFormat
                        // and lenientJson settings apply, and lenient mode accepts some malformed
                        // JSON.
                        val builder = GsonBuilder().setDateFormat(OkExt.dateFormat)
                        if (OkExt.lenientJson) {
                            builder.setLenient()
                        }
                        // The anonymous TypeToken subclass keeps the generic type at runtime, and
                        // with Any as the data type Gson yields maps, lists or numbers for data,
                        // which this task does not read.
                        deferred.complete(
                            builder.create().fromJson<BaseResponse<Any>>(json, object : TypeToken<BaseResponse<Any>>() {}.type)
                        )
                    }
                } else {
                    response.body()?.close()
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
        // With no network this returns null at once, because the deferred was already completed
        // with null.
        return deferred.await()?.success
    }
}

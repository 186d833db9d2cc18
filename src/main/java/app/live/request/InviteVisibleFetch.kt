/*
 * Reads from the server whether the user-recommendation entry should be shown. The GET is sent
 * without parameters, tracked in OkExt.requestCache while it runs, and parsed with Gson into
 * BaseResponse<Boolean>. Every failure completes the deferred with null, which the last line turns
 * into false.
 */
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

/**
 * Fetches whether the invite entry should be shown; false when the request fails or has no data.
 */
suspend fun fetchInviteVisible(): Boolean {
    val wrapper = "seal-live-system/sysconf/userRecommend/showEntry".http()
    val request = wrapper.buildGetRequest()
    // Each path below completes this before the await, so the await does not wait on the network.
    val deferred = CompletableDeferred<BaseResponse<Boolean>?>()
    if (!NetworkUtils.isConnected()) {
        deferred.complete(null)
        // When offline, no request is made and the caller gets false.
        OkExt.globalFailHandler?.let { c_2.a("Network is not available!", it) }
    } else {
        val call = OkExt.okHttpClient.newCall(b_2.a(wrapper, a_2.a(request, request)))
        OkExt.requestCache.put(wrapper.tag(), call)
        // Cancel the HTTP call when the deferred result is cancelled
        deferred.invokeOnCompletion {
            // Only a cancelled deferred cancels the call and drops its cache entry; the finally
            // block covers normal endings.
            if (deferred.isCancelled) {
                OkExt.requestCache.remove(wrapper.tag())
                call.cancel()
            }
        }
        try {
            val response = call.execute()
            if (response.isSuccessful && response.body() != null) {
                if (BaseResponse::class.java as Class<*> == String::class.java) {
                    deferred.complete(response.body()!!.string() as BaseResponse<Boolean>)
                } else if (BaseResponse::class.java as Class<*> == File::class.java) {
                    val file = File(wrapper.savePath)
                    if (!file.exists()) {
                        file.createNewFile()
                    }
                    response.body()!!.byteStream().copyTo(FileOutputStream(file))
                    deferred.complete(file as BaseResponse<Boolean>)
                } else {
                    val json = response.body()!!.string()
                    val dateFormat = OkExt.dateFormat
                    val lenientJson = OkExt.lenientJson
                    val builder = GsonBuilder().setDateFormat(dateFormat)
                    if (lenientJson) {
                        builder.setLenient()
                    }
                    // If the JSON lacks the field Gson maps to data, data stays null and the
                    // function returns false.
                    val result: BaseResponse<Boolean>? = builder.create()
                        .fromJson(json, object : TypeToken<BaseResponse<Boolean>>() {}.type)
                    deferred.complete(result)
                }
            } else {
                response.close()
                deferred.complete(null)
                // Here the handler receives null, unlike in the catch below, which passes the
                // exception.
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
    // Server data true gives true. Data false or absent gives false. A null response, whether from
    // being offline, a failed status or an exception, also gives false.
    return deferred.await()?.data ?: false
}

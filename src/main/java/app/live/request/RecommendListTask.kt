/*
 * Fetches the recommended live rooms from the recommendRoom endpoint with a blocking OkHttp call
 * wrapped in a suspend function. The outcome is funnelled through a CompletableDeferred and
 * returned unchanged. On success that is a Gson-parsed BaseResponse<List<LiveInfo>>; when offline,
 * on a non-success status or on any exception it is null. Unlike the other tasks it reads no
 * fields of the reply, so checking success and casting the Any? result are left to the caller.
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
import com.fenvidex.liveapp.vm.LiveInfo
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.InternalCoroutinesApi
import java.io.File
import java.io.FileOutputStream

class RecommendListTask {

    @OptIn(InternalCoroutinesApi::class)
    suspend fun run(): Any? {

        val path = "seal-live-userext/video/recommendRoom"

        val wrapper = http(path)
        val request = wrapper.buildGetRequest()

        val deferred = CompletableDeferred<Any?>()
        // Offline, the deferred is completed before awaiting, so this returns null immediately
        // without building or registering a call.
        if (NetworkUtils.isConnected().not()) {
            deferred.complete(null)
            OkExt.globalFailHandler?.let { c_2.a("Network is not available!", it) }
            return deferred.await()
        }

        val realRequest =
            b_2.a(wrapper, a_2.a(request, request))

        val call = OkExt.okHttpClient.newCall(realRequest)
        // The entry exists only for the duration of the call and is removed in finally or by the
        // cancel handler.
        OkExt.requestCache.put(wrapper.tag(), call)
        // A cancelled deferred removes the cache entry and aborts the in-flight call; normal
        // completion does neither.
        deferred.invokeOnCompletion(
            onCancelling = false,
            invokeImmediately = true
        ) { ex ->
            if (deferred.isCancelled) {
                OkExt.requestCache.remove(wrapper.tag())
                call.cancel()
            }
        }

        try {
            // Blocks the calling thread until the server responds; network errors are thrown and
            // caught below.
            val response = call.execute()
            // A success status with a body is required. Otherwise the response is closed to
            // release its connection, and the global fail handler gets null instead of an
            // exception.
            if (response.isSuccessful && response.body() != null) {
                val body = response.body()!!
                if (BaseResponse::class.java == String::class.java) {
                    deferred.complete(body.string())
                } else if (BaseResponse::class.java == File::class.java) {
                    val file = File(wrapper.savePath)
                    if (!file.exists()) {
                        file.createNewFile()
                    }
                    body.byteStream().copyTo(FileOutputStream(file))
                    deferred.complete(file)
                } else {
                    val bodyString = body.string()
                    // A fresh Gson is built per request with the shared date format, and it
                    // accepts relaxed JSON when lenientJson is on.
                    val gson = GsonBuilder().setDateFormat(OkExt.dateFormat)
                        .run {
                            if (OkExt.lenientJson) {
                                setLenient()
                            } else this
                        }
                        .create()
                    val bodyObj =
                        gson.fromJson<Any>(bodyString, RecommendTypeToken().type)
                    deferred.complete(bodyObj)
                }
            } else {
                response.close()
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
        // Each branch above completes the deferred, so this await returns without suspending.
        return deferred.await()
    }

    class RecommendTypeToken : TypeToken<BaseResponse<List<LiveInfo>>>()

}

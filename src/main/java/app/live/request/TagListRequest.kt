/*
 * Fetches the lobby tag list with a GET request and returns the data field of the parsed
 * BaseResponse, or null. The call executes synchronously on OkExt.okHttpClient and is kept in
 * OkExt.requestCache under the wrapper's tag until the finally block removes it. Being offline, a
 * failed status or an exception each completes the deferred with null; the last two also invoke
 * OkExt.globalFailHandler. Unlike getRed, it shows no toast and does not check the success flag.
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
import com.fenvidex.liveapp.vm.TagEntity
import kotlinx.coroutines.CompletableDeferred
import java.io.File
import java.io.FileOutputStream

suspend fun tagList(): List<TagEntity>? {
    val wrapper = "seal-live-userext/lobbytags/tagList".http()
    val request = wrapper.buildGetRequest()
    val deferred = CompletableDeferred<BaseResponse<List<TagEntity>>?>()
    // Offline, the deferred is completed with null before any call exists, and the fail handler,
    // if present, is passed to c_2.a.
    if (!NetworkUtils.isConnected()) {
        deferred.complete(null)
        val globalFailHandler = OkExt.globalFailHandler
        if (globalFailHandler != null) {
            c_2.a("Network is not available!", globalFailHandler)
        }
    } else {
        val call = OkExt.okHttpClient.newCall(b_2.a(wrapper, a_2.a(request, request)))
        OkExt.requestCache.put(wrapper.tag(), call)
        // drop the pending call once the caller cancels
        deferred.invokeOnCompletion {
            // Runs only if the deferred was cancelled; it then drops the cache entry and aborts
            // the in-flight call.
            if (deferred.isCancelled) {
                OkExt.requestCache.remove(wrapper.tag())
                call.cancel()
            }
        }
        try {
            val response = call.execute()
            // Both a non-2xx status and an empty body lead to the failure branch below.
            if (response.isSuccessful && response.body() != null) {
                if (BaseResponse::class.java == String::class.java) {
                    deferred.complete(response.body()!!.string() as BaseResponse<List<TagEntity>>)
                } else if (BaseResponse::class.java == File::class.java) {
                    val file = File(wrapper.savePath)
                    if (!file.exists()) {
                        file.createNewFile()
                    }
                    response.body()!!.byteStream().copyTo(FileOutputStream(file))
                    deferred.complete(file as BaseResponse<List<TagEntity>>)
                } else {
                    // The body is read once as a string, and lenient parsing is enabled only when
                    // OkExt.lenientJson is set.
                    val json = response.body()!!.string()
                    val builder = GsonBuilder().setDateFormat(OkExt.dateFormat)
                    if (OkExt.lenientJson) {
                        builder.setLenient()
                    }
                    deferred.complete(
                        builder.create().fromJson<BaseResponse<List<TagEntity>>>(
                            json,
                            object : TypeToken<BaseResponse<List<TagEntity>>>() {}.type
                        )
                    )
                }
            } else {
                // No exception exists here, so the handler receives null, while the catch block
                // passes the actual exception.
                response.body()?.close()
                deferred.complete(null)
                OkExt.globalFailHandler?.invoke(null)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            deferred.complete(null)
            OkExt.globalFailHandler?.invoke(e)
        } finally {
            // Runs on every path after the call is created, so the cache never keeps this tag once
            // the request ends.
            OkExt.requestCache.remove(wrapper.tag())
        }
    }

    val result: BaseResponse<List<TagEntity>>? = deferred.await()
    // data is returned whatever result.success holds, so a failed response still yields its data,
    // possibly null.
    return result?.data
}

/*
 * Fetches the live-room activity popup list with GET and parses it into
 * BaseResponse<LinkedList<RoomActivity>>. It returns the data list after starting an image preload
 * for each entry that has an imgUrl. Request handling follows the same pattern as the other
 * request tasks: a connectivity check, a call registered in OkExt.requestCache by tag, synchronous
 * execution, and Gson parsing. The finally block removes the call from the cache, and every
 * failure yields null plus a globalFailHandler notification. Preloading starts only after the
 * await, so no image work begins when the request fails.
 */
package app.live.request

import com.blankj.utilcode.util.NetworkUtils
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.lxj.androidktx.core.preloadImage
import com.lxj.androidktx.okhttp.OkExt
import com.lxj.androidktx.okhttp.http
import com.fenvidex.liveapp.vm.BaseResponse
import com.fenvidex.liveapp.vm.RoomActivity
import kotlinx.coroutines.CompletableDeferred
import java.io.File
import java.io.FileOutputStream
import java.util.LinkedList

object LoadActivityPopupListTask {
    suspend fun execute(): LinkedList<RoomActivity>? {
        val wrapper = "seal-live-user/liveroomactivity/getActivityPopupList".http()
        val request = wrapper.buildGetRequest()
        val deferred = CompletableDeferred<BaseResponse<LinkedList<RoomActivity>>?>()
        if (!NetworkUtils.isConnected()) {
            deferred.complete(null)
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
                // This blocks the calling thread until the server responds or an IOException is
                // caught below.
                val response = call.execute()
                if (response.isSuccessful && response.body() != null) {
                    val resultType: Class<*> = BaseResponse::class.java
                    if (resultType == String::class.java) {
                        deferred.complete(response.body()!!.string() as BaseResponse<LinkedList<RoomActivity>>)
                    } else if (resultType == File::class.java) {
                        val file = File(wrapper.savePath)
                        if (!file.exists()) {
                            file.createNewFile()
                        }
                        response.body()!!.byteStream().copyTo(FileOutputStream(file))
                        deferred.complete(file as BaseResponse<LinkedList<RoomActivity>>)
                    } else {
                        val json = response.body()!!.string()
                        val builder = GsonBuilder().setDateFormat(OkExt.dateFormat)
                        if (OkExt.lenientJson) {
                            builder.setLenient()
                        }
                        // The full generic type is passed, so Gson builds RoomActivity objects
                        // inside a LinkedList instead of generic maps, which the imgUrl loop below
                        // relies on.
                        deferred.complete(
                            builder.create().fromJson<BaseResponse<LinkedList<RoomActivity>>>(
                                json,
                                object : TypeToken<BaseResponse<LinkedList<RoomActivity>>>() {}.type
                            )
                        )
                    }
                } else {
                    // The body is not read on this path, so it is closed here to release the
                    // connection.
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
        // Null here covers connectivity, status and exception failures, and also a response whose
        // data field is missing.
        val data = deferred.await()?.data
        data?.forEach {
            // For example, given one activity with a null imgUrl and one with a URL, only the
            // second is preloaded, but both are returned.
            if (!it.imgUrl.isNullOrEmpty()) {
                it.imgUrl?.preloadImage()
            }
        }
        // The list comes back unchanged, and preloadImage is called only for its side effect, with
        // its result unused.
        return data
    }
}

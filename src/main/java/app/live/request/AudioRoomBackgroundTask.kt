/*
 * Fetches the audio room background list with a GET request on the shared OkExt client and returns
 * the data of the parsed BaseResponse, or null. The call runs synchronously, and its outcome is
 * handed to a CompletableDeferred that is awaited at the end. While the call runs it is kept in
 * OkExt.requestCache under the wrapper's tag, and the finally block removes it. Being offline, a
 * non-successful HTTP status or an exception each complete the deferred with null; the last two
 * also invoke OkExt.globalFailHandler when one is set.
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
import com.fenvidex.liveapp.vm.RoomBackItem
import kotlinx.coroutines.CompletableDeferred
import java.io.File
import java.io.FileOutputStream

suspend fun audioRoomBg(): List<RoomBackItem>? {
    val wrapper = "seal-live-userext/liveroombackground/audioRoomList".http()
    val request = wrapper.buildGetRequest()
    val deferred = CompletableDeferred<BaseResponse<List<RoomBackItem>>?>()
    // When offline no call is created, so nothing enters the request cache and the function
    // returns null.
    if (!NetworkUtils.isConnected()) {
        deferred.complete(null)
        OkExt.globalFailHandler?.let { c_2.a("Network is not available!", it) }
    } else {
        val call = OkExt.okHttpClient.newCall(b_2.a(wrapper, a_2.a(request, request)))
        OkExt.requestCache.put(wrapper.tag(), call)
        // Cancel the underlying call when the awaiting side is cancelled
        deferred.invokeOnCompletion {
            if (deferred.isCancelled) {
                OkExt.requestCache.remove(wrapper.tag())
                call.cancel()
            }
        }
        try {
            // execute blocks the current thread until the reply arrives, so every branch below
            // completes the deferred before await runs.
            val response = call.execute()
            if (response.isSuccessful && response.body() != null) {
                if (BaseResponse::class.java == String::class.java) {
                    deferred.complete(response.body()!!.string() as BaseResponse<List<RoomBackItem>>?)
                } else if (BaseResponse::class.java == File::class.java) {
                    val file = File(wrapper.savePath)
                    if (!file.exists()) {
                        file.createNewFile()
                    }
                    response.body()!!.byteStream().copyTo(FileOutputStream(file))
                    deferred.complete(file as BaseResponse<List<RoomBackItem>>?)
                } else {
                    // RoomBackListType supplies the full generic type, so Gson builds RoomBackItem
                    // elements for the list instead of generic maps.
                    val body = response.body()!!.string()
                    val gsonBuilder = GsonBuilder().setDateFormat(OkExt.dateFormat)
                    if (OkExt.lenientJson) {
                        gsonBuilder.setLenient()
                    }
                    deferred.complete(
                        gsonBuilder.create().fromJson<BaseResponse<List<RoomBackItem>>>(body, RoomBackListType().type)
                    )
                }
            } else {
                // Closing releases the connection held by the body that is never read.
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
    }
    val resp = deferred.await()
    // Null both on any failure and when the parsed response carries no data.
    return resp?.data
}

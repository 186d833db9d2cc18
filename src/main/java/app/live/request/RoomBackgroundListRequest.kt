/*
 * Fetches the room background list with a parameterless GET to liveroombackground/useList and
 * returns the data list of the parsed BaseResponse. The call executes synchronously and is held in
 * OkExt.requestCache under the wrapper's tag until the finally block. It reports its result
 * through a local CompletableDeferred that is awaited at the end. Being offline, getting a non-2xx
 * or bodyless reply, or hitting a thrown Exception each produce null and call
 * OkExt.globalFailHandler if one is set.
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
import com.fenvidex.liveapp.vm.RoomBackItem
import kotlinx.coroutines.CompletableDeferred
import java.io.File
import java.io.FileOutputStream

suspend fun roomBackgroundListRequest(): List<RoomBackItem>? {
    val wrapper = "seal-live-userext/liveroombackground/useList".http()
    val okHttpRequest = wrapper.buildGetRequest()
    val deferred = CompletableDeferred<BaseResponse<List<RoomBackItem>>?>()
    if (!NetworkUtils.isConnected()) {
        deferred.complete(null)
        OkExt.globalFailHandler?.let { c_2.a("Network is not available!", it) }
    } else {
        val call = OkExt.okHttpClient.newCall(b_2.a(wrapper, a_2.a(okHttpRequest, okHttpRequest)))
            .apply { OkExt.requestCache[wrapper.tag()] = this }

        // Drop the cached call and cancel it once the request is cancelled
        deferred.invokeOnCompletion {
            if (deferred.isCancelled) {
                OkExt.requestCache.remove(wrapper.tag())
                call.cancel()
            }
        }

        try {
            val response = call.execute()
            if (response.isSuccessful && response.body() != null) {
                if (BaseResponse::class.java == String::class.java) {
                    deferred.complete(response.body()!!.string() as BaseResponse<List<RoomBackItem>>?)
                } else if (BaseResponse::class.java == File::class.java) {
                    deferred.complete(File(wrapper.savePath).apply {
                        if (!exists()) createNewFile()
                        response.body()!!.byteStream().copyTo(FileOutputStream(this))
                    } as BaseResponse<List<RoomBackItem>>?)
                } else {
                    // The anonymous TypeToken keeps List<RoomBackItem> as the element type, so
                    // Gson builds RoomBackItem objects instead of generic maps.
                    deferred.complete(
                        GsonBuilder()
                            .setDateFormat(OkExt.dateFormat)
                            .apply { if (OkExt.lenientJson) setLenient() }
                            .create()
                            .fromJson(response.body()!!.string(), object : TypeToken<BaseResponse<List<RoomBackItem>>>() {}.type)
                    )
                }
            } else {
                response.body()?.close()
                deferred.complete(null)
                // HTTP failures pass null to the fail handler; the catch below passes the
                // exception instead.
                OkExt.globalFailHandler?.invoke(null)
            }
        } catch (t: Exception) {
            t.printStackTrace()
            deferred.complete(null)
            OkExt.globalFailHandler?.invoke(t)
        } finally {
            // The finally block runs after success and failure alike, so the tag's entry does not
            // outlive the call.
            OkExt.requestCache.remove(wrapper.tag())
        }
    }
    // A reply whose data is missing gives null, just like a failure, while {"data":[]} gives an
    // empty list.
    return deferred.await()?.data
}

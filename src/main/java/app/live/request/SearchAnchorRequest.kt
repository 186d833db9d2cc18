/*
 * Searches for a LiveInfo by anchorman id by sending a GET to searchLiveRoomByAnchormanId with the
 * id as the anchormanId parameter. The call executes synchronously and sits in OkExt.requestCache
 * under the wrapper's tag until the finally block. It delivers its outcome through a local
 * CompletableDeferred that is awaited at the end. Being offline, getting a non-2xx or bodyless
 * reply, or hitting a thrown Exception gives null and calls OkExt.globalFailHandler when one is
 * set. A result without an anchorman id is also returned as null.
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
import java.io.File
import java.io.FileOutputStream

suspend fun searchAnchorRequest(anchormanId: String): LiveInfo? {
    val wrapper = "seal-live-user/connmike/searchLiveRoomByAnchormanId".http().params(mapOf("anchormanId" to anchormanId))
    val okHttpRequest = wrapper.buildGetRequest()
    val deferred = CompletableDeferred<BaseResponse<LiveInfo?>?>()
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
                    deferred.complete(response.body()!!.string() as BaseResponse<LiveInfo?>?)
                } else if (BaseResponse::class.java == File::class.java) {
                    deferred.complete(File(wrapper.savePath).apply {
                        if (!exists()) createNewFile()
                        response.body()!!.byteStream().copyTo(FileOutputStream(this))
                    } as BaseResponse<LiveInfo?>?)
                } else {
                    // The body is parsed with a TypeToken of BaseResponse<LiveInfo>, so Gson fills
                    // a LiveInfo from the data field.
                    deferred.complete(
                        GsonBuilder()
                            .setDateFormat(OkExt.dateFormat)
                            .apply { if (OkExt.lenientJson) setLenient() }
                            .create()
                            .fromJson(response.body()!!.string(), object : TypeToken<BaseResponse<LiveInfo>>() {}.type)
                    )
                }
            } else {
                // The whole response is closed here, not just its body, before the deferred
                // completes with null.
                response.close()
                deferred.complete(null)
                OkExt.globalFailHandler?.invoke(null)
            }
        } catch (t: Exception) {
            t.printStackTrace()
            deferred.complete(null)
            OkExt.globalFailHandler?.invoke(t)
        } finally {
            OkExt.requestCache.remove(wrapper.tag())
        }
    }
    // A LiveInfo with a null or empty anchormanId counts as no result: data with anchormanId ""
    // returns null, while "42" returns the LiveInfo itself.
    return deferred.await()?.data?.takeIf {
        !(it.anchormanId.isNullOrEmpty())
    }
}

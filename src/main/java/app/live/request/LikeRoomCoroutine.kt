/*
 * Sends the live-room like request synchronously inside a suspend function and holds the outcome
 * in a CompletableDeferred. The request is built as GET, passed through a_2 and b_2, cached in
 * OkExt.requestCache under the wrapper's tag, executed on the calling thread and parsed with Gson.
 * Being offline, a bad status, an empty body or a thrown exception all complete the deferred with
 * null and notify OkExt.globalFailHandler when it is set.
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

/**
 * 直播间点赞 协程
 *
 */
suspend fun likeRoomCoroutine() {
    val url = "seal-live-user/liveroomlike/like"
    val wrapper = http(url)
    val request = wrapper.buildGetRequest()
    val deferred = CompletableDeferred<BaseResponse<Unit>?>()
    // When NetworkUtils.isConnected() is false, no call is created or cached. The deferred completes with
    // null and the function returns.
    if (!NetworkUtils.isConnected()) {
        deferred.complete(null)
        OkExt.globalFailHandler?.let { c_2.a("Network is not available!", it) }
        return
    }
    val requestMerged = a_2.a(request, request)
    val requestTagged = b_2.a(wrapper, requestMerged)

    val call = OkExt.okHttpClient.newCall(requestTagged).apply {
        OkExt.requestCache[wrapper.tag()] = this
    }
    // Acts only if the deferred ends up cancelled, and then drops the cached call and cancels it.
    deferred.invokeOnCompletion {
        if (deferred.isCancelled) {
            OkExt.requestCache.remove(wrapper.tag())
            call.cancel()
        }
    }
    try {
        val response = call.execute()
        // A non-2xx status or a missing body is reported to the fail handler with null rather than
        // an exception.
        if (!response.isSuccessful || response.body() == null) {
            response.close()
            deferred.complete(null)
            OkExt.globalFailHandler?.invoke(null)
            return
        }
        when (BaseResponse::class.java) {
            String::class.java -> deferred.complete(response.body()!!.string() as BaseResponse<Unit>)
            File::class.java -> {
                val file = File(wrapper.savePath)
                if (!file.exists()) {
                    file.createNewFile()
                }
                response.body()!!.byteStream().copyTo(file.outputStream())
                deferred.complete(file as BaseResponse<Unit>)
            }
            else -> {
                deferred.complete(
                    GsonBuilder()
                        .setDateFormat(OkExt.dateFormat)
                        .apply { if (OkExt.lenientJson) setLenient() }
                        .create().fromJson<BaseResponse<Unit>>(
                            response.body()!!.string(),
                            object : TypeToken<BaseResponse<Unit>>() {}.type
                        )
                )
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
        deferred.complete(null)
        OkExt.globalFailHandler?.invoke(e)
    } finally {
        // This also runs after the early return above, so the tag's cache entry is cleared once
        // the call finishes either way.
        OkExt.requestCache.remove(wrapper.tag())
    }
    // Every path above completes the deferred first, so this await does not suspend.
    deferred.await()?.success
}

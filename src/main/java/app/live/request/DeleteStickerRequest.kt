/*
 * Asks the server to remove a sticker from an anchor's live room with a blocking OkHttp POST. The
 * call is tracked in OkExt.requestCache under the wrapper's tag until it ends, and the JSON body
 * is parsed into BaseResponse<Any>. The parsed result is awaited but dropped, so callers get Unit
 * and learn of failures only through OkExt.globalFailHandler.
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
 * 删除贴纸
 */
suspend fun deleteSticker(anchorId: String, stickerId: String) {

    // The anchor id is sent under the key anchormanId and the sticker id under id.
    val wrapper = "seal-live-user/stickers/liveroom/remove".http()
        .params(mapOf("anchormanId" to anchorId, "id" to stickerId), true)
    val request = wrapper.buildPostRequest()
    val deferred = CompletableDeferred<BaseResponse<Any>?>()
    if (!NetworkUtils.isConnected()) {
        deferred.complete(null)
        OkExt.globalFailHandler?.let { c_2.a("Network is not available!", it) }
    } else {
        val call = OkExt.okHttpClient.newCall(b_2.a(wrapper, a_2.a(request, request)))
        OkExt.requestCache.put(wrapper.tag(), call)
        // Cancel the HTTP call when the deferred result is cancelled
        deferred.invokeOnCompletion {
            if (deferred.isCancelled) {
                OkExt.requestCache.remove(wrapper.tag())
                call.cancel()
            }
        }
        try {
            // Nothing here switches dispatcher, so this blocking execute holds whichever thread
            // the calling coroutine runs on.
            val response = call.execute()
            if (response.isSuccessful && response.body() != null) {
                if (BaseResponse::class.java as Class<*> == String::class.java) {
                    deferred.complete(response.body()!!.string() as BaseResponse<Any>)
                } else if (BaseResponse::class.java as Class<*> == File::class.java) {
                    val file = File(wrapper.savePath)
                    if (!file.exists()) {
                        file.createNewFile()
                    }
                    response.body()!!.byteStream().copyTo(FileOutputStream(file))
                    deferred.complete(file as BaseResponse<Any>)
                } else {
                    val json = response.body()!!.string()
                    val dateFormat = OkExt.dateFormat
                    val lenientJson = OkExt.lenientJson
                    val builder = GsonBuilder().setDateFormat(dateFormat)
                    if (lenientJson) {
                        builder.setLenient()
                    }
                    // With Any as the type argument, Gson fills data with its generic types, such
                    // as a LinkedTreeMap for a JSON object or a Double for a number.
                    val result: BaseResponse<Any>? = builder.create()
                        .fromJson(json, object : TypeToken<BaseResponse<Any>>() {}.type)
                    deferred.complete(result)
                }
            } else {
                // A non-2xx status or a missing body closes the response and calls the handler
                // with null rather than an exception.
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
    // Returns once the deferred holds a response or null; either way, nothing reaches the caller.
    deferred.await()
}

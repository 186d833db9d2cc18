/*
 * Sends one emoji by id as a POST and waits for the server's reply. send registers the OkHttp call
 * in OkExt.requestCache under the wrapper's tag, runs it synchronously, and completes a
 * CompletableDeferred on every path before awaiting it. SendEmojiCancelHandler is attached to that
 * deferred, and SendEmojiResponseType gives Gson the response type.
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
import kotlinx.coroutines.CompletableDeferred
import okhttp3.Call as RealCall
import java.io.File
import java.io.FileOutputStream

class SendEmojiRequest(private val emojiId: String) {
    //一次请求一个deferred,请勿复用

    suspend fun send() {
        val wrapper = "seal-live-userext/nobilityemoji/sendMessage".http().params(mapOf("id" to emojiId), true)
        val deferred = CompletableDeferred<BaseResponse<Any>?>()
        val request = wrapper.buildPostRequest()

        //请求之前可以判断网络是否可用
        if (!NetworkUtils.isConnected()) {
            // When offline, the deferred is completed with null, so send finishes without making a
            // call.
            deferred.complete(null)
            OkExt.globalFailHandler?.let { c_2.a("Network is not available!", it) }
        } else {
            val call = OkExt.okHttpClient.newCall(b_2.a(wrapper, a_2.a(request, request)))
            // The finally block removes this entry once execute() returns or throws, whatever the
            // outcome.
            OkExt.requestCache[wrapper.tag()] = call
            //取消时，取消请求
            deferred.invokeOnCompletion(
                    handler = SendEmojiCancelHandler(deferred, wrapper, call))

            try {
                // execute() blocks the current thread for the whole round trip.
                with((call as RealCall).execute()) {
                    val body = this.body()
                    //非200返回也不算响应
                    if (this.isSuccessful && body != null) {
                        when (BaseResponse::class.java as Class<*>) {
                            String::class.java ->
                                deferred.complete(body.string() as BaseResponse<Any>)
                            File::class.java -> {
                                val file = File(wrapper.savePath)
                                if (!file.exists()) {
                                    file.createNewFile()
                                }
                                body.byteStream().copyTo(FileOutputStream(file))
                                deferred.complete(file as BaseResponse<Any>)
                            }
                            else -> {
                                // Gson parses with OkExt.dateFormat, and leniently when
                                // OkExt.lenientJson is set; a malformed body throws into the catch
                                // below, which completes the deferred with null.
                                val json = body.string()
                                deferred.complete(GsonBuilder()
                                        .setDateFormat(OkExt.dateFormat)
                                        .apply { if (OkExt.lenientJson) setLenient() }
                                        .create()
                                        .fromJson<BaseResponse<Any>>(json, SendEmojiResponseType().type))
                            }
                        }
                    } else {
                        // An unsuccessful status or an empty body closes the body and passes null,
                        // not an exception, to the global handler.
                        body?.close()
                        deferred.complete(null)
                        OkExt.globalFailHandler?.invoke(null)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                deferred.complete(null)
                OkExt.globalFailHandler?.invoke(e)
            } finally {
                OkExt.requestCache.remove(wrapper.tag())

            }
        }
        // The data is read but not returned, because send returns Unit; callers learn of failures
        // only through OkExt.globalFailHandler.
        deferred.await()?.data
    }
}

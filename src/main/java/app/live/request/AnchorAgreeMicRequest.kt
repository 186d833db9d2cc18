/*
 * Sends a GET request with a single userId parameter to the anchorman agree endpoint and returns a
 * Deferred holding the parsed BaseResponse. The Deferred holds null when there is no network, the
 * status is not 2xx, the body is missing or an exception is thrown. While the call runs it is
 * stored in OkExt.requestCache under the wrapper's tag, and the finally block removes it. Failures
 * are reported through OkExt.globalFailHandler when one is set.
 */
package app.live.request

import com.blankj.utilcode.util.NetworkUtils
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.lxj.androidktx.okhttp.OkExt
import com.lxj.androidktx.okhttp.http
import com.fenvidex.liveapp.vm.BaseResponse
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred
import java.io.File
import java.io.FileOutputStream

/**
 * 主播同意麦连接请求
 */
class AnchorAgreeMicRequest(private val userId: String) {

    /**
     * call.execute() blocks the calling thread, so every path completes the deferred before it is
     * returned, and awaiting it yields the value at once.
     */
    suspend fun send(): Deferred<BaseResponse<Any>?> {
        val request = "seal-live-userext/guestconnmike/anchormanAgreePrivateRoom"
        val data = mapOf("userId" to userId)
        val wrapper = request.http().params(data)
        val getRequest = wrapper.buildGetRequest()
        val deferred = CompletableDeferred<BaseResponse<Any>?>()
        // With no connection nothing is sent: the deferred completes with null, and the fail
        // handler, if set, is passed on together with a message.
        if (!NetworkUtils.isConnected()) {
            deferred.complete(null)
            OkExt.globalFailHandler?.let {
                com.lxj.androidktx.okhttp.c_2.a("Network is not available!", it)
            }
        } else {
            val taggedRequest = com.lxj.androidktx.okhttp.b_2.a(
                wrapper,
                com.lxj.androidktx.okhttp.a_2.a(getRequest, getRequest)
            )
            val call = OkExt.okHttpClient.newCall(taggedRequest)
            OkExt.requestCache[wrapper.tag()] = call
            // A cancelled deferred also cancels the running call
            deferred.invokeOnCompletion {
                if (deferred.isCancelled) {
                    OkExt.requestCache.remove(wrapper.tag())
                    call.cancel()
                }
            }
            try {
                val response = call.execute()
                // Only a 2xx status with a body is parsed. A 404 or 500 goes to the else branch,
                // which closes the body, completes with null and invokes the fail handler with
                // null.
                if (response.isSuccessful && response.body() != null) {
                    val responseClass: Class<*> = BaseResponse::class.java
                    if (responseClass == String::class.java) {
                        deferred.complete(response.body()!!.string() as BaseResponse<Any>)
                    } else if (responseClass == File::class.java) {
                        val file = File(wrapper.savePath)
                        if (!file.exists()) {
                            file.createNewFile()
                        }
                        response.body()!!.byteStream().copyTo(FileOutputStream(file))
                        deferred.complete(file as BaseResponse<Any>)
                    } else {
                        // Gson reads the whole body text into BaseResponse using OkExt's date
                        // format, and parses leniently when OkExt.lenientJson is set.
                        val json = response.body()!!.string()
                        val builder = GsonBuilder().setDateFormat(OkExt.dateFormat)
                        if (OkExt.lenientJson) {
                            builder.setLenient()
                        }
                        deferred.complete(
                            builder.create().fromJson(json, object : TypeToken<BaseResponse<Any>>() {}.type)
                        )
                    }
                } else {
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
        return deferred
    }


}

/*
 * Sends a POST to the avatar-deletion endpoint and returns the success flag of the parsed
 * BaseResponse, or null. The call runs synchronously inside the suspend function. It is registered
 * in OkExt.requestCache under the wrapper's tag while it runs, and the finally block removes it.
 * Every failure path completes the CompletableDeferred with null and notifies
 * OkExt.globalFailHandler, so the closing await never waits on an unfinished value.
 */
package app.live.request

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.lxj.androidktx.okhttp.OkExt
import com.lxj.androidktx.okhttp.http
import com.fenvidex.liveapp.vm.BaseResponse
import kotlinx.coroutines.CompletableDeferred
import java.io.File
import java.io.FileOutputStream

object DelAvatarTask {
    suspend fun execute(): Boolean? {
        val wrapper = "seal-live-user/deleteAvatar".http()
        val request = wrapper.buildPostRequest()
        val deferred = CompletableDeferred<BaseResponse<Any>?>()
        if (!NetworkUtils.isConnected()) {
            deferred.complete(null)
            OkExt.globalFailHandler?.invoke(Exception("Network is not available!"))
        } else {
            // The tag is copied onto the request, so the same key identifies the call in
            // requestCache and in OkHttp.
            val call = OkExt.okHttpClient.newCall(request.newBuilder().tag(wrapper.tag()).build())
            OkExt.requestCache.put(wrapper.tag(), call)
            // Cancel the HTTP call when the caller cancels the deferred
            deferred.invokeOnCompletion {
                // complete() leaves isCancelled false, so a normal completion skips this block,
                // and the finally block does the usual cache removal.
                if (deferred.isCancelled) {
                    OkExt.requestCache.remove(wrapper.tag())
                    call.cancel()
                }
            }
            try {
                // execute() blocks the current thread until headers arrive or an IOException is
                // thrown, and the catch turns that exception into a null result.
                val response = call.execute()
                if (response.isSuccessful && response.body() != null) {
                    val resultType: Class<*> = BaseResponse::class.java
                    if (resultType == String::class.java) {
                        deferred.complete(response.body()!!.string() as BaseResponse<Any>)
                    } else if (resultType == File::class.java) {
                        val file = File(wrapper.savePath)
                        if (!file.exists()) {
                            file.createNewFile()
                        }
                        response.body()!!.byteStream().copyTo(FileOutputStream(file))
                        deferred.complete(file as BaseResponse<Any>)
                    } else {
                        val json = response.body()!!.string()
                        val builder = GsonBuilder().setDateFormat(OkExt.dateFormat)
                        if (OkExt.lenientJson) {
                            builder.setLenient()
                        }
                        deferred.complete(
                            builder.create().fromJson<BaseResponse<Any>>(json, object : TypeToken<BaseResponse<Any>>() {}.type)
                        )
                    }
                } else {
                    response.close()
                    // A non-2xx status, for example 500, ends here, so execute() returns null
                    // rather than false.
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
        // This is null when the deferred holds null or when the JSON has no success value.
        val isSuccess = deferred.await()?.success
        LogUtils.dTag("UserVm", "res?.success = ${isSuccess}")
        return isSuccess
    }
}

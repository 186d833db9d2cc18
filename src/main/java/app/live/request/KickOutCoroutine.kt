/*
 * Sends a kick-out request for a user to a live-room tools endpoint, and shows the server's
 * message when the reply reports failure. The POST call runs synchronously through the shared
 * OkHttp client, and its outcome is put into a CompletableDeferred that is awaited at the end.
 * Being offline, a failed status, an empty body or an exception each complete the deferred with
 * null and go to the global fail handler instead of the toast.
 */
package app.live.request

import com.blankj.utilcode.util.NetworkUtils
import com.google.gson.GsonBuilder
import com.lxj.androidktx.okhttp.OkExt
import com.lxj.androidktx.okhttp.http
import com.fenvidex.liveapp.vm.BaseResponse
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import app.live.ui3.toast
import java.io.File
import java.io.FileOutputStream

suspend fun CoroutineScope.kickOut(
    userId: String,
    type: String,
    illegalityTypeId: String,
    illegalityRemark: String
) {
    val http = "seal-live-user/liveroomtools/kickout".http()
    val params = mapOf(
        "userId" to userId,
        "type" to type,
        "illegalityTypeId" to illegalityTypeId,
        "illegalityRemark" to illegalityRemark
    )
    val wrapper = http.params(params, true)
    val request = wrapper.buildPostRequest()
    val deferred = CompletableDeferred<BaseResponse<Any>?>()
    if (!NetworkUtils.isConnected()) {
        deferred.complete(null)
        OkExt.globalFailHandler?.let { com.lxj.androidktx.okhttp.c_2.a("Network is not available!", it) }
    } else {
        val call = OkExt.okHttpClient.newCall(
            com.lxj.androidktx.okhttp.b_2.a(wrapper, com.lxj.androidktx.okhttp.a_2.a(request, request))
        )
        // The call is registered under the wrapper's tag while it runs, and the finally block
        // removes it again on every outcome of the try.
        OkExt.requestCache.put(wrapper.tag(), call)
        // Drop and cancel the pending call when the deferred gets cancelled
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
                    deferred.complete(response.body()!!.string() as BaseResponse<Any>)
                } else if (BaseResponse::class.java == File::class.java) {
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
                    // The TypeToken subclass keeps the generic BaseResponse<Any> type for Gson,
                    // and lenient parsing is turned on only when the shared setting enables it.
                    deferred.complete(builder.create().fromJson(json, KickOutResponseType().type))
                }
            } else {
                response.close()
                deferred.complete(null)
                // The fail handler gets null for an HTTP-level failure, while the catch path below
                // passes it the exception.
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
    // The deferred is already complete here, so await returns at once, and only a non-null reply
    // with success false shows its msg.
    val result = deferred.await()
    if (result != null && !result.success) {
        toast(result.msg)
    }
}

/*
 * Claims a red envelope by POSTing its send id and unwraps the BaseResponse. A missing response
 * gives null. An unsuccessful response shows its msg as a toast in scopw and gives null, and a
 * successful one returns its data. The call runs synchronously on OkExt.okHttpClient and is held
 * in OkExt.requestCache under the wrapper's tag until it finishes. Being offline, a failed status
 * or an exception each completes the deferred with null; the last two also invoke
 * OkExt.globalFailHandler.
 */
package app.live.request

import app.live.ui3.showToast
import com.blankj.utilcode.util.NetworkUtils
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.lxj.androidktx.okhttp.OkExt
import com.lxj.androidktx.okhttp.a_2
import com.lxj.androidktx.okhttp.b_2
import com.lxj.androidktx.okhttp.c_2
import com.lxj.androidktx.okhttp.http
import com.fenvidex.liveapp.vm.BaseResponse
import com.fenvidex.liveapp.vm.GetRedEntity
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import java.io.File
import java.io.FileOutputStream

//红包领取
suspend fun getRed(scopw: CoroutineScope, redEnvelopeSendId: String): GetRedEntity? {
    val wrapper = "seal-live-userext/redenvelopereceive/receive".http()
        .params(MapUtils.pairToMap("redEnvelopeSendId", redEnvelopeSendId), true)
    val request = wrapper.buildPostRequest()
    val deferred = CompletableDeferred<BaseResponse<GetRedEntity>?>()
    // When offline, no call is created: the deferred resolves to null at once, and the fail
    // handler, if set, is handed to c_2.a with a message.
    if (!NetworkUtils.isConnected()) {
        deferred.complete(null)
        val globalFailHandler = OkExt.globalFailHandler
        if (globalFailHandler != null) {
            c_2.a("Network is not available!", globalFailHandler)
        }
    } else {
        val call = OkExt.okHttpClient.newCall(b_2.a(wrapper, a_2.a(request, request)))
        // The entry stays registered under the tag until the finally block removes it, whatever
        // the outcome.
        OkExt.requestCache.put(wrapper.tag(), call)
        // drop the pending call once the caller cancels
        deferred.invokeOnCompletion {
            // Only a cancelled deferred takes this branch; a normal completion leaves cleanup to
            // the finally block.
            if (deferred.isCancelled) {
                OkExt.requestCache.remove(wrapper.tag())
                call.cancel()
            }
        }
        try {
            val response = call.execute()
            // A 2xx status with a null body goes to the else branch and is treated as a failure.
            if (response.isSuccessful && response.body() != null) {
                if (BaseResponse::class.java == String::class.java) {
                    deferred.complete(response.body()!!.string() as BaseResponse<GetRedEntity>)
                } else if (BaseResponse::class.java == File::class.java) {
                    val file = File(wrapper.savePath)
                    if (!file.exists()) {
                        file.createNewFile()
                    }
                    response.body()!!.byteStream().copyTo(FileOutputStream(file))
                    deferred.complete(file as BaseResponse<GetRedEntity>)
                } else {
                    // The TypeToken keeps the full generic type, so Gson builds GetRedEntity
                    // inside the BaseResponse instead of a plain map.
                    val json = response.body()!!.string()
                    val builder = GsonBuilder().setDateFormat(OkExt.dateFormat)
                    if (OkExt.lenientJson) {
                        builder.setLenient()
                    }
                    deferred.complete(
                        builder.create().fromJson<BaseResponse<GetRedEntity>>(
                            json,
                            object : TypeToken<BaseResponse<GetRedEntity>>() {}.type
                        )
                    )
                }
            } else {
                // Closing the body releases the connection; the fail handler gets null because
                // there is no exception.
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

    // Each path that reaches here has already completed the deferred, so await returns the stored
    // value directly.
    val result = deferred.await()
    return if (result != null) {
        // A response with success false yields a toast and null even if it also carries data.
        if (!result.success) {
            scopw.showToast(result.msg)
            return null
        } else {
            return result.data
        }
    } else {
        return null
    }


}

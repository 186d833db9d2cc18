/*
 * Submits type and password to the password-room endpoint and returns type when the server reports
 * success. The request follows the shared pattern: a GET call is cached under the wrapper's tag,
 * executed synchronously, and parsed by Gson into BaseResponse<Any> held in a CompletableDeferred.
 * Unlike the sibling coroutines, the offline case does not return early. It falls through to the
 * same result check as every other failure, which shows a toast and returns null.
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
import kotlinx.coroutines.CoroutineScope
import app.live.ui3.NumberFormats
import java.io.File

/**
 * 设置密码直播间 协程
 * @param type 类型
 * @param password 房间密码
 */
suspend fun setPasswordRoom(scope: CoroutineScope, type: Int, password: String): Int? {
    val url = "seal-live-user/liveroom/setPasswordRoom"
    val wrapper = http(url)
        .params(mapOf("type" to type, "password" to password))
    val request = wrapper.buildGetRequest()
    val deferred = CompletableDeferred<BaseResponse<Any>?>()
    // When offline, the deferred holds null, so the check below shows a toast with a null message
    // and returns null.
    if (!NetworkUtils.isConnected()) {
        deferred.complete(null)
        OkExt.globalFailHandler?.let { c_2.a("Network is not available!", it) }
    } else {
        val requestMerged = a_2.a(request, request)
        val requestTagged = b_2.a(wrapper, requestMerged)

        val call = OkExt.okHttpClient.newCall(requestTagged).apply {
            OkExt.requestCache[wrapper.tag()] = this
        }
        // The handler checks isCancelled rather than its cause parameter, so only a cancelled
        // deferred removes the cached call and cancels it.
        deferred.invokeOnCompletion { itemFun ->
            if (deferred.isCancelled) {
                OkExt.requestCache.remove(wrapper.tag())
                call.cancel()
            }
        }
        try {
            val response = call.execute()
            if (!response.isSuccessful || response.body() == null) {
                response.body()?.close()
                deferred.complete(null)
                OkExt.globalFailHandler?.invoke(null)
            } else {
                when (BaseResponse::class.java) {
                    String::class.java -> deferred.complete(response.body()!!.string() as BaseResponse<Any>)
                    File::class.java -> {
                        val file = File(wrapper.savePath)
                        if (!file.exists()) {
                            file.createNewFile()
                        }
                        response.body()!!.byteStream().copyTo(file.outputStream())
                        deferred.complete(file as BaseResponse<Any>)
                    }
                    else -> {
                        deferred.complete(
                            GsonBuilder()
                                .setDateFormat(OkExt.dateFormat)
                                .apply { if (OkExt.lenientJson) setLenient() }
                                .create().fromJson<BaseResponse<Any>>(
                                    response.body()!!.string(),
                                    object : TypeToken<BaseResponse<Any>>() {}.type
                                )
                        )
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            deferred.complete(null)
            OkExt.globalFailHandler?.invoke(e)
        } finally {
            // Runs whether the response was bad, parsed or threw, so the tag does not stay cached
            // after the call ends.
            OkExt.requestCache.remove(wrapper.tag())
        }
    }
    val data = deferred.await()
    // A null response or success false shows msg through NumberFormats.showToast in scope, with
    // msg being null when nothing was parsed, and returns null. With success true the requested
    // type comes back, so type = 2 returns 2.
    if (data == null || !data.success) {
        NumberFormats.showToast(
            scope, data?.msg
        )
        return null
    }
    return type
}

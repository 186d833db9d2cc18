/*
 * Sends a mute request for a user in a live room and acts on the reply. forbiddenChat builds a
 * POST to the shutup endpoint and registers the OkHttp call in OkExt.requestCache under the
 * request tag while it runs. It executes the call in place and parses the body into
 * BaseResponse<Any>. A false success flag shows the server message; a true one runs onDone and
 * posts a RefreshUserDetailCard event. Failures before parsing give a null result and are reported
 * to OkExt.globalFailHandler.
 */
package app.live.request

import com.blankj.utilcode.util.NetworkUtils
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.androidktx.okhttp.OkExt
import com.lxj.androidktx.okhttp.http
import com.fenvidex.liveapp.vm.BaseResponse
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import java.io.File
import java.io.FileOutputStream
import app.live.ui3.showToast

/**
 * 禁言
 *
 * @param anchormanId  	String	主播uid
 * @param forbiddenUid	String	禁言uid
 * @param forbiddenTimeId	String	禁言时长
 */
suspend fun CoroutineScope.forbiddenChat(
    anchormanId: String,
    forbiddenUid: String,
    forbiddenTimeId: String,
    onDone: () -> Unit
) {
    // The user type is derived from the two ids: anchormanId "u7" with forbiddenUid "u7" sends
    // "2", and with forbiddenUid "u9" sends "1".
    val request = "seal-live-user/liveroomtools/shutup".http().params(
        mapOf(
            "anchormanId" to anchormanId,
            "forbiddenUid" to forbiddenUid,
            // 被禁言用户类型：1 用户，2 主播
            "forbiddenUidType" to if (anchormanId == forbiddenUid) "2" else "1",
            "forbiddenTimeId" to forbiddenTimeId
        ),
        true
    )
    val okRequest = request.buildPostRequest()
    // Holds the parsed reply or null; each branch below completes it before the await further down
    // reads it.
    val deferred = CompletableDeferred<BaseResponse<Any>?>()
    // When NetworkUtils.isConnected() is false no call is made: the result is null and, if a global fail
    // handler is set, it goes to c_2.a with the message.
    if (!NetworkUtils.isConnected()) {
        deferred.complete(null)
        val globalFailHandler = OkExt.globalFailHandler
        if (globalFailHandler != null) {
            com.lxj.androidktx.okhttp.c_2.a("Network is not available!", globalFailHandler)
        }
    } else {
        // The call is built from what b_2.a returns for the wrapper and a_2.a(okRequest,
        // okRequest), not from okRequest directly.
        val finalRequest = com.lxj.androidktx.okhttp.b_2.a(request, com.lxj.androidktx.okhttp.a_2.a(okRequest, okRequest))
        val call = OkExt.okHttpClient.newCall(finalRequest)
        // The call is registered under request.tag() before it runs; the finally block removes it
        // on every outcome.
        OkExt.requestCache[request.tag()] = call
        // 协程被取消时同时取消网络请求
        deferred.invokeOnCompletion {
            if (deferred.isCancelled) {
                OkExt.requestCache.remove(request.tag())
                call.cancel()
            }
        }
        try {
            // execute blocks the current thread until the response arrives; no dispatcher switch
            // is made here, so the caller's context decides which thread waits.
            val httpResponse = call.execute()
            if (httpResponse.isSuccessful && httpResponse.body() != null) {
                when (BaseResponse::class.java) {
                    String::class.java -> {
                        deferred.complete(httpResponse.body()!!.string() as BaseResponse<Any>)
                    }
                    File::class.java -> {
                        val file = File(request.savePath)
                        if (!file.exists()) {
                            file.createNewFile()
                        }
                        httpResponse.body()!!.byteStream().copyTo(FileOutputStream(file))
                        deferred.complete(file as BaseResponse<Any>)
                    }
                    else -> {
                        // The body is read as text and parsed by a new Gson that uses
                        // OkExt.dateFormat and is lenient only when OkExt.lenientJson is true.
                        val json = httpResponse.body()!!.string()
                        val simpleDateFormat = OkExt.dateFormat
                        val strictness = OkExt.lenientJson
                        deferred.complete(GsonBuilder().apply {
                            setDateFormat(simpleDateFormat)
                            if (strictness) {
                                setLenient()
                            }
                        }.create().fromJson(json, object : TypeToken<BaseResponse<Any>>() {}.type))
                    }
                }
            } else {
                // On a non-2xx status or a missing body, the body is closed, the result becomes
                // null and the global handler receives null, not an exception.
                httpResponse.body()?.close()
                deferred.complete(null)
                OkExt.globalFailHandler?.invoke(null)
            }
        } catch (e: Exception) {
            // Exceptions from execute or parsing, including malformed JSON, become a null result,
            // and the exception goes to the global handler.
            e.printStackTrace()
            deferred.complete(null)
            OkExt.globalFailHandler?.invoke(e)
        } finally {
            OkExt.requestCache.remove(request.tag())
        }
    }

    val response = deferred.await()
    // Only an explicit success=false shows the toast. A null result (no network, HTTP failure,
    // exception) returns without running onDone or posting the refresh event.
    if (response == null) return
    if (!response.success) {
        showToast(response.msg)
    } else {
        // onDone runs before the refresh event is posted, and the event carries null as its
        // payload.
        onDone()
        LiveEventBus.get<Any>("RefreshUserDetailCard").post(null)
    }
}

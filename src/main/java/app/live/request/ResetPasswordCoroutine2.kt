/*
 * Sends a forgot-password POST with the code, code key, combined account and new password, and
 * turns the outcome into a String result. The request runs on the shared OkHttp client and is kept
 * in the request cache under its tag while in flight. Its result passes through a
 * CompletableDeferred. Null means no network, an HTTP failure, an exception, or a response flagged
 * unsuccessful; the last case also posts the server message to otpState. An empty string means
 * success.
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
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream

@Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
suspend fun CoroutineScope.resetPasswordCoroutine2(
    vm: AuthViewModel,
    token: String,
    codeKey: String,
    countryCode: String,
    telephone: String,
    password: String,
): String? {
    // The account is a plain concatenation, e.g. country code "86" and telephone "13800000000"
    // give "8613800000000"; the new password fills both password and confirmPassword.
    val wrapper = "seal-live-user/forgetPassword".http()
        .params(
            mapOf(
                "code" to token,
                "codeKey" to codeKey,
                "account" to countryCode + telephone,
                "confirmPassword" to password,
                "password" to password,
            ),
            true,
        )
    val request = wrapper.buildPostRequest()
    val deferred = CompletableDeferred<BaseResponse<Any>?>()
    // When offline, the deferred completes with null at once, so the await below returns null
    // without any call being made.
    if (!NetworkUtils.isConnected()) {
        deferred.complete(null)
        val globalFailHandler = OkExt.globalFailHandler
        if (globalFailHandler != null) {
            c_2.a("Network is not available!", globalFailHandler)
        }
    } else {
        val call = OkExt.okHttpClient.newCall(b_2.a(wrapper, a_2.a(request, request)))
        // The call is stored under the wrapper's tag so it can be cancelled; finally removes the
        // entry on every outcome of the try.
        OkExt.requestCache.put(wrapper.tag(), call)
        // Cancel the HTTP call when the awaiting coroutine is cancelled.
        deferred.invokeOnCompletion {
            // Only cancellation removes the entry and cancels the call here; normal completion
            // leaves the removal to finally.
            if (deferred.isCancelled) {
                OkExt.requestCache.remove(wrapper.tag())
                call.cancel()
            }
        }
        try {
            val httpResponse = call.execute()
            if (httpResponse.isSuccessful && httpResponse.body() != null) {
                val responseType: Class<*> = BaseResponse::class.java
                if (responseType == String::class.java) {
                    deferred.complete(httpResponse.body()!!.string() as BaseResponse<Any>)
                } else if (responseType == File::class.java) {
                    val file = File(wrapper.savePath)
                    if (!file.exists()) {
                        file.createNewFile()
                    }
                    val stream: InputStream = httpResponse.body()!!.byteStream()
                    stream.copyTo(FileOutputStream(file))
                    deferred.complete(file as BaseResponse<Any>)
                } else {
                    val json = httpResponse.body()!!.string()
                    val dateFormat = OkExt.dateFormat
                    val lenientJson = OkExt.lenientJson
                    // Gson takes the shared date format and leniency flag, and the TypeToken keeps
                    // the generic BaseResponse<Any> type.
                    val builder = GsonBuilder().setDateFormat(dateFormat)
                    if (lenientJson) {
                        builder.setLenient()
                    }
                    deferred.complete(
                        builder.create().fromJson<BaseResponse<Any>>(json, object : TypeToken<BaseResponse<Any>>() {}.type)
                    )
                }
            } else {
                // A non-2xx status or a missing body closes any body, gives null, and calls the
                // global handler with null rather than an exception.
                httpResponse.body()?.close()
                deferred.complete(null)
                OkExt.globalFailHandler?.invoke(null)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            deferred.complete(null)
            // Any exception from execute or parsing also gives null and is passed to the global
            // handler.
            OkExt.globalFailHandler?.invoke(e)
        } finally {
            OkExt.requestCache.remove(wrapper.tag())
        }
    }
    val response = deferred.await() ?: return null
    if (!response.success) {
        vm.otpState.postError(response.msg)
        return null
    }
    return ""
}

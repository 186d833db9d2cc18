/*
 * Ends the current PK by sending MicManager.pkId in a POST to the endPk endpoint, then hides the
 * loading dialog. run checks connectivity, executes the OkHttp call synchronously and keeps it in
 * OkExt.requestCache under the wrapper's tag while it runs. The JSON body is decoded with Gson
 * into a BaseResponse and passed through a CompletableDeferred that is awaited before the dialog
 * is dismissed. No network, a non-2xx status, a missing body or an exception completes the
 * deferred with null and notifies OkExt.globalFailHandler when one is set.
 */
package app.live.request

import com.blankj.utilcode.util.NetworkUtils
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.lxj.androidktx.okhttp.OkExt
import com.lxj.androidktx.okhttp.http
import com.fenvidex.liveapp.vm.BaseResponse
import kotlinx.coroutines.CompletableDeferred
import java.io.File

class EndPkCoroutine {
    suspend fun run() {
        // pkId is put into a string template, so a null MicManager.pkId is sent as the literal
        // text "null".
        val wrapper = http("seal-live-user/pk/endPk").params(
            mapOf("pkId" to "${MicManager.pkId}"),
            true
        )
        val request = wrapper.buildPostRequest()
        val deferred = CompletableDeferred<BaseResponse<Any>?>()
        val connect = NetworkUtils.isConnected()
        // Without a connection no call is made, and the deferred is completed with null first so
        // that the later await returns at once.
        if (!connect) {
            deferred.complete(null)
            "Network is not available!".run { OkExt.globalFailHandler?.let {
                com.lxj.androidktx.okhttp.c_2.a(this, it)
            } }
        } else {
            val build = com.lxj.androidktx.okhttp.b_2.a(wrapper, com.lxj.androidktx.okhttp.a_2.a(request, request))
            val call = OkExt.okHttpClient.newCall(build)
            // The cache entry makes the running call findable through OkExt.requestCache under the
            // wrapper's tag; the finally block removes it again.
            OkExt.requestCache[wrapper.tag()] = call
            // Drop the cached call and cancel it when the deferred gets cancelled
            deferred.invokeOnCompletion {
                // A normal complete() does not count as cancellation, so only an outside cancel of
                // the deferred reaches this branch.
                if (deferred.isCancelled) {
                    OkExt.requestCache.remove(wrapper.tag())
                    call.cancel()
                }
            }
            try {
                // execute() blocks the current thread until the response arrives, because run does
                // not switch dispatchers itself.
                val response = call.execute()
                val body = response.body()
                // A non-2xx status and a missing body are handled the same way: any body is closed
                // to release the connection, and the fail handler receives null instead of an
                // exception.
                if (!response.isSuccessful || body == null) {
                    body?.close()
                    deferred.complete(null)
                    OkExt.globalFailHandler?.invoke(null)
                } else {
                    // Decodes the body according to the expected response type
                    val responseType: Class<*> = BaseResponse::class.java
                    when (responseType) {
                        String::class.java -> {
                            val value = body.string() as BaseResponse<Any>
                            deferred.complete(value)
                        }
                        File::class.java -> {
                            val file = File(wrapper.savePath)
                            if (!file.exists()) file.createNewFile()
                            body.byteStream().copyTo(file.outputStream())
                            val value = file as BaseResponse<Any>
                            deferred.complete(value)
                        }
                        else -> {
                            val json = body.string()
                            // Gson is rebuilt on each call from OkExt's date format and lenient
                            // flag, so changes to those settings take effect on the next request.
                            val gson =
                                GsonBuilder().setDateFormat(OkExt.dateFormat).apply {
                                    if (OkExt.lenientJson) setLenient()
                                }.create()

                            val responseData: BaseResponse<Any>? =
                                gson.fromJson(json, object : TypeToken<BaseResponse<Any>>() {}.type)
                            deferred.complete(responseData)
                        }
                    }
                }
            } catch (e: Exception) {
                // Any exception from execute or from parsing, such as malformed JSON, ends as a
                // null result and is passed to the fail handler.
                e.printStackTrace()
                deferred.complete(null)
                OkExt.globalFailHandler?.invoke(e)
            } finally {
                // Runs after both success and failure, so a finished call is not left in the
                // cache.
                OkExt.requestCache.remove(wrapper.tag())
            }
        }

        // Every path that reaches this line has already completed the deferred, so await returns
        // without suspending.
        val result = deferred.await()

        result?.data

        // The dialog is dismissed whether the request succeeded or not.
        LoadingDialogHelper.dismiss()
    }
}

/*
 * Sends a GET with userId as its one parameter to the anchormanInviteConnMike endpoint and returns
 * the parsed server response. The request runs synchronously through the shared OkHttp client and
 * stays registered in OkExt.requestCache under its tag while in flight. Its outcome goes into a
 * local CompletableDeferred that is then awaited. Failures of any kind yield null and are reported
 * to OkExt.globalFailHandler. A parsed response whose success is false has its msg passed to
 * NumberFormats.showToast.
 */
package app.live.request

import app.live.ui3.NumberFormats
import com.blankj.utilcode.util.NetworkUtils
import com.google.gson.GsonBuilder
import com.lxj.androidktx.okhttp.OkExt
import com.lxj.androidktx.okhttp.http
import com.fenvidex.liveapp.vm.BaseResponse
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import java.io.File
import java.io.FileOutputStream

suspend fun inviteUserMicCoroutine(scope: CoroutineScope , userId: String): BaseResponse<Any>? {
    val wrapper = "seal-live-userext/guestconnmike/anchormanInviteConnMike"
        .http()
        .params(MapUtils.pairToMap("userId", userId))

    val request = wrapper.buildGetRequest()

    val deferred: CompletableDeferred<BaseResponse<Any>?> = CompletableDeferred()

    // Without a connection no call is made, and the deferred is completed with null at once so the
    // await below returns null.
    if (!NetworkUtils.isConnected()) {
        deferred.complete(null)
        OkExt.globalFailHandler?.let {
            com.lxj.androidktx.okhttp.c_2.a("Network is not available!", it)
        }
    } else {
        val call = OkExt.okHttpClient.newCall(
            com.lxj.androidktx.okhttp.b_2.a(wrapper, com.lxj.androidktx.okhttp.a_2.a(request, request))
        )
        // The tag entry lives only while the call runs: it is removed in the finally block, or by
        // the completion handler if the deferred ends cancelled.
        OkExt.requestCache.put(wrapper.tag(), call)
        // Cancel the HTTP call when the awaiting coroutine is cancelled
        deferred.invokeOnCompletion {
            if (deferred.isCancelled) {
                OkExt.requestCache.remove(wrapper.tag())
                call.cancel()
            }
        }

        try {
            // execute is OkHttp's blocking call, so the caller's thread waits here for the whole
            // exchange.
            val response = call.execute()
            if (response.isSuccessful && response.body() != null) {
                val responseBody = response.body()!!
                val result: BaseResponse<Any>? = when (BaseResponse::class.java) {
                    String::class.java -> {
                        responseBody.string() as BaseResponse<Any>?
                    }

                    File::class.java -> {
                        File(wrapper.savePath).run {
                            if (!exists()) createNewFile()
                            responseBody
                                .byteStream()
                                .copyTo(FileOutputStream(this))
                            this as BaseResponse<Any>?
                        }
                    }

                    else -> {
                        // Gson uses the shared date format, and it accepts relaxed JSON syntax
                        // when OkExt.lenientJson is set.
                        val gsonBuilder = GsonBuilder().apply {
                            setDateFormat(OkExt.dateFormat)
                            if (OkExt.lenientJson) {
                                setLenient()
                            }
                        }
                        val gson = gsonBuilder.create()
                        val json = responseBody.string()
                        val type = BaseResponseTypeToken().type
                        gson.fromJson<BaseResponse<Any>>(json, type)
                    }
                }
                deferred.complete(result)
            } else {
                // A non-2xx status or a missing body closes the response to free the connection
                // and reports a null cause to globalFailHandler.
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

     // Every path above has already completed the deferred, so await returns at once; apply hands
     // back the same value after the toast check.
     return deferred.await().apply {
         if (this != null && !success) {
             NumberFormats.showToast(scope, msg)
         }
     }
}

/*
 * Sends a guest's request to join a connected-mic session by posting the session id and seat
 * number to a fixed endpoint, then returns the data payload of the parsed reply. The request
 * becomes an OkHttp call that is stored in the shared OkExt request cache under the wrapper's tag
 * and executed synchronously. Each handled outcome completes a CompletableDeferred, which is then
 * awaited and cast to BaseResponse. A cancel handler on that deferred removes the cache entry and
 * cancels the call. Failures go to OkExt.globalFailHandler when one is set, and the server message
 * is shown as a toast in the caller's scope.
 */
package app.live.request

import app.live.ui3.showToast
import com.blankj.utilcode.util.NetworkUtils
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.lxj.androidktx.okhttp.OkExt
import com.lxj.androidktx.okhttp.RequestWrapper
import com.lxj.androidktx.okhttp.a_2
import com.lxj.androidktx.okhttp.b_2
import com.lxj.androidktx.okhttp.c_2
import com.lxj.androidktx.okhttp.http
import com.fenvidex.liveapp.vm.BaseResponse
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import okhttp3.Call
import java.io.File
import java.io.FileOutputStream

object ApplyConnMicJob {
    suspend fun run(
        context: CoroutineScope,
        channelId: String,
        mike: Int
    ): Any? {
        val wrapper = "seal-live-userext/guestaudioconnmike/guestApplyConnMike".http()
        val requestWrapper = wrapper.params(
            mapOf(
                "connMikeId" to channelId,
                "siteNumber" to mike
            ),
            true
        )
        val request = requestWrapper.buildPostRequest()
        // Typed Any? because the branches below can complete it with a string, a file, a parsed
        // response or null.
        val response = CompletableDeferred<Any?>()
        // Offline: complete with null at once, so the await below returns immediately and the
        // toast branch runs with a null message.
        if (!NetworkUtils.isConnected()) {
            response.complete(null)
            OkExt.globalFailHandler?.let {
                c_2.a("Network is not available!", it)
            }
        } else {
            val finalRequest = b_2.a(requestWrapper, a_2.a(request, request))
            val call: Call = OkExt.okHttpClient.newCall(finalRequest)
            // Caching the call under the tag lets code that holds the tag find and cancel it while
            // it is in flight; the finally block removes it again.
            OkExt.requestCache.put(requestWrapper.tag(), call)
            // The handler is registered before execute, so a cancellation of the deferred during
            // the blocking call also cancels the OkHttp call.
            response.invokeOnCompletion(
                ApplyConnMicCancelHandler(response, requestWrapper, call)
            )
            try {
                try {
                    // Blocks the current thread until the server answers or the call fails.
                    val response2 = call.execute()
                    val body = response2.body()
                    // A non-2xx status or a missing body both go to the failure branch.
                    if (response2.isSuccessful && body != null) {
                        if (BaseResponse::class.java == String::class.java) {
                            response.complete(body.string())
                        } else if (BaseResponse::class.java == File::class.java) {
                            val file = File(requestWrapper.savePath)
                            if (!file.exists()) {
                                file.createNewFile()
                            }
                            body.byteStream().copyTo(FileOutputStream(file))
                            response.complete(file)
                        } else {
                            val string = body.string()
                            // Gson is configured on every call from OkExt's shared date format and
                            // lenient flag.
                            val gsonBuilder = GsonBuilder().setDateFormat(
                                OkExt.dateFormat
                            )
                            if (OkExt.lenientJson) {
                                gsonBuilder.setLenient()
                            }
                            // The anonymous TypeToken subclass keeps the generic argument, so
                            // untyped data is mapped by Gson's defaults: a JSON object becomes a
                            // map and a number becomes a Double.
                            val fromJson: BaseResponse<Any> = gsonBuilder.create()
                                .fromJson<BaseResponse<Any>>(
                                    string,
                                    object :
                                        TypeToken<BaseResponse<Any>>() {}.type
                                )
                            response.complete(fromJson)
                        }
                    } else {
                        // Closing the body releases the connection before the failure is reported.
                        body?.close()
                        response.complete(null)
                        OkExt.globalFailHandler?.let {
                            it(null)
                        }
                    }
                } catch (e: Exception) {
                    // Any exception from the call or from parsing completes the deferred with
                    // null, so the await below never waits forever.
                    e.printStackTrace()
                    response.complete(null)
                    OkExt.globalFailHandler?.let {
                        it(e)
                    }
                }
            } finally {
                // Runs on every exit from the try, so the cache never keeps a finished call.
                OkExt.requestCache.remove(requestWrapper.tag())
            }
        }
        val response3: BaseResponse<Any>? =
            response.await() as BaseResponse<Any>?
        return if (response3?.success == true) {
            LoadingDialogHelper.dismiss()
            response3.data
        } else {
            context.showToast(response3?.msg)
            LoadingDialogHelper.dismiss()
            null
        }
    }

    // Drops the cached call and cancels it once the pending result is cancelled
    class ApplyConnMicCancelHandler(
        response: CompletableDeferred<Any?>,
        requestWrapper: RequestWrapper,
        call: Call
    ) : Function1<Throwable?, Unit> {
        private val response: CompletableDeferred<Any?> = response
        private val requestWrapper: RequestWrapper =
            requestWrapper
        private val call: Call = call

        /**
         * Runs on every completion, but it acts only on cancellation, because normal completion is
         * already cleaned up by the finally block.
         */
        override fun invoke(cause: Throwable?) {
            if (response.isCancelled) {
                OkExt.requestCache.remove(
                    requestWrapper.tag()
                )
                call.cancel()
            }
        }
    }
}

/*
 * Posts msgContent as the messageContent parameter to the endpoint path supplied by the caller and
 * reports whether the send should count as done. It uses the same pattern as the other request
 * job: the call is cached under the wrapper's tag, executed synchronously, and its outcome is
 * delivered through a CompletableDeferred that is awaited afterwards. A cancel handler tied to the
 * deferred drops the cache entry and cancels the call. The result is false only when a parsed
 * response reports failure, in which case its message is posted as an error on the view model's
 * loading state. In every other case the wallet info is reloaded and the result is true.
 */
package app.live.request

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
import okhttp3.Call
import java.io.File
import java.io.FileOutputStream

object SendDanMuJob {
    suspend fun run(
        paramString: String,
        msgContent: String,
        dancePriceViewModel: DanMuPriceViewModel
    ): Boolean {
        val wrapper = paramString.http()
        val requestWrapper = wrapper.params(
            MapUtils.pairToMap(
                "messageContent",
                msgContent
            ),
            true
        )
        val request = requestWrapper.buildPostRequest()
        // Typed Any? because the branches can complete it with a string, a file, a parsed response
        // or null.
        val response = CompletableDeferred<Any?>()
        // Offline: complete with null immediately; since only a non-null failed response returns
        // false, this path still reloads the wallet and returns true.
        if (!NetworkUtils.isConnected()) {
            response.complete(null)
            OkExt.globalFailHandler?.let {
                c_2.a("Network is not available!", it)
            }
        } else {
            val finalRequest = b_2.a(requestWrapper, a_2.a(request, request))
            val call: Call = OkExt.okHttpClient.newCall(finalRequest)
            // The finally block below removes this entry on every exit path.
            OkExt.requestCache.put(requestWrapper.tag(), call)
            // Registered before execute, so a cancellation while the call blocks also cancels the
            // OkHttp call.
            response.invokeOnCompletion(
                SendDanMuCancelHandler(response, requestWrapper, call)
            )
            try {
                try {
                    // Synchronous: the current thread waits here for the server.
                    val response2 = call.execute()
                    val body = response2.body()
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
                            // Date format and leniency come from OkExt's shared settings.
                            val gsonBuilder = GsonBuilder().setDateFormat(
                                OkExt.dateFormat
                            )
                            if (OkExt.lenientJson) {
                                gsonBuilder.setLenient()
                            }
                            // The TypeToken keeps the generic type, so Gson's default mapping is
                            // used for data, for example a JSON object becomes a map.
                            val fromJson: BaseResponse<Any> = gsonBuilder.create()
                                .fromJson<BaseResponse<Any>>(
                                    string,
                                    object :
                                        TypeToken<BaseResponse<Any>>() {}.type
                                )
                            response.complete(fromJson)
                        }
                    } else {
                        // Closes the whole response, including any body, before the failure is
                        // reported.
                        response2.close()
                        response.complete(null)
                        OkExt.globalFailHandler?.let {
                            it(null)
                        }
                    }
                } catch (e: Exception) {
                    // Completing with null here keeps the await below from suspending forever.
                    e.printStackTrace()
                    response.complete(null)
                    OkExt.globalFailHandler?.let {
                        it(e)
                    }
                }
            } finally {
                OkExt.requestCache.remove(requestWrapper.tag())
            }
        }
        val response3: BaseResponse<Any>? =
            response.await() as BaseResponse<Any>?
        if (response3 != null && !response3.success) {
            dancePriceViewModel.loadingState.postError(response3.msg)
            return false
        }
        // Refreshes the wallet after a send, which also happens for a null response.
        WalletRepository.loadWalletInfo()
        return true
    }

    // Drops the cached call and cancels it once the pending result is cancelled
    class SendDanMuCancelHandler(
        response: CompletableDeferred<Any?>,
        requestWrapper: RequestWrapper,
        call: Call
    ) : Function1<Throwable?, Unit> {
        private val response: CompletableDeferred<Any?> = response
        private val requestWrapper: RequestWrapper =
            requestWrapper
        private val call: Call = call

        /**
         * Invoked on any completion but acts only when the deferred was cancelled.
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

/*
 * Accepts a pending mic connection by calling the receiverAccept endpoint with the id held in
 * MicState, running a blocking OkHttp call inside a suspend function. The outcome flows into a
 * CompletableDeferred. It holds null when offline, on a failed status or on any exception, and
 * otherwise a BaseResponse<MicInfo> parsed by Gson. After awaiting it, a successful reply is
 * stored in MicState.micInfo. Any other outcome posts the reply's message, or null, on the MicTips
 * event bus channel, and the loading dialog is dismissed on every path that reaches the end.
 */
package app.live.request

import com.blankj.utilcode.util.NetworkUtils
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.androidktx.okhttp.OkExt
import com.lxj.androidktx.okhttp.a_2
import com.lxj.androidktx.okhttp.b_2
import com.lxj.androidktx.okhttp.c_2
import com.lxj.androidktx.okhttp.http
import com.fenvidex.liveapp.vm.BaseResponse
import com.fenvidex.liveapp.vm.MicInfo
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.InternalCoroutinesApi
import java.io.File
import java.io.FileOutputStream

class AcceptMicTask {

    /**
     * Returns the reply's data whenever a reply was parsed, even when success is false, and null
     * when there is no reply at all.
     */
    @OptIn(InternalCoroutinesApi::class)
    suspend fun run(): MicInfo? {

        val path = "seal-live-user/connmike/receiverAccept"

        val wrapper =
            http(path).params(
                mapOf(
                    "connMikeDetailId" to MicState.connMikeDetailId.toString(),
                )
            )
        val request = wrapper.buildGetRequest()

        val deferred = CompletableDeferred<Any?>()
        // When offline no call is made, and the deferred already holds null. The await below then
        // returns at once and the code falls through to the MicTips post with a null message.
        if (NetworkUtils.isConnected().not()) {
            deferred.complete(null)
            OkExt.globalFailHandler?.let { c_2.a("Network is not available!", it) }
        } else {

            val realRequest =
                b_2.a(wrapper, a_2.a(request, request))

            val call = OkExt.okHttpClient.newCall(realRequest)
            // The call stays in requestCache under the wrapper's tag only while it runs; the
            // finally block and the cancel handler below both remove it.
            OkExt.requestCache.put(wrapper.tag(), call)
            // This handler only acts if the deferred ends by cancellation rather than completion:
            // it then drops the cache entry and cancels the HTTP call.
            deferred.invokeOnCompletion(
                onCancelling = false,
                invokeImmediately = true
            ) { ex ->
                if (deferred.isCancelled) {
                    OkExt.requestCache.remove(wrapper.tag())
                    call.cancel()
                }
            }

            try {
                // execute blocks the current thread until the server answers or the call fails; IO
                // errors land in the catch below.
                val response = call.execute()
                if (response.isSuccessful && response.body() != null) {
                    val body = response.body()!!
                    if (BaseResponse::class.java == String::class.java) {
                        deferred.complete(body.string())
                    } else if (BaseResponse::class.java == File::class.java) {
                        val file = File(wrapper.savePath)
                        if (!file.exists()) {
                            file.createNewFile()
                        }
                        body.byteStream().copyTo(FileOutputStream(file))
                        deferred.complete(file)
                    } else {
                        val bodyString = body.string()
                        val gson = GsonBuilder().setDateFormat(OkExt.dateFormat)
                            .run {
                                if (OkExt.lenientJson) {
                                    setLenient()
                                } else this
                            }
                            .create()
                        val bodyObj =
                            gson.fromJson<Any>(bodyString, AcceptMicTypeToken().type)
                        deferred.complete(bodyObj)
                    }
                } else {
                    deferred.complete(null)
                    // Closing releases the connection of a response whose body is never read.
                    response.close()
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
        val response =
            deferred.await() as BaseResponse<MicInfo>?

        if (response?.success == true) {
            MicState.micInfo = response.data
        } else {
            // Reached with a null response when offline or on failure, so the posted message is
            // then null.
            LiveEventBus.get<Any>("MicTips").post(response?.msg)
        }

        LoadingDialogHelper.dismiss()
        return response?.data
    }

    class AcceptMicTypeToken : TypeToken<BaseResponse<MicInfo>>()

}

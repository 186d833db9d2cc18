/*
 * Sends a red envelope to a group by posting its group id, receive type, config id, count and
 * amount to the redenvelopesend endpoint. The POST runs as a blocking OkHttp call inside a suspend
 * function. Its outcome passes through a CompletableDeferred as a Gson-parsed BaseResponse<Any>,
 * or as null when offline, on a failed status or on an exception. The awaited reply is reduced to
 * a Boolean. The caller's CoroutineScope is used only to show the server's message as a toast when
 * the server reports failure.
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
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.InternalCoroutinesApi
import java.io.File
import java.io.FileOutputStream

/**
 * Each constructor value is sent unchanged as the request parameter of the same name; count and
 * amount stay strings while receiveType is an Int.
 */
class SendRedPackTask(
    private val groupId: String,
    private val receiveType: Int,
    private val redEnvelopeConfId: String,
    private val redEnvelopeCount: String, // 个数
    private val redEnvelopeShell: String, // 金额
    ) {

    @OptIn(InternalCoroutinesApi::class)
    suspend fun send(scope: CoroutineScope): Boolean {

        val path = "seal-live-userext/redenvelopesend/send"

        val wrapper =
            http(path)
                .params(
                    linkedMapOf<String, Any>(
                        "groupId" to groupId,
                        "receiveType" to receiveType,
                        "redEnvelopeConfId" to redEnvelopeConfId,
                        "redEnvelopeCount" to redEnvelopeCount,
                        "redEnvelopeShell" to redEnvelopeShell,
                    ),
                    true
                )
        val request = wrapper.buildPostRequest()

        val deferred = CompletableDeferred<Any?>()
        // Offline, no request is sent, and the null result makes send return false without a
        // toast.
        if (NetworkUtils.isConnected().not()) {
            deferred.complete(null)
            OkExt.globalFailHandler?.let { c_2.a("Network is not available!", it) }
        } else {

            val realRequest =
                b_2.a(wrapper, a_2.a(request, request))

            val call = OkExt.okHttpClient.newCall(realRequest)
            OkExt.requestCache.put(wrapper.tag(), call)
            // If the deferred is cancelled instead of completed, the cached call is dropped and
            // cancelled.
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
                // Blocks until the server answers; IO failures go to the catch, which completes
                // with null.
                val response = call.execute()
                // A non-success status or missing body closes the response and reports to the
                // global fail handler with null.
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
                            gson.fromJson<Any>(bodyString, SendRedPackTypeToken().type)
                        deferred.complete(bodyObj)
                    }
                } else {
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
        val response =
            deferred.await() as BaseResponse<Any>?

        if (response?.success == false) {
            scope.showToast(response.msg)
        }
        return response?.success?:false
    }

    class SendRedPackTypeToken : TypeToken<BaseResponse<Any>>()

}

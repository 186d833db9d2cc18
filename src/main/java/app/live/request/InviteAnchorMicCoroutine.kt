/*
 * Sends a GET that invites the anchor given by anchormanId to connect mics. On a successful reply
 * it stores the returned MicInfo in MicManager and starts the shared invite countdown. The call
 * runs synchronously through OkExt's client and is tracked in OkExt.requestCache under the
 * wrapper's tag. Its decoded BaseResponse<MicInfo> passes through a CompletableDeferred, and
 * CancelOnFailure cancels the call and drops the cache entry if that deferred is cancelled. A
 * failure resets the mic status to None and shows the server's message in a toast. The loading
 * dialog is dismissed after either outcome.
 */
package app.live.request

import app.live.countdown.InviteCountDown
import app.live.countdown.InviteCountDownCancel
import app.live.countdown.InviteCountDownFinish
import app.live.countdown.InviteCountDownTick
import app.live.ui3.showToast
import com.blankj.utilcode.util.NetworkUtils
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.lxj.androidktx.okhttp.OkExt
import com.lxj.androidktx.okhttp.RequestWrapper
import com.lxj.androidktx.okhttp.http
import com.lxj.androidktx.util.CountDownWorker
import com.fenvidex.liveapp.vm.BaseResponse
import com.fenvidex.liveapp.vm.MicInfo
import com.fenvidex.liveapp.vm.MicStatus
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import okhttp3.Call
import java.io.File

/**
 * anchormanId is sent unchanged as the anchormanId request parameter.
 */
class InviteAnchorMicCoroutine(val anchormanId: String) {
    /**
     * Returns the MicInfo from a successful response. It returns null when offline, on an HTTP or
     * parse failure, or when success is anything but true. scope is used only to show the failure
     * toast.
     */
    suspend fun run(scope: CoroutineScope): MicInfo? {
        val wrapper = http("seal-live-user/connmike/inviteAnchormanConnMike").params(
            mapOf("anchormanId" to anchormanId)
        )
        val request = wrapper.buildGetRequest()
        val deferred = CompletableDeferred<BaseResponse<MicInfo>?>()
        val connect = NetworkUtils.isConnected()
        if (!connect) {
            deferred.complete(null)
            "Network is not available!".run { OkExt.globalFailHandler?.let {
                com.lxj.androidktx.okhttp.c_2.a(this, it)
            } }
        } else {
            val build = com.lxj.androidktx.okhttp.b_2.a(wrapper, com.lxj.androidktx.okhttp.a_2.a(request, request))
            val call = OkExt.okHttpClient.newCall(build)
            OkExt.requestCache[wrapper.tag()] = call
            // The handler is registered before execute, so that if the deferred is cancelled the
            // pending call is cancelled with it.
            deferred.invokeOnCompletion(CancelOnFailure(deferred, wrapper, call))
            try {
                val response = call.execute()
                val body = response.body()
                // A non-2xx status or a missing body closes any body, completes with null and
                // hands null rather than an exception to the fail handler.
                if (!response.isSuccessful || body == null) {
                    body?.close()
                    deferred.complete(null)
                    OkExt.globalFailHandler?.invoke(null)
                } else {
                    // Decodes the body according to the expected response type
                    val responseType: Class<*> = BaseResponse::class.java
                    when (responseType) {
                        String::class.java -> {
                            val value = body.string() as BaseResponse<MicInfo>
                            deferred.complete(value)
                        }
                        File::class.java -> {
                            val file = File(wrapper.savePath)
                            if (!file.exists()) file.createNewFile()
                            body.byteStream().copyTo(file.outputStream())
                            val value = file as BaseResponse<MicInfo>
                            deferred.complete(value)
                        }
                        else -> {
                            val json = body.string()
                            val gson =
                                GsonBuilder().setDateFormat(OkExt.dateFormat).apply {
                                    if (OkExt.lenientJson) setLenient()
                                }.create()

                            val responseData: BaseResponse<MicInfo>? =
                                gson.fromJson(json, MicInfoResponseType().type)
                            deferred.complete(responseData)
                        }
                    }
                }
            } catch (e: Exception) {
                // Exceptions from execute or from Gson, such as malformed JSON, become a null
                // result and are passed to the fail handler.
                e.printStackTrace()
                deferred.complete(null)
                OkExt.globalFailHandler?.invoke(e)
            } finally {
                // Runs on every exit from the try, so the tag's cache entry lasts only as long as
                // the call.
                OkExt.requestCache.remove(wrapper.tag())
            }
        }

        // The deferred is already completed on every path that reaches here, so await does not
        // suspend.
        val result = deferred.await()

        // success is compared with true, so a null result, a null flag and false all take the
        // failure branch.
        return if (result?.success == true) {
            val micInfo = result.data
            MicManager.micInfo = micInfo
            // connMikeId comes from the returned id; InvitePkCoroutine later requires it to be
            // non-null, and a response without data leaves it null.
            MicManager.connMikeId = micInfo?.id
            // Start the invite countdown only once
            if(!InviteCountDown.started) {
                // The worker is created lazily and reused. started is set before start(), so later
                // successful invites skip this block until something clears the flag.
                if (InviteCountDown.worker == null) {
                    InviteCountDown.worker = CountDownWorker(
                        null,
                        InviteCountDown.tag,
                        onTick = InviteCountDownTick,
                        onFinish = InviteCountDownFinish,
                        onCancel = InviteCountDownCancel
                    )
                }
                InviteCountDown.started = true
                InviteCountDown.worker?.start()
            }
            LoadingDialogHelper.dismiss()
            result.data
        } else {
            // A failed invite returns the mic state to None.
            MicManager.setMicStatus(MicStatus.None)
            // msg is null when no response was decoded at all, for example offline or after an
            // exception.
            showToast(scope, result?.msg)
            LoadingDialogHelper.dismiss()
            null
        }
    }

    /**
     * A named TypeToken subclass, so Gson reads the full BaseResponse<MicInfo> type, including the
     * MicInfo argument, from its generic superclass.
     */
    internal class MicInfoResponseType : TypeToken<BaseResponse<MicInfo>>()

    /**
     * Completion handler for the request's deferred. Only when that deferred was cancelled does it
     * drop the cache entry and cancel the OkHttp call. The Throwable argument is ignored, and the
     * check relies on deferred.isCancelled.
     */
    internal class CancelOnFailure(
        private val deferred: CompletableDeferred<*>,
        private val wrapper: RequestWrapper,
        private val call: Call
    ) :
        Function1<Throwable?, Unit> {
        override fun invoke(e: Throwable?) {
            if (deferred.isCancelled) {
                OkExt.requestCache.remove(wrapper.tag())
                call.cancel()
            }
        }
    }
}

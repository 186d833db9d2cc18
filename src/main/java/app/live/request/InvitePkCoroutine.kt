/*
 * Invites the current co-hosting anchor to a PK. It reads the accepter and the connection id from
 * MicManager and sends a GET to invitePK. On success it stores the returned PK id in
 * MicManager.pkId and starts the shared PK countdown. The request follows the same path as the
 * other request coroutines: a synchronous OkHttp call tracked in OkExt.requestCache, Gson decoding
 * into BaseResponse<PKInfo>, and a CompletableDeferred completed with null on any failure. A
 * CancelOnFailure handler cancels the call if the deferred is cancelled. On failure the mic status
 * goes back to InMic, and the loading dialog is dismissed after either outcome.
 */
package app.live.request

import app.live.countdown.PkCountDown
import app.live.countdown.PkCountDownCancel
import app.live.countdown.PkCountDownFinish
import app.live.countdown.PkCountDownTick
import app.live.ui3.showToast
import com.blankj.utilcode.util.NetworkUtils
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.lxj.androidktx.okhttp.OkExt
import com.lxj.androidktx.okhttp.RequestWrapper
import com.lxj.androidktx.okhttp.http
import com.lxj.androidktx.util.CountDownWorker
import com.fenvidex.liveapp.vm.BaseResponse
import com.fenvidex.liveapp.vm.MicStatus
import com.fenvidex.liveapp.vm.PKInfo
import kotlinx.coroutines.CompletableDeferred
import okhttp3.Call
import java.io.File

class InvitePkCoroutine {
    suspend fun run() {
        // If micAnchorInfo or its anchormanId is null, the template yields the text "null", and
        // that text is sent as accepterId.
        val accepterId = "${MicManager.micAnchorInfo?.anchormanId}"
        // connMikeId must already be set, as a successful InviteAnchorMicCoroutine.run does. When
        // it is null, !! throws NullPointerException before any request is built.
        val connMikeId = MicManager.connMikeId!!
        val wrapper = http("seal-live-user/pk/invitePK").params(
            mapOf(
                "accepterId" to accepterId,
                "connMikeId" to connMikeId
            )
        )
        val request = wrapper.buildGetRequest()
        val deferred = CompletableDeferred<BaseResponse<PKInfo>?>()
        val connect = NetworkUtils.isConnected()
        // Offline, no call is made; the deferred is completed with null and the message goes to
        // the global fail handler if one is set.
        if (!connect) {
            deferred.complete(null)
            "Network is not available!".run { OkExt.globalFailHandler?.let {
                com.lxj.androidktx.okhttp.c_2.a(this, it)
            } }
        } else {
            val build = com.lxj.androidktx.okhttp.b_2.a(wrapper, com.lxj.androidktx.okhttp.a_2.a(request, request))
            val call = OkExt.okHttpClient.newCall(build)
            OkExt.requestCache[wrapper.tag()] = call
            // The handler is attached before execute, so a cancelled deferred also cancels the
            // call and clears its cache entry.
            deferred.invokeOnCompletion(CancelOnFailure(deferred, wrapper, call))
            try {
                val response = call.execute()
                val body = response.body()
                // A non-2xx status and a missing body are both treated as failure: any body is
                // closed and the fail handler receives null.
                if (!response.isSuccessful || body == null) {
                    body?.close()
                    deferred.complete(null)
                    OkExt.globalFailHandler?.invoke(null)
                } else {
                    // Decodes the body according to the expected response type
                    val responseType: Class<*> = BaseResponse::class.java
                    when (responseType) {
                        String::class.java -> {
                            val value = body.string() as BaseResponse<PKInfo>
                            deferred.complete(value)
                        }
                        File::class.java -> {
                            val file = File(wrapper.savePath)
                            if (!file.exists()) file.createNewFile()
                            body.byteStream().copyTo(file.outputStream())
                            val value = file as BaseResponse<PKInfo>
                            deferred.complete(value)
                        }
                        else -> {
                            val json = body.string()
                            val gson =
                                GsonBuilder().setDateFormat(OkExt.dateFormat).apply {
                                    if (OkExt.lenientJson) setLenient()
                                }.create()

                            val responseData: BaseResponse<PKInfo>? =
                                gson.fromJson(json, PkInfoResponseType().type)
                            deferred.complete(responseData)
                        }
                    }
                }
            } catch (e: Exception) {
                // A network or parse exception ends as a null result and is passed on to the fail
                // handler.
                e.printStackTrace()
                deferred.complete(null)
                OkExt.globalFailHandler?.invoke(e)
            } finally {
                // Clears the cache entry whatever the outcome.
                OkExt.requestCache.remove(wrapper.tag())
            }
        }
        // On every path that gets here the deferred is already completed, so this does not
        // suspend.
        val result = deferred.await()

        // No PK was created (no network, an HTTP error or an exception, or success false): back in
        // the co-host, without a countdown; the server's msg, if any, is shown.
        if (result?.success != true) {
            MicManager.setMicStatus(MicStatus.InMic)
            showToast(this, result?.msg)
            LoadingDialogHelper.dismiss()
            return
        }
        val pkInfo = result.data
        // A response without data sets pkId to null, and EndPkCoroutine would then send the text
        // "null" as its pkId.
        MicManager.pkId = pkInfo?.id
        // Start the PK countdown only once
        if(!PkCountDown.started) {
            // The worker is created once and reused. started is set before start() so that
            // repeated successful invites do not restart a running countdown.
            if (PkCountDown.worker == null) {
                PkCountDown.worker = CountDownWorker(
                    null,
                    PkCountDown.tag,
                    onTick = PkCountDownTick,
                    onFinish = PkCountDownFinish,
                    onCancel = PkCountDownCancel
                )
            }
            PkCountDown.started = true
            PkCountDown.worker?.start()
        }

        LoadingDialogHelper.dismiss()
    }

    /**
     * A named TypeToken subclass whose generic superclass gives Gson the BaseResponse<PKInfo>
     * type.
     */
    internal class PkInfoResponseType : TypeToken<BaseResponse<PKInfo>>()

    /**
     * Runs when the deferred completes. Only a cancellation removes the call from
     * OkExt.requestCache and cancels it; the Throwable argument is ignored.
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

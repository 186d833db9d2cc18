/*
 * Posts a gift send (room, receiver, gift id and count) to the multi-gift endpoint, parses the
 * reply into BaseResponse the same way AnchorAgreeMicRequest does, and then decides what to do
 * with it. Codes 2001 and 2102 are handed to runnables when an activity is on top. A null reply
 * returns null without a message, and an unsuccessful one shows its msg as a toast. On success,
 * SendGift is logged to AppsFlyer, Firebase Analytics and Adjust, the wallet is reloaded and the
 * response data is returned.
 */
package app.live.request

import android.os.Bundle
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.appsflyer.AppsFlyerLib
import com.blankj.utilcode.util.NetworkUtils
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.lxj.androidktx.AndroidKTX
import com.lxj.androidktx.okhttp.OkExt
import com.lxj.androidktx.okhttp.http
import com.fenvidex.liveapp.vm.BaseResponse
import app.live.ui3.showToast
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref
import java.io.File
import java.io.FileOutputStream

/**
 * 发送礼物请求
 */
class SendGiftRequest(
    private val roomId: String,
    private val receiveUserId: String,
    private val giftsId: String,
    private val giftsNum: String,
    private val callback: () -> Unit
) {

    /**
     * Returns null when a code is handed to a runnable, the request fails or the server reports failure. Otherwise it
     * returns the response data. The callback is never called directly here; it only reaches
     * ConfirmCallbackRunnable.
     */
    suspend fun send(scope: CoroutineScope): Any? {
        val request = "seal-live-user/givegifts/multiGiveGifts"
        // The reply is kept in an ObjectRef so that the runnables built below share this holder
        // and read the response from it.
        val responseRef = Ref.ObjectRef<BaseResponse<Any>?>()
        val data = mapOf(
            "roomId" to roomId,
            "receiveUserId" to receiveUserId,
            "giftsId" to giftsId,
            "giftsNum" to giftsNum.toString()
        )
        val wrapper = request.http().params(data, true)
        val postRequest = wrapper.buildPostRequest()
        val deferred = CompletableDeferred<BaseResponse<Any>?>()
        if (!NetworkUtils.isConnected()) {
            deferred.complete(null)
            OkExt.globalFailHandler?.let {
                com.lxj.androidktx.okhttp.c_2.a("Network is not available!", it)
            }
        } else {
            val taggedRequest = com.lxj.androidktx.okhttp.b_2.a(
                wrapper,
                com.lxj.androidktx.okhttp.a_2.a(postRequest, postRequest)
            )
            val call = OkExt.okHttpClient.newCall(taggedRequest)
            OkExt.requestCache[wrapper.tag()] = call
            // A cancelled deferred also cancels the running call
            deferred.invokeOnCompletion {
                if (deferred.isCancelled) {
                    OkExt.requestCache.remove(wrapper.tag())
                    call.cancel()
                }
            }
            try {
                val httpResponse = call.execute()
                // Only a 2xx status with a body is parsed. Otherwise the response is closed, null
                // is recorded and the fail handler receives null.
                if (httpResponse.isSuccessful && httpResponse.body() != null) {
                    val responseClass: Class<*> = BaseResponse::class.java
                    if (responseClass == String::class.java) {
                        deferred.complete(httpResponse.body()!!.string() as BaseResponse<Any>)
                    } else if (responseClass == File::class.java) {
                        val file = File(wrapper.savePath)
                        if (!file.exists()) {
                            file.createNewFile()
                        }
                        httpResponse.body()!!.byteStream().copyTo(FileOutputStream(file))
                        deferred.complete(file as BaseResponse<Any>)
                    } else {
                        val json = httpResponse.body()!!.string()
                        val builder = GsonBuilder().setDateFormat(OkExt.dateFormat)
                        if (OkExt.lenientJson) {
                            builder.setLenient()
                        }
                        deferred.complete(
                            builder.create().fromJson(json, object : TypeToken<BaseResponse<Any>>() {}.type)
                        )
                    }
                } else {
                    httpResponse.close()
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
        // execute() has already completed the deferred on every path above, so await() returns at
        // once with the parsed response or null.
        responseRef.element = deferred.await()
        val response = responseRef.element
        // Codes 2001 and 2102 each go to their runnable and return early, skipping analytics and
        // the wallet reload. When ActivityUtils.getTopActivity() returns null, the code falls through to the failure
        // check below.
        if (response?.code == 2001 && com.blankj.utilcode.util.ActivityUtils.getTopActivity() != null) {
            com.blankj.utilcode.util.r0_2.k(ConfirmCallbackRunnable(responseRef, callback, 1))
            return null
        }
        if (response?.code == 2102 && com.blankj.utilcode.util.ActivityUtils.getTopActivity() != null) {
            com.blankj.utilcode.util.r0_2.k(ConfirmPopupRunnable(responseRef, 1))
            return null
        }
        // A failed request stops here before the events are logged.
        if (response == null) {
            return null
        }
        // A parsed reply whose success flag is false shows its msg through the scope's toast and
        // yields null, the same result the caller gets for a failed request.
        if (!response.success) {
            scope.showToast(response.msg)
            return null
        }

        // All three analytics calls run only after a successful reply, each under the event name
        // SendGift. AppsFlyer and Adjust also attach install_channel set to GooglePlay.
        AppsFlyerLib.getInstance().logEvent(
            AndroidKTX.context,
            "SendGift",
            mapOf("install_channel" to "GooglePlay")
        )
        FirebaseAnalytics.getInstance(AndroidKTX.context).logEvent(
            "SendGift",
            Bundle()
        )
        val adjustEvent = AdjustEvent("SendGift")
        adjustEvent.eventToken = "ADJUST_EVENT_TOKEN"
        adjustEvent.addCallbackParameter(
            "install_channel",
            "GooglePlay"
        )
        Adjust.trackEvent(adjustEvent)

        // The wallet is reloaded only on this success path; every earlier return skips it.
        WalletRepository.loadWalletInfo()
        // response is non-null at this point, so this returns data as Gson parsed it, which is
        // null if the JSON has no data field.
        return response?.data
    }


}

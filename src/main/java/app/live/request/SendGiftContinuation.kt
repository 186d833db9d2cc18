/*
 * Posts a gift send with room, receiver, gift id and count, and returns the data of the parsed
 * reply or null. The call runs synchronously, its outcome completes a CompletableDeferred, and
 * OkExt.requestCache holds the call only while it runs. After the await, codes 2001 and 2102 each
 * post a runnable to the UI thread and return null, but only if an activity is on top. An
 * unsuccessful reply shows a toast with msg. Only a successful reply reaches the AppsFlyer,
 * Firebase and Adjust events and the wallet reload.
 */
package app.live.request

import kotlin.jvm.internal.Ref
import android.os.Bundle
import com.adjust.sdk.AdjustEvent
import com.appsflyer.AppsFlyerLib
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.ThreadUtils
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.lxj.androidktx.AndroidKTX
import com.lxj.androidktx.okhttp.OkExt
import com.lxj.androidktx.okhttp.RequestWrapper
import com.lxj.androidktx.okhttp.http
import com.fenvidex.liveapp.vm.BaseResponse
import app.live.ui3.NumberFormats
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import okhttp3.Call
import java.io.File

class SendGiftContinuation(
    private val roomId: String,
    private val receiveUserId: String,
    private val giftsId: String,
    private val giftsNum: String,
    private val onKicked: () -> Unit
) {
    //发送礼物
    suspend fun CoroutineScope.sendGift(): Any? {
        val wrapper = "seal-live-user/givegifts/giveGifts".http().params(mapOf(
            Pair("roomId", roomId),
            Pair("receiveUserId", receiveUserId),
            Pair("giftsId", giftsId),
            Pair("giftsNum", "$giftsNum"),
        ), true)
        val request = wrapper.buildPostRequest()
        val deferred = CompletableDeferred<Any?>()
        // 检查网络是否可用
        if (!NetworkUtils.isConnected()) {
            // No toast follows on this path, because the null result returns before the success
            // check.
            deferred.complete(null)
            OkExt.globalFailHandler?.invoke(Exception("Network is not available!"))
        }
        else {
            val call = OkExt.okHttpClient.newCall(request.newBuilder()
                .tag(wrapper.tag())
                .build())

            //保存请求
            OkExt.requestCache[wrapper.tag()] = call
            //设置取消回调
            deferred.invokeOnCompletion(SendGiftCancelHandler(deferred, wrapper, call))
            try {
                // execute blocks the current thread; any exception, including one from a cancelled
                // call, completes the deferred with null in the catch.
                val response = call.execute()
                if (response.isSuccessful && response.body() != null) {
                    //如果返回的类型是String
                    if (BaseResponse::class.java == String::class.java) {
                        deferred.complete(response.body()!!.string())
                    }
                    //返回的是File
                    else if (BaseResponse::class.java == File::class.java) {
                        val file = File(wrapper.getSavePath())
                        if(!file.exists()) file.createNewFile()
                        response.body()!!.byteStream().copyTo(file.outputStream())
                        deferred.complete(file)
                    }
                    else {
                        val result = response.body()!!.string()
                        // Gson uses OkExt's date format and, if OkExt.lenientJson is set, lenient
                        // parsing.
                        val gson = GsonBuilder().setDateFormat(OkExt.dateFormat).apply { if(OkExt.lenientJson) setLenient() }.create()
                        val dataResult =
                            gson.fromJson<BaseResponse<Any>>(result, SendGiftResponseTypeToken().type)
                        deferred.complete(dataResult)
                    }
                } else {
                    // Closes the whole response, body included, before completing with null.
                    response.close()
                    deferred.complete(null)
                    OkExt.globalFailHandler?.invoke(null)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                deferred.complete(null)
                OkExt.globalFailHandler?.invoke(e)
            } finally {
                // Removes the cache entry on every path through the try.
                OkExt.requestCache.remove(wrapper.tag())
            }
        }
        val result = deferred.await() as BaseResponse<Any>?
        result?.apply {
            // Inside apply and the Runnable lambda, this is the BaseResponse, which goes to
            // ConfirmCallbackRunnable wrapped in a Ref.ObjectRef along with onKicked.
            if(code == 2001 && ActivityUtils.getTopActivity() != null) {
                ThreadUtils.runOnUiThread(Runnable {
                    ConfirmCallbackRunnable(Ref.ObjectRef<Any?>().also { it.element = this }, onKicked, 1).run()
                })
                // apply is inline, so this returns null from sendGift itself and skips the toast
                // and tracking.
                return null
            }
            // With no activity on top, codes 2001 and 2102 fall through to the ordinary success
            // check.
            if(code == 2102 && ActivityUtils.getTopActivity() != null) {
                ThreadUtils.runOnUiThread(Runnable {
                    ConfirmPopupRunnable(Ref.ObjectRef<Any?>().also { it.element = this }, 1).run()
                })
                return null
            }
        }


        // A null result returns here, before the tracking and wallet reload below.
        if(result == null) return null
        // An unsuccessful reply shows its msg and returns null, so none of the events fire.
        if(result != null && !result.success) {
            NumberFormats.showToast(this, result.msg)
            return null
        }
        //打点-1
        AppsFlyerLib.getInstance().logEvent(AndroidKTX.context, "SendGift", mapOf(
            Pair("install_channel", "GooglePlay")
        ))
        //打点-2
        FirebaseAnalytics.getInstance(AndroidKTX.context).logEvent("SendGift", Bundle())

        //打点-3
        AdjustEvent("SendGift").also { event -> event.eventToken = "ADJUST_EVENT_TOKEN"
            event.addCallbackParameter("install_channel", "GooglePlay")
            // trackEvent runs inside also, after the token and callback parameter are set on the
            // event.
            com.adjust.sdk.Adjust.trackEvent(event) }

        //刷新钻石币余额
        WalletRepository.loadWalletInfo()
        return result?.data
    }

    /**
     * Completion handler that acts only when the deferred ended cancelled: it drops the cache
     * entry and cancels the HTTP call.
     */
    class SendGiftCancelHandler(
        private val deferred: Deferred<*>,
        private val wrapper: RequestWrapper,
        private val call: Call
    ) : Function1<Throwable?, Unit> {
        override fun invoke(p1: Throwable?) {
            if(deferred.isCancelled) {
                OkExt.requestCache.remove(wrapper.tag())
                call.cancel()
            }
        }
    }

    /**
     * Keeps the BaseResponse<Any> generic type for Gson, so data holds untyped maps, lists or
     * primitives.
     */
    class SendGiftResponseTypeToken : TypeToken<BaseResponse<Any>>()

}

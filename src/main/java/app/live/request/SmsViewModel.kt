/*
 * Requests an SMS verification code for a phone number and reports the outcome through smsResult.
 * sendSmsCode does its work inside smsResult.launchAndSmartPost. It builds a GET to the auth code
 * endpoint, caches the call by tag while it runs, executes it synchronously, and routes every
 * outcome into a CompletableDeferred. After awaiting the deferred, a server-reported failure posts
 * the message as an error and the block returns null. Otherwise the response data is returned to
 * launchAndSmartPost.
 */
package app.live.request

import androidx.lifecycle.ViewModel
import com.lxj.androidktx.livedata.StateLiveData
import com.lxj.androidktx.okhttp.OkExt
import com.lxj.androidktx.okhttp.a_2
import com.lxj.androidktx.okhttp.b_2
import com.lxj.androidktx.okhttp.c_2
import com.lxj.androidktx.okhttp.http
import com.blankj.utilcode.util.NetworkUtils
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.fenvidex.liveapp.vm.BaseResponse
import com.fenvidex.liveapp.vm.SendSmsResult
import kotlinx.coroutines.CompletableDeferred
import app.live.ui3.showToast
import java.io.File
import java.io.FileOutputStream

class SmsViewModel : ViewModel() {

    /**
     * Receives postError when the server reports a failure. On other paths it gets whatever
     * launchAndSmartPost does with the returned data.
     */
    val smsResult = StateLiveData<SendSmsResult>()
    val commonResult = StateLiveData<Any>()


    /** 发送验证码 */
    fun sendSmsCode(phone: String, countryCode: String, dingxiangToken: String?) {
        smsResult.launchAndSmartPost {
            // The country code is joined to the number with no separator. For example, "+1" and
            // "5550100" give "+15550100".
            val wrapper = "seal-live-system/sms/authCode".http().params(
                mapOf(
                    "phone" to countryCode + phone,
                    "dingxiangToken" to dingxiangToken,
                )
            )
            // The parameters travel on a GET request built from the same wrapper.
            val nativeWrapper = wrapper.buildGetRequest()

            val deferred = CompletableDeferred<BaseResponse<SendSmsResult>?>()
            // When offline, the deferred completes with null right away, so the block returns null
            // without posting an error.
            if (!NetworkUtils.isConnected()) {
                deferred.complete(null)
                OkExt.globalFailHandler?.let {
                    c_2.a("Network is not available!", it)
                }
            } else {
                val call = OkExt.okHttpClient.newCall(b_2.a(wrapper, a_2.a(nativeWrapper, nativeWrapper)))
                    .apply {
                        // The tag entry lets the running call be found in the shared cache until
                        // the finally block or a cancellation removes it.
                        OkExt.requestCache[wrapper.tag()] = this
                        // Drop the cached call and abort it when the caller cancels
                        deferred.invokeOnCompletion {
                            if (deferred.isCancelled) {
                                OkExt.requestCache.remove(wrapper.tag())
                                cancel()
                            }
                        }
                    }
                try {
                    call.execute().let {
                        // A non-2xx status closes the body if there is one, completes with null
                        // and calls the fail handler with a null argument.
                        if (it.isSuccessful && it.body() != null) {
                            if (BaseResponse::class.java.equals(String::class.java)) {
                                deferred.complete(it.body()!!.string() as BaseResponse<SendSmsResult>)
                            } else if (BaseResponse::class.java.equals(File::class.java)) {
                                val file = File(wrapper.savePath)
                                if (!file.exists()) {
                                    file.createNewFile()
                                }
                                it.body()!!.byteStream().copyTo(FileOutputStream(file))
                                deferred.complete(file as BaseResponse<SendSmsResult>)
                            } else {
                                val body = it.body()!!.string()
                                val builder = GsonBuilder().setDateFormat(OkExt.dateFormat)
                                if (OkExt.lenientJson) {
                                    builder.setLenient()
                                }
                                // The TypeToken subclass preserves BaseResponse<SendSmsResult>, so
                                // data is deserialized as SendSmsResult rather than a generic map.
                                val dataType = object : TypeToken<BaseResponse<SendSmsResult>>() {}.type
                                deferred.complete(builder.create().fromJson<BaseResponse<SendSmsResult>>(body, dataType))
                            }
                        } else {
                            it.body()?.close()
                            deferred.complete(null)
                            OkExt.globalFailHandler?.invoke(null)
                        }
                    }
                } catch (e: Exception) {
                    // Any exception from execute or parsing ends as a null result, so smsResult
                    // gets no error from this path.
                    e.printStackTrace()
                    deferred.complete(null)
                    OkExt.globalFailHandler?.invoke(e)
                } finally {
                    // This runs on every path after the call, so the cache holds the tag only
                    // while execute is running.
                    OkExt.requestCache.remove(wrapper.tag())
                }
            }

            val response = deferred.await()
            // Only a parsed response with success false posts an error. The early return stops the
            // data handling below from running.
            if (response != null && !response.success) {
                smsResult.postError(response.msg)
                return@launchAndSmartPost null
            }
            // When the send platform is WHATSAPP, the server's msg is toasted. toString() turns a
            // null msg into the text "null".
            if (response?.data?.sendPlatform == "WHATSAPP") {
                showToast(response?.data?.msg.toString())
            }
            // This is null after no network, an HTTP failure or an exception. Otherwise it is the
            // response's data field, which may itself be null.
            response?.data
        }
    }
}

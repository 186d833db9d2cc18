/*
 * Holds check-in state for observers and loads it from the server. loadCheckInInfo runs a GET
 * inside checkInInfo.launchAndSmartPost. While the request runs, the OkHttp call is registered in
 * OkExt.requestCache under the wrapper's tag. The body is parsed with Gson into
 * BaseResponse<CheckInInfo>. Every failure (offline, unsuccessful status, missing body or
 * exception) completes the deferred with null, so the block yields null instead of throwing.
 */
package app.live.request

import androidx.lifecycle.ViewModel
import com.blankj.utilcode.util.NetworkUtils
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.lxj.androidktx.livedata.StateLiveData
import com.lxj.androidktx.okhttp.OkExt
import com.lxj.androidktx.okhttp.a_2
import com.lxj.androidktx.okhttp.b_2
import com.lxj.androidktx.okhttp.c_2
import com.lxj.androidktx.okhttp.http
import com.fenvidex.liveapp.vm.BaseResponse
import com.fenvidex.liveapp.vm.CheckInInfo
import com.fenvidex.liveapp.vm.CheckInReward
import kotlinx.coroutines.CompletableDeferred
import java.io.File
import java.io.FileOutputStream

/**
 * 签到
 */
class CheckInViewModel : ViewModel() {

    /**
     * Receives the data field of the check-in response from loadCheckInInfo, or null when the
     * request fails.
     */
    val checkInInfo = StateLiveData<CheckInInfo>()

    val checkInReward = StateLiveData<CheckInReward>()

    fun loadCheckInInfo() {
        val url = "seal-live-activity/usersignin/getUserSignin"
        checkInInfo.launchAndSmartPost {
            val wrapper = url.http()
            val request = wrapper.buildGetRequest()
            // Every path below completes this before the await at the end, so the await returns
            // the result already stored.
            val deferred = CompletableDeferred<BaseResponse<CheckInInfo>?>()
            // When offline, no call is built; if a fail handler is set, it is passed to c_2.a with
            // a fixed message.
            if (!NetworkUtils.isConnected()) {
                deferred.complete(null)
                OkExt.globalFailHandler?.let { c_2.a("Network is not available!", it) }
            } else {
                val call = OkExt.okHttpClient.newCall(b_2.a(wrapper, a_2.a(request, request)))
                OkExt.requestCache.put(wrapper.tag(), call)
                // Cancel the HTTP call when the deferred result is cancelled
                deferred.invokeOnCompletion {
                    // This handler runs on every completion but acts only on cancellation, so a
                    // normal complete leaves the finished call alone.
                    if (deferred.isCancelled) {
                        OkExt.requestCache.remove(wrapper.tag())
                        call.cancel()
                    }
                }
                try {
                    // execute blocks the current thread until the response arrives or an exception
                    // is thrown.
                    val response = call.execute()
                    if (response.isSuccessful && response.body() != null) {
                        if (BaseResponse::class.java as Class<*> == String::class.java) {
                            deferred.complete(response.body()!!.string() as BaseResponse<CheckInInfo>)
                        } else if (BaseResponse::class.java as Class<*> == File::class.java) {
                            val file = File(wrapper.savePath)
                            if (!file.exists()) {
                                file.createNewFile()
                            }
                            response.body()!!.byteStream().copyTo(FileOutputStream(file))
                            deferred.complete(file as BaseResponse<CheckInInfo>)
                        } else {
                            val json = response.body()!!.string()
                            val dateFormat = OkExt.dateFormat
                            val lenientJson = OkExt.lenientJson
                            val builder = GsonBuilder().setDateFormat(dateFormat)
                            if (lenientJson) {
                                builder.setLenient()
                            }
                            // The anonymous TypeToken subclass keeps the CheckInInfo type
                            // argument, so data is built as CheckInInfo rather than as a generic
                            // map.
                            val result: BaseResponse<CheckInInfo>? = builder.create()
                                .fromJson(json, object : TypeToken<BaseResponse<CheckInInfo>>() {}.type)
                            deferred.complete(result)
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
                    // Runs after every outcome once the call exists, so the tag does not stay in
                    // the cache after this block.
                    OkExt.requestCache.remove(wrapper.tag())
                }
            }
            deferred.await()?.data
        }
    }
}

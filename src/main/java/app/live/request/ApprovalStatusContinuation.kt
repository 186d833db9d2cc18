/*
 * Fetches the approval-status flag with a GET to a fixed path and stores the outcome in a
 * CompletableDeferred that is awaited at the end. The OkHttp call runs synchronously on the
 * current thread. While it runs, it is kept in OkExt.requestCache under the wrapper's tag, and the
 * finally block removes it. Each failure path completes the deferred with null. Only a response
 * with success true and non-null data is posted to AppVM.refreshLiveData.
 */
package app.live.request

import com.blankj.utilcode.util.NetworkUtils
import com.google.gson.GsonBuilder
import com.lxj.androidktx.okhttp.OkExt
import com.lxj.androidktx.okhttp.a_2
import com.lxj.androidktx.okhttp.b_2
import com.lxj.androidktx.okhttp.c_2
import com.lxj.androidktx.okhttp.http
import com.fenvidex.liveapp.vm.BaseResponse
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.CompletableDeferred

suspend fun getApprovalStatus() {
    val requestWrapper = "seal-live-manager/sysconfig/approvalStatus".http()
    val okRequest = requestWrapper.buildGetRequest()

    val deferred = CompletableDeferred<BaseResponse<Boolean>?>()
    // When offline, no call is created or cached, so the tag never enters requestCache.
    if (NetworkUtils.isConnected()) {
        val request = b_2.a(requestWrapper, a_2.a(okRequest, okRequest))
        val call = OkExt.okHttpClient.newCall(request)
        // Registered before execute so the running call can be found by tag; the finally block
        // removes it whether execute returns or throws.
        OkExt.requestCache.put(requestWrapper.tag(), call)
        // cancel the HTTP call when the waiting coroutine is cancelled
        deferred.invokeOnCompletion {
            if (deferred.isCancelled) {
                OkExt.requestCache.remove(requestWrapper.tag())
                call.cancel()
            }
        }
        try {
            call.execute().run {

                // A successful status with a null body takes the else branch and counts as a
                // failure.
                if (isSuccessful && body() != null) {
                    if (BaseResponse::class.java == String::class.java) {//String类型,不做处理
                        deferred.complete(body()!!.string() as BaseResponse<Boolean>)
                    } else if (BaseResponse::class.java == File::class.java) {//文件类型
                        val file = File(requestWrapper.savePath)
                        if (!file.exists()) {
                            file.createNewFile()
                        }
                        body()!!.byteStream().copyTo(FileOutputStream(file))
                        deferred.complete(file as BaseResponse<Boolean>)
                    } else {
                        val body = body()!!.string()
                        val dateFormat = OkExt.dateFormat
                        val lenientJson = OkExt.lenientJson
                        val gsonBuilder = GsonBuilder().setDateFormat(dateFormat)

                        if (lenientJson) {
                            gsonBuilder.setLenient()
                        }
                        // The anonymous TypeToken subclass keeps the Boolean type argument, so
                        // Gson builds BaseResponse<Boolean> instead of a raw type.
                        val type = object : com.google.gson.reflect.TypeToken<BaseResponse<Boolean>>() {}.type
                        deferred.complete(gsonBuilder.create().fromJson(body, type))
                    }
                } else {
                    // The whole response is closed before failure is reported to the handler with
                    // a null cause.
                    close()
                    deferred.complete(null)
                    OkExt.globalFailHandler?.invoke(null)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Any exception, including a JSON parse error, yields null, so nothing is posted
            // below.
            deferred.complete(null)
            OkExt.globalFailHandler?.invoke(e)
        } finally {
            OkExt.requestCache.remove(requestWrapper.tag())
        }
    } else {
        deferred.complete(null)
        OkExt.globalFailHandler?.let { c_2.a("Network is not available!", it) }
    }

    // The deferred is already completed on every path above, so await returns at once.
    val response = deferred.await()
    // For a body such as {"success":true,"data":null}, the data check fails and refreshLiveData is
    // left untouched.
    if (response?.success == true && response.data != null) AppVM.refreshLiveData.postValueAndSuccess(
        response.data!!
    )
}

/*
 * Asks the server to validate the installed app version and, when the answer carries a positive
 * loginLimit, posts a popup action built from that version info. The GET runs synchronously on
 * OkExt's shared client and is kept in OkExt.requestCache under its tag only while it executes.
 * Its result passes through a CompletableDeferred that each branch completes before the await.
 * Failures are reported to OkExt.globalFailHandler and end with no popup. The
 * InternalCoroutinesApi opt-in covers the invokeOnCompletion overload used here.
 */
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package app.live.request

import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.r0_2
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.lxj.androidktx.okhttp.OkExt
import com.lxj.androidktx.okhttp.a_2
import com.lxj.androidktx.okhttp.b_2
import com.lxj.androidktx.okhttp.c_2
import com.lxj.androidktx.okhttp.http
import com.fenvidex.liveapp.vm.AppVersionInfo
import com.fenvidex.liveapp.vm.BaseResponse
import app.live.actions.PopupActionRunnable
import kotlinx.coroutines.CompletableDeferred
import java.io.File
import java.io.FileOutputStream

class AppVersionCheckRequest {
    /**
     * Captures BaseResponse<AppVersionInfo> as a runtime Type, so Gson can deserialize data as
     * AppVersionInfo despite erasure.
     */
    class AppVersionResponseType : TypeToken<BaseResponse<AppVersionInfo>>()

    suspend fun checkAppVersion() {
        var request = http("seal-live-system/appversion/validateAppVersion")
        var getRequest = request.buildGetRequest()
        var bean: BaseResponse<AppVersionInfo>? = null
        var deferred = CompletableDeferred<BaseResponse<AppVersionInfo>?>()
        /**
         * Offline, no call is made: the deferred completes with null, and the fail handler is
         * passed to c_2.a together with the message.
         */
        if (!NetworkUtils.isConnected()) {
            deferred.complete(bean)
            OkExt.globalFailHandler?.let { c_2.a("Network is not available!", it) }
        } else {
            val cachedRequest = b_2.a(request, a_2.a(getRequest, getRequest))
            var call: okhttp3.Call = OkExt.okHttpClient.newCall(cachedRequest)
            // The cache entry is removed in the finally block, so it exists only while execute
            // runs.
            OkExt.requestCache.put(request.tag(), call)

            // deferred 完成时立即回调；若已被取消，则移除缓存并取消请求
            deferred.invokeOnCompletion(
                invokeImmediately = true,
                handler = { cause ->
                    if (deferred.isCancelled) {
                        OkExt.requestCache.remove(request.tag())
                        call.cancel()
                    }
                },
            )

            try {
                var response = call.execute()
                // Body parsing sits inside the try, so a JSON error lands in the catch and
                // completes the deferred with null.
                if (response.isSuccessful && null != response.body()) {
                    response.body()!!.let {
                        var obj: BaseResponse<AppVersionInfo>? = null
                        if (BaseResponse::class.java == String::class.java) {
                            obj = it.string() as BaseResponse<AppVersionInfo>
                        } else if (BaseResponse::class.java == File::class.java) {
                            val file = File(request.savePath)
                            if (!file.exists()) file.createNewFile()
                            it.byteStream().copyTo(FileOutputStream(file))
                            obj = file as BaseResponse<AppVersionInfo>
                        } else {
                            obj = GsonBuilder()
                                .setDateFormat(OkExt.dateFormat)
                                .apply { if (OkExt.lenientJson) setLenient() }  //设置GSON宽容
                                .create()
                                .fromJson<BaseResponse<AppVersionInfo>>(it.string(), AppVersionResponseType().type)
                        }
                        deferred.complete(obj)
                    }
                } else {
                    // A non-2xx response is closed to release its connection, then the global
                    // handler receives a null cause.
                    response.close()
                    deferred.complete(null)
                    OkExt.globalFailHandler?.invoke(null)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                deferred.complete(null)
                OkExt.globalFailHandler?.invoke(e)
            } finally {
                OkExt.requestCache.remove(request.tag())
            }
        }
        /**
         * Every path above has already completed the deferred, so this await returns at once with
         * the parsed response or null.
         */
        bean = deferred.await()

        bean?.let {
            // Only data with loginLimit above zero leads to a popup: a value of 0 does nothing,
            // while a value of 1 goes on to the activity check.
            it.data?.let {appInfo ->
                if (appInfo.loginLimit > 0){

                    // Without a foreground activity, nothing is posted; with one,
                    // PopupActionRunnable(appInfo) is handed to r0_2.k.
                    com.blankj.utilcode.util.ActivityUtils.getTopActivity()?.let { ac ->
                        r0_2.k(PopupActionRunnable(appInfo))
                    }
                }
            }
        }
    }

}

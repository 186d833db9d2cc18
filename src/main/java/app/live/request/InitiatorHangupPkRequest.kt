/*
 * Tells the server that the PK initiator hangs up, sending the pkId held in MicState as a GET
 * parameter, then dismisses the loading dialog. The request runs synchronously on OkExt's shared
 * client and sits in OkExt.requestCache under its tag only while it runs. Its result travels
 * through a CompletableDeferred that every branch completes before the await. Caught errors go to
 * OkExt.globalFailHandler, and the dismissal still follows them. The opt-in is for the
 * invokeOnCompletion overload that takes invokeImmediately.
 */
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package app.live.request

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
import java.io.File
import java.io.FileOutputStream

class InitiatorHangupPkRequest {
    /**
     * Keeps BaseResponse<Any> as a runtime Type for Gson despite erasure.
     */
    class BaseResponseObjectType : TypeToken<BaseResponse<Any>>()

    suspend fun initiatorHangupPK() {
        var request = http("seal-live-user/pk/initiatorHangup")
            .params(MapUtils.pairToMap("pkId", MicState.pkId.toString()))
        var getRequest = request.buildGetRequest()
        var bean: BaseResponse<Any>? = null
        var deferred = CompletableDeferred<BaseResponse<Any>?>()
        /**
         * Offline, nothing is sent: the deferred completes with null, and the handler goes to
         * c_2.a with the message.
         */
        if (!NetworkUtils.isConnected()) {
            deferred.complete(bean)
            OkExt.globalFailHandler?.let { c_2.a("Network is not available!", it) }
        } else {
            val cachedRequest = b_2.a(request, a_2.a(getRequest, getRequest))
            var call: okhttp3.Call = OkExt.okHttpClient.newCall(cachedRequest)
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
                // JSON parsing runs inside the try, so a parse error becomes a null result through
                // the catch.
                if (response.isSuccessful && null != response.body()) {
                    response.body()!!.let {
                        var obj: BaseResponse<Any>? = null
                        if (BaseResponse::class.java == String::class.java) {
                            obj = it.string() as BaseResponse<Any>
                        } else if (BaseResponse::class.java == File::class.java) {
                            val file = File(request.savePath)
                            if (!file.exists()) file.createNewFile()
                            it.byteStream().copyTo(FileOutputStream(file))
                            obj = file as BaseResponse<Any>
                        } else {
                            obj = GsonBuilder()
                                .setDateFormat(OkExt.dateFormat)
                                .apply { if (OkExt.lenientJson) setLenient() }  //设置GSON宽容
                                .create()
                                .fromJson<BaseResponse<Any>>(it.string(), BaseResponseObjectType().type)
                        }
                        deferred.complete(obj)
                    }
                } else {
                    // Closing the body releases the unsuccessful response before the handler gets
                    // a null cause.
                    response.body()?.close()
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
         * The deferred is already complete on every path, so this await returns at once.
         */
        bean = deferred.await()

        bean?.let {
            it.data
        }
        /**
         * Runs after success and after caught failures alike, so the dialog closes whatever the
         * outcome.
         */
        LoadingDialogHelper.dismiss()
    }

}

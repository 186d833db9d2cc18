/*
 * Asks the server to add the given user as a room manager, then triggers a refresh of the user
 * detail card. apply builds a POST through the http() wrapper and stores the OkHttp call in
 * OkExt.requestCache under the wrapper's tag. It runs the call synchronously and completes a
 * CompletableDeferred with the decoded BaseResponse, or with null. No network, a non-2xx reply and
 * any exception are all reported to OkExt.globalFailHandler and yield null. A decoded reply whose
 * success flag is false shows its msg as a toast on scope.
 */
package app.live.request

import com.blankj.utilcode.util.NetworkUtils
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.androidktx.okhttp.OkExt
import com.lxj.androidktx.okhttp.http
import com.fenvidex.liveapp.vm.BaseResponse
import app.live.ui3.showToast
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import java.io.File
import java.io.FileOutputStream

class ApplyRoomAdminRequest (val userId:String) {
    suspend fun apply(scope:CoroutineScope){
        val wrapper = "seal-live-user/liveroomtools/addRoomManager".http().params("userId" to userId, true)
        val request = wrapper.buildPostRequest()
        val deferred = CompletableDeferred<BaseResponse<Any>?>()
        // When offline, the deferred is completed with null before any call exists, so the await
        // below returns at once.
        if (!NetworkUtils.isConnected()) {
            deferred.complete(null)
            OkExt.globalFailHandler?.invoke(Exception("Network is not available!"))
        } else {
            val call = OkExt.okHttpClient.newCall(request.newBuilder().tag(wrapper.tag()).build())
            // The cache entry lives only while the call runs; the finally block removes it on
            // every outcome.
            OkExt.requestCache[wrapper.tag()] = call
            // Cancelling the deferred also cancels the pending call
            deferred.invokeOnCompletion {
                if (deferred.isCancelled) {
                    OkExt.requestCache.remove(wrapper.tag())
                    call.cancel()
                }
            }
            try {
                // execute blocks whichever thread runs this coroutine; the suspend modifier does
                // not move the work to another thread.
                val response = call.execute()
                if (response.isSuccessful && response.body() != null) {
                    if (BaseResponse::class.java == String::class.java) {
                        deferred.complete(response.body()!!.string() as BaseResponse<Any>)
                    } else if (BaseResponse::class.java == File::class.java) {
                        val file = File(wrapper.savePath)
                        if (!file.exists()) {
                            file.createNewFile()
                        }
                        response.body()!!.byteStream().copyTo(FileOutputStream(file))
                        deferred.complete(file as BaseResponse<Any>)
                    } else {
                        val json = response.body()!!.string()
                        val builder = GsonBuilder().setDateFormat(OkExt.dateFormat)
                        if (OkExt.lenientJson) {
                            builder.setLenient()
                        }
                        // The anonymous TypeToken keeps the generic argument; with Any, Gson fills
                        // the data field with its default maps, lists, strings or doubles.
                        deferred.complete(builder.create().fromJson<BaseResponse<Any>>(json, object : TypeToken<BaseResponse<Any>>() {}.type))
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
        var data = deferred.await()
        // The toast needs a decoded reply; a null result from a transport failure shows nothing
        // here and is left to globalFailHandler.
        data?.let { if(!it.success) scope.showToast(it.msg) }
        // Posted with a null payload on every path, including failures.
        LiveEventBus.get<Any>("RefreshUserDetailCard").post(null)
    }
}

/*
 * Sends a GET to the PK receiver-accept endpoint with the current MicManager.pkId, runs the OkHttp
 * call on the calling coroutine's thread, and parses the body into a BaseResponse with Gson before
 * dismissing the loading dialog. A CompletableDeferred carries the outcome: null when offline, on
 * an unsuccessful HTTP status or on an exception, otherwise the parsed response. While running,
 * the call is held in OkExt.requestCache under the wrapper's tag. Cancelling the deferred cancels
 * the call.
 */
package app.live.request

import com.blankj.utilcode.util.NetworkUtils
import com.google.gson.GsonBuilder
import com.lxj.androidktx.okhttp.OkExt
import com.lxj.androidktx.okhttp.http
import com.fenvidex.liveapp.vm.BaseResponse
import kotlinx.coroutines.CompletableDeferred
import java.io.File
import java.io.FileOutputStream

suspend fun acceptPk() {
    val wrapper = "seal-live-user/pk/receiverAccept".http()
        .params(MapUtils.pairToMap("pkId", MicManager.pkId.toString()))
    val request = wrapper.buildGetRequest()
    val deferred = CompletableDeferred<BaseResponse<Any>?>()
    // When offline the deferred is completed with null at once, so the await below returns
    // immediately and the dialog is still dismissed.
    if (!NetworkUtils.isConnected()) {
        deferred.complete(null)
        OkExt.globalFailHandler?.let {
            com.lxj.androidktx.okhttp.c_2.a("Network is not available!", it)
        }
    } else {
        val call = OkExt.okHttpClient.newCall(
            com.lxj.androidktx.okhttp.b_2.a(wrapper, com.lxj.androidktx.okhttp.a_2.a(request, request))
        )
        // The finally block removes this entry on every path, so the cache only holds the call
        // while it is in flight.
        OkExt.requestCache[wrapper.tag()] = call
        // Only a cancelled deferred cancels the HTTP call; a normal completion leaves the finished
        // call alone.
        deferred.invokeOnCompletion {
            if (deferred.isCancelled) {
                OkExt.requestCache.remove(wrapper.tag())
                call.cancel()
            }
        }
        try {
            val response = call.execute()
            if (response.isSuccessful && response.body() != null) {
                if (BaseResponse::class.java as Class<*> == String::class.java) {
                    @Suppress("UNCHECKED_CAST")
                    deferred.complete(response.body()!!.string() as BaseResponse<Any>)
                } else if (BaseResponse::class.java as Class<*> == File::class.java) {
                    val file = File(wrapper.savePath)
                    if (!file.exists()) {
                        file.createNewFile()
                    }
                    response.body()!!.byteStream().copyTo(FileOutputStream(file))
                    @Suppress("UNCHECKED_CAST")
                    deferred.complete(file as BaseResponse<Any>)
                } else {
                    val json = response.body()!!.string()
                    val dateFormat = OkExt.dateFormat
                    val lenientJson = OkExt.lenientJson
                    val builder = GsonBuilder().setDateFormat(dateFormat)
                    if (lenientJson) {
                        builder.setLenient()
                    }
                    // A new Gson is built on each call from OkExt's shared date format and lenient
                    // flag, and the TypeToken subclass gives it the full BaseResponse<Any> type.
                    deferred.complete(builder.create().fromJson(json, AcceptPkResponseType().type))
                }
            } else {
                // An unsuccessful status or a missing body closes the body to free the connection,
                // yields null and calls the global fail handler with no exception.
                response.body()?.close()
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
    // Every branch above has already completed the deferred, so this await does not suspend.
    val resp = deferred.await()
    val modelInfo: Any? = resp?.data
    // Reached on every outcome, so the dialog closes after failures too.
    LoadingDialogHelper.dismiss()
}

/**
 * Subclassing TypeToken keeps the generic argument of BaseResponse<Any> readable at runtime for
 * Gson.
 */
class AcceptPkResponseType : com.google.gson.reflect.TypeToken<BaseResponse<Any>>()

/*
 * Asks the server, through a GET to example-user/rgv, whether the room game is visible, and
 * returns the answer as a Boolean. The request runs blocking inside the suspend function, with a
 * CompletableDeferred holding the parsed BaseResponse<Boolean> or null. Null comes from no
 * network, an unsuccessful response or a thrown exception, and the global fail handler is told in
 * each case. While running, the call is registered in OkExt's request cache under the wrapper's
 * tag, so the cancel handler can reach it.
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
import kotlinx.coroutines.CompletableDeferred
import java.io.File
import java.io.FileOutputStream

@Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
suspend fun getRoomGameVisible(): Boolean {
    val wrapper = "example-user/rgv".http()
    val request = wrapper.buildGetRequest()
    val deferred = CompletableDeferred<BaseResponse<Boolean>?>()
    if (!NetworkUtils.isConnected()) {
        deferred.complete(null)
        OkExt.globalFailHandler?.let { c_2.a("Network is not available!", it) }
    } else {
        // The request passes through the library's a_2 and b_2 steps before the call is made.
        val call = OkExt.okHttpClient.newCall(b_2.a(wrapper, a_2.a(request, request)))
        OkExt.requestCache.put(wrapper.tag(), call)
        deferred.invokeOnCompletion(RoomGameVisibleCancelHandler(deferred, wrapper, call))
        try {
            val response = call.execute()
            if (response.isSuccessful && response.body() != null) {
                val type: Class<*> = BaseResponse::class.java
                if (type == String::class.java) {
                    deferred.complete(response.body()!!.string() as BaseResponse<Boolean>?)
                } else if (type == File::class.java) {
                    val file = File(wrapper.savePath)
                    if (!file.exists()) {
                        file.createNewFile()
                    }
                    response.body()!!.byteStream().copyTo(FileOutputStream(file))
                    deferred.complete(file as BaseResponse<Boolean>?)
                } else {
                    val json = response.body()!!.string()
                    val dateFormat = OkExt.dateFormat
                    val lenientJson = OkExt.lenientJson
                    val builder = GsonBuilder().setDateFormat(dateFormat)
                    if (lenientJson) {
                        builder.setLenient()
                    }
                    // BooleanResponseType supplies the generic BaseResponse<Boolean> type Gson
                    // needs; an empty body parses to null.
                    deferred.complete(builder.create().fromJson(json, BooleanResponseType().type))
                }
            } else {
                // Closing the body frees the connection before the failure is reported with no
                // exception.
                response.body()?.close()
                deferred.complete(null)
                OkExt.globalFailHandler?.invoke(null)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            deferred.complete(null)
            OkExt.globalFailHandler?.invoke(e)
        } finally {
            // Removing the tag here covers success, failure and exceptions alike.
            OkExt.requestCache.remove(wrapper.tag())
        }
    }
    // A null response or null data both give false, so callers see a failed request the same as a
    // false answer.
    return deferred.await().let { it?.data ?: false }
}
